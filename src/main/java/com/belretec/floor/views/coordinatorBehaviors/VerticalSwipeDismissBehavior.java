package com.belretec.floor.views.coordinatorBehaviors;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Lets a child of a CoordinatorLayout be dragged up or down and dismissed once it is dragged past
 * half its height or flung away.
 */
public class VerticalSwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

  public static final int SWIPE_DIRECTION_TOP_TO_BOTTOM = 0;
  public static final int SWIPE_DIRECTION_BOTTOM_TO_TOP = 1;
  public static final int SWIPE_DIRECTION_ANY = 2;

  private static final float DISMISS_DISTANCE_FRACTION = 0.5f;

  public interface OnDismissListener {
    void onDismiss(View view);

    void onDragStateChanged(int state);
  }

  private ViewDragHelper dragHelper;
  private OnDismissListener listener;
  private int swipeDirection = SWIPE_DIRECTION_ANY;

  public void setSwipeDirection(int direction) {
    swipeDirection = direction;
  }

  public void setListener(OnDismissListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child,
      @NonNull MotionEvent event) {
    if (dragHelper == null) {
      dragHelper = ViewDragHelper.create(parent, dragCallback);
    }
    return parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())
        && dragHelper.shouldInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child,
      @NonNull MotionEvent event) {
    if (dragHelper == null) {
      return false;
    }
    dragHelper.processTouchEvent(event);
    return true;
  }

  private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
    private int originalTop;

    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
      return true;
    }

    @Override
    public void onViewCaptured(@NonNull View child, int activePointerId) {
      originalTop = child.getTop();
    }

    @Override
    public void onViewDragStateChanged(int state) {
      if (listener != null) {
        listener.onDragStateChanged(state);
      }
    }

    @Override
    public int getViewVerticalDragRange(@NonNull View child) {
      return child.getHeight();
    }

    @Override
    public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
      return child.getLeft();
    }

    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
      int min = swipeDirection == SWIPE_DIRECTION_TOP_TO_BOTTOM ? originalTop : originalTop - child.getHeight();
      int max = swipeDirection == SWIPE_DIRECTION_BOTTOM_TO_TOP ? originalTop : originalTop + child.getHeight();
      return Math.min(Math.max(top, min), max);
    }

    @Override
    public void onViewPositionChanged(@NonNull View child, int left, int top, int dx, int dy) {
      float fraction = Math.abs(top - originalTop) / (float) Math.max(child.getHeight(), 1);
      child.setAlpha(Math.max(0f, 1f - fraction));
    }

    @Override
    public void onViewReleased(@NonNull View child, float xvel, float yvel) {
      int offset = child.getTop() - originalTop;
      boolean flungAway = yvel != 0f && Math.signum(yvel) == Math.signum(offset);
      boolean dismiss = offset != 0
          && (flungAway || Math.abs(offset) >= child.getHeight() * DISMISS_DISTANCE_FRACTION);
      int targetTop = dismiss ? originalTop + Integer.signum(offset) * child.getHeight() : originalTop;
      if (dragHelper.settleCapturedViewAt(child.getLeft(), targetTop)) {
        ViewCompat.postOnAnimation(child, new SettleRunnable(child, dismiss));
      } else if (dismiss && listener != null) {
        listener.onDismiss(child);
      }
    }
  };

  private class SettleRunnable implements Runnable {
    private final View view;
    private final boolean dismiss;

    SettleRunnable(View view, boolean dismiss) {
      this.view = view;
      this.dismiss = dismiss;
    }

    @Override
    public void run() {
      if (dragHelper != null && dragHelper.continueSettling(true)) {
        ViewCompat.postOnAnimation(view, this);
      } else if (dismiss && listener != null) {
        listener.onDismiss(view);
      }
    }
  }
}
