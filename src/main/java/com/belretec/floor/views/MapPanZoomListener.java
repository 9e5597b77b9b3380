/*
 * Callback that receives the horizontal scale factor each time PanZoomTileView's scale changes.
 */
package com.belretec.floor.views;

public interface MapPanZoomListener {
    void onMapPan(float fx);
}
