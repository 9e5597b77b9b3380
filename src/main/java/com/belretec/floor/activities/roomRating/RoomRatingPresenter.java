/*
 * Presenter contract for the rating screen, combining the base view type with activity lifecycle
 * callbacks.
 */
package com.belretec.floor.activities.roomRating;

import lifecycle.ActivityLifecycleListener;
import com.belretec.floor.activities.base.BaseView;

public interface RoomRatingPresenter extends BaseView, ActivityLifecycleListener {
}
