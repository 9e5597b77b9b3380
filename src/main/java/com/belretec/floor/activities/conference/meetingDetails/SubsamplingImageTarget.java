/*
 * Glide target for a reservation photo. It scales the delivered bitmap with ImageScaler using the
 * presenter's activity resources and sets the result on a SubsamplingScaleImageView. The presenter
 * is kept only to reach those resources, and they are read when the bitmap arrives, not when the
 * target is built.
 */
package com.belretec.floor.activities.conference.meetingDetails;

import android.graphics.Bitmap;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.helpers.ImageScaler;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;

class SubsamplingImageTarget extends SimpleTarget<Bitmap> {
    final ConferenceMeetingDetailsPresenterImpl presenter;
    final SubsamplingScaleImageView view;

    SubsamplingImageTarget(ConferenceMeetingDetailsPresenterImpl presenter, SubsamplingScaleImageView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        Bitmap bitmap = ImageScaler.scaleBitmap(resource, presenter.getView().getActivity().getResources());
        view.setImage(ImageSource.bitmap(bitmap));
    }
}
