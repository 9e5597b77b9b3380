package com.belretec.floor.services;

import android.graphics.Bitmap;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.helpers.ImageScaler;

import h3.e_2;

/**
 * Handles the loaded bitmap for one target view. It reads the loader's package-private context and
 * presenter, so it has to stay in this package.
 */
class SubsamplingBitmapCallback extends i3.g_2<Bitmap> {

	final SubsamplingScaleImageView target;
	final SubsamplingImageLoader loader;


	SubsamplingBitmapCallback(SubsamplingImageLoader loader, SubsamplingScaleImageView target) {
		this.loader = loader;
		this.target = target;
	}

	@Override
	public void b(Bitmap bitmap, e_2<? super Bitmap> glideAnimation) {
		// Scaled the same way as the on-screen path in SubsamplingImageLoader.showBitmap.
		Bitmap scaledBitmap = ImageScaler.scaleBitmap(bitmap, loader.context.getResources());
		ImageSource source = ImageSource.bitmap(scaledBitmap);
		target.setImage(source);

		loader.presenter.hideLoading();
	}
}
