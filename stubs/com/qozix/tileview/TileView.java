// Stand-in for the TileView map widget, which no registry serves. Map layers fill the scaled
// content; markers sit at a position given as a share of the base size and scale with the map.
package com.qozix.tileview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qozix.tileview.widgets.ZoomPanLayout;

public class TileView extends ZoomPanLayout {
    private final MarkerLayout markerLayout;

    public TileView(Context context) {
        super(context);
        markerLayout = new MarkerLayout(context);
        addView(markerLayout);
    }

    /**
     * Adds a layer below the markers.
     */
    public void addMapLayer(View layer) {
        addView(layer, getChildCount() - 1);
    }

    public ViewGroup getMarkerLayout() {
        return markerLayout;
    }

    /**
     * Places the marker at x and y, given as shares of the base size, with the given base size;
     * the anchors shift it by that share of its own size.
     */
    public View placeMarker(View marker, float x, float y, float width, float height, float anchorX, float anchorY) {
        marker.setTag(new float[]{x, y, width, height, anchorX, anchorY});
        markerLayout.addView(marker);
        return marker;
    }

    public void detachMarker(View marker) {
        markerLayout.removeView(marker);
    }

    public void centerOnMarker(View marker, boolean animate) {
        panTo(marker.getLeft() + marker.getWidth() / 2f - getWidth() / 2f,
                marker.getTop() + marker.getHeight() / 2f - getHeight() / 2f);
    }

    private class MarkerLayout extends ViewGroup {
        MarkerLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            for (int i = 0; i < getChildCount(); i++) {
                float[] place = (float[]) getChildAt(i).getTag();
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec((int) (place[2] * getScale()), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec((int) (place[3] * getScale()), MeasureSpec.EXACTLY));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float[] place = (float[]) child.getTag();
                int left = (int) (place[0] * getBaseWidth() * getScale() - place[4] * child.getMeasuredWidth());
                int top = (int) (place[1] * getBaseHeight() * getScale() - place[5] * child.getMeasuredHeight());
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
