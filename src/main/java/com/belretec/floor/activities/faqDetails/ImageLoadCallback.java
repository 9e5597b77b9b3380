/*
 * Glide target for the gallery dialog: when the bitmap arrives, it is scaled with ImageScaler
 * using resources from the presenter's view activity, then shown in the zoomable
 * SubsamplingScaleImageView. The presenter is kept only to reach those resources.
 */
package com.belretec.floor.activities.faqDetails;

import android.graphics.Bitmap;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.belretec.floor.helpers.ImageScaler;

class ImageLoadCallback extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
	final FaqDetailsPresenterImpl presenter;
	final SubsamplingScaleImageView imageView;

	ImageLoadCallback(FaqDetailsPresenterImpl presenter, SubsamplingScaleImageView imageView) {
		this.presenter = presenter;
		this.imageView = imageView;
	}

	@Override
	public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
		Bitmap scaledBitmap = ImageScaler.scaleBitmap(resource, presenter.getView().getActivity().getResources());
		imageView.setImage(ImageSource.bitmap(scaledBitmap));
	}
}
