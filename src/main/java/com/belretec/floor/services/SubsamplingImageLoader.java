/*
 * Opens a GalleryDialog that shows an image, either taken from an ImageView already on screen or
 * fetched by file name through PhotoService. Both public entry points first check that the name is
 * not blank and that a network is connected. On success they install a listener on the shared
 * GalleryDialog and show it. The dialog later calls that listener with its
 * SubsamplingScaleImageView, which receives a scaled bitmap before the loading state is hidden.
 */
package com.belretec.floor.services;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.dialogs.GalleryDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.ImageScaler;
import com.belretec.floor.utils.AppUtils;

import host.DialogHost;

import javax.inject.Inject;

public class SubsamplingImageLoader implements StatementPresenter {
	private PhotoService imageRepository;
	/**
	 * One GalleryDialog is reused for every request. Each call replaces its listener before
	 * showing it, and SubsamplingBitmapCallback reaches the same instance to hide loading.
	 */
	GalleryDialog presenter = new GalleryDialog();
	Context context;

	@Inject
	public SubsamplingImageLoader(Context context, PhotoService imageRepository) {
		this.context = context;
		this.imageRepository = imageRepository;
	}

	/**
	 * The blank check and the network check are independent. With no network the statement dialog
	 * is shown even for a blank name, while a blank name alone fails quietly.
	 */
	private boolean validateRequest(String fileName, StatementDialog statementDialog, DialogHost dialogHost) {
		boolean isRequestValid = !AppUtils.isBlank(fileName);

		if (!AppUtils.isNetworkConnected(context)) {
			statementDialog.show(dialogHost);
			isRequestValid = false;
		}

		return isRequestValid;
	}

	private void setImageFromCache(String fileName, SubsamplingScaleImageView targetView) {
		String url = imageRepository.buildUrl(fileName);
		imageRepository.loadImage(url).into(new SubsamplingBitmapCallback(this, targetView));
	}

	private void showBitmap(ImageView imageView, SubsamplingScaleImageView targetView) {
		// Requires the ImageView's drawable to be a BitmapDrawable; the cast throws
		// ClassCastException for any other drawable type.
		Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
		Bitmap scaledBitmap = ImageScaler.scaleBitmap(bitmap, context.getResources());

		targetView.setImage(ImageSource.bitmap(scaledBitmap));
		presenter.hideLoading();
	}


	@Override
	public void loadImageToView(String fileName, ImageView imageView, DialogHost dialogHost,
		StatementDialog statementDialog) {
		boolean isRequestValid = validateRequest(fileName, statementDialog, dialogHost);
		if (!isRequestValid) {
			return;
		}

		// Captures imageView so its bitmap is read only when the dialog supplies its target view,
		// not when the request is made.
		GalleryDialog.ImageListener listener = targetView -> showBitmap(imageView, targetView);
		presenter.setListener(listener);
		presenter.show(dialogHost);
	}

	@Override
	public void loadImage(String fileName, DialogHost dialogHost, StatementDialog statementDialog) {
		boolean canBeLoaded = validateRequest(fileName, statementDialog, dialogHost);
		if (!canBeLoaded) {
			return;
		}

		// The URL is built and the load started only once the dialog hands over its view, and the
		// result arrives through SubsamplingBitmapCallback.
		GalleryDialog.ImageListener listener = targetView -> setImageFromCache(fileName, targetView);
		presenter.setListener(listener);
		presenter.show(dialogHost);
	}


}
