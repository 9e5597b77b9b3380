// Stand-in for the pan and zoom layout of the TileView library, which no registry serves. Its
// children are laid out at the base size times the scale; dragging scrolls and pinching scales.
package com.qozix.tileview.widgets;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

public class ZoomPanLayout extends ViewGroup {

    public enum MinimumScaleMode { FIT, FILL, NONE }

    private static final float MAX_SCALE = 4f;

    private float baseWidth;
    private float baseHeight;
    private float scale = 1f;
    private MinimumScaleMode minimumScaleMode = MinimumScaleMode.NONE;
    private float lastX;
    private float lastY;
    private final ScaleGestureDetector scaleDetector;

    public ZoomPanLayout(Context context) {
        super(context);
        setClipChildren(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setBaseSize(float width, float height) {
        baseWidth = width;
        baseHeight = height;
        setScale(scale);
    }

    public void setMapSize(int width, int height) {
        setBaseSize(width, height);
    }

    public float getBaseWidth() {
        return baseWidth;
    }

    public float getBaseHeight() {
        return baseHeight;
    }

    public void setMinimumScaleMode(MinimumScaleMode mode) {
        minimumScaleMode = mode;
        setScale(scale);
    }

    private float getMinimumScale() {
        if (baseWidth <= 0 || baseHeight <= 0 || getWidth() == 0 || getHeight() == 0
                || minimumScaleMode == MinimumScaleMode.NONE) {
            return 0f;
        }
        float widthRatio = getWidth() / baseWidth;
        float heightRatio = getHeight() / baseHeight;
        return minimumScaleMode == MinimumScaleMode.FIT ? Math.min(widthRatio, heightRatio) : Math.max(widthRatio, heightRatio);
    }

    public void setScale(float newScale) {
        float previous = scale;
        scale = Math.min(MAX_SCALE, Math.max(getMinimumScale(), newScale));
        if (scale != previous) {
            onScaleChanged(scale, previous);
        }
        requestLayout();
        panTo(getScrollX(), getScrollY());
    }

    public float getScale() {
        return scale;
    }

    /**
     * Called after each change of the scale, with the new scale first.
     */
    public void onScaleChanged(float currentScale, float previousScale) {
    }

    /**
     * Left edge of the content, above 0 while the scaled content is narrower than the view.
     */
    public float getOffsetX() {
        return Math.max(0f, (getWidth() - baseWidth * scale) / 2);
    }

    public float getOffsetY() {
        return Math.max(0f, (getHeight() - baseHeight * scale) / 2);
    }

    /**
     * Scrolls to the given content position, kept inside the scaled content.
     */
    public void panTo(float x, float y) {
        int maxX = (int) Math.max(0, baseWidth * scale - getWidth());
        int maxY = (int) Math.max(0, baseHeight * scale - getHeight());
        scrollTo((int) Math.min(maxX, Math.max(0, x)), (int) Math.min(maxY, Math.max(0, y)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            panTo(getScrollX() + lastX - event.getX(), getScrollY() + lastY - event.getY());
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.makeMeasureSpec((int) (baseWidth * scale), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec((int) (baseHeight * scale), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = (int) getOffsetX();
        int top = (int) getOffsetY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
