/*
 * Receives the bitmap Glide delivers, scales it with ImageScaler using the owning loader's
 * resources, and shows it in a SubsamplingScaleImageView. It then clears the loading state of the
 * loader's shared GalleryDialog.
 */
package com.belretec.floor.services;

import android.graphics.Bitmap;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.helpers.ImageScaler;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class SubsamplingBitmapCallback extends SimpleTarget<Bitmap> {

	final SubsamplingScaleImageView target;
	final SubsamplingImageLoader loader;


	SubsamplingBitmapCallback(SubsamplingImageLoader loader, SubsamplingScaleImageView target) {
		this.loader = loader;
		this.target = target;
	}

	@Override
	public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
		// Runs when Glide delivers the loaded bitmap. The loader's context and presenter are read
		// at this moment, not when the callback is built.
		Bitmap scaledBitmap = ImageScaler.scaleBitmap(bitmap, loader.context.getResources());
		ImageSource source = ImageSource.bitmap(scaledBitmap);
		target.setImage(source);

		loader.presenter.hideLoading();
	}
}
