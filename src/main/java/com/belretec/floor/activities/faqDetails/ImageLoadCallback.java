package com.belretec.floor.activities.faqDetails;

import android.graphics.Bitmap;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.belretec.floor.helpers.ImageScaler;

/**
 * Puts the downloaded bitmap, scaled for the activity's resources, into the zoomable gallery view.
 */
class ImageLoadCallback extends i3.g_2<Bitmap> {
	final FaqDetailsPresenterImpl presenter;
	final SubsamplingScaleImageView imageView;

	ImageLoadCallback(FaqDetailsPresenterImpl presenter, SubsamplingScaleImageView imageView) {
		this.presenter = presenter;
		this.imageView = imageView;
	}

	@Override
	public void b(Bitmap resource, h3.e_2<? super Bitmap> transition) {
		// The presenter's view must still have an activity when the image arrives.
		Bitmap scaledBitmap = ImageScaler.scaleBitmap(resource, presenter.getView().getActivity().getResources());
		imageView.setImage(ImageSource.bitmap(scaledBitmap));
	}
}
