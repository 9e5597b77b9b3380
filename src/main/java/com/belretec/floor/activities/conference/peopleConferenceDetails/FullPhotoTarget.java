/*
 * Glide target for the full-size photo in the gallery dialog. When the bitmap arrives, it is
 * scaled by ImageScaler using the resources of the presenter's current activity. The result is
 * then handed to the zoomable SubsamplingScaleImageView as a bitmap source.
 */
package com.belretec.floor.activities.conference.peopleConferenceDetails;

import android.graphics.Bitmap;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.helpers.ImageScaler;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class FullPhotoTarget extends SimpleTarget<Bitmap> {
    final SubsamplingScaleImageView image;
    final PeopleDetailsPresenterImpl presenter;

    FullPhotoTarget(PeopleDetailsPresenterImpl presenter, SubsamplingScaleImageView image) {
        this.presenter = presenter;
        this.image = image;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        // The view and its activity are looked up when the load completes, not when the target is
        // built, so the presenter's view must still hold an activity at that point.
        Bitmap scaledBitmap = ImageScaler.scaleBitmap(resource, presenter.getView()
                .getActivity().getResources());
        image.setImage(ImageSource.bitmap(scaledBitmap));
    }
}
