package com.belretec.floor.activities.conference.meetingDetails;

import android.graphics.Bitmap;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.helpers.ImageScaler;

import imageloading.ImageTarget;
import imagetransition.ImageTransition;

/**
 * Image target that scales the loaded bitmap against the activity's resources before giving it to
 * the zoomable view.
 */
class SubsamplingImageTarget extends ImageTarget<Bitmap> {
    final MeetingDetailsPresenterImpl presenter;
    final SubsamplingScaleImageView view;

    SubsamplingImageTarget(MeetingDetailsPresenterImpl presenter, SubsamplingScaleImageView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onImageReady(Bitmap resource, ImageTransition<? super Bitmap> transition) {
        // The presenter's view must still have an activity when the image arrives.
        Bitmap bitmap = ImageScaler.scaleBitmap(resource, presenter.getView().getActivity().getResources());
        view.setImage(ImageSource.bitmap(bitmap));
    }
}
