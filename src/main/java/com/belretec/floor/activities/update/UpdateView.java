/*
 * View contract for the update screen: showing a drawable image and receiving the two button
 * clicks, each of which carries the clicked View.
 */
package com.belretec.floor.activities.update;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.belretec.floor.activities.base.BaseActivityView;

public interface UpdateView extends BaseActivityView {

    void showImage(@DrawableRes int imageId);

    void onClickDismiss(View view);

    void onClickUpdate(View view);
}
