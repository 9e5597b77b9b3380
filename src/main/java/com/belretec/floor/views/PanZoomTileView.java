/*
 * Tile map view that reports scale changes and short taps to optional listeners, then lets the
 * TileView base class handle the same event. Tap coordinates are the touch point plus the current
 * scroll offset, so they are measured in scrolled content rather than on the screen.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.view.MotionEvent;

import com.belretec.floor.activities.officeMap.OnMapTouchListener;

public class PanZoomTileView extends com.qozix.tileview.TileView {
    private MapPanZoomListener panZoomListener;
    private OnMapTouchListener mapTouchListener;

    public PanZoomTileView(Context context) {
        super(context);
    }

    @Override
    public void onScaleChanged(float fx, float fy) {
        // The listener is told before the base class applies the change, and it receives only the
        // horizontal factor.
        if (panZoomListener != null)
            panZoomListener.onMapPan(fx);
        super.onScaleChanged(fx, fy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mapTouchListener != null) {
                float x = (getScrollX() + event.getX()) / 1f;
                float y = (getScrollY() + event.getY()) / 1f;

                // A release counts as a tap only if it comes within 200 ms of the press. Longer
                // presses, such as drags, are not reported, but they still reach the base class.
                if (event.getEventTime() - event.getDownTime() <= 200)
                    mapTouchListener.onMapTouch(x, y);
            }
        }
        return super.onTouchEvent(event);
    }

    public MapPanZoomListener getMapPanZoomListener() {
        return panZoomListener;
    }

    public void setMapPanZoomListener(MapPanZoomListener listener) {
        this.panZoomListener = listener;
    }

    public void setMapTouchListener(OnMapTouchListener listener) {
        this.mapTouchListener = listener;
    }
}
