/*
 * Callback taking the x and y of a touch on the map.
 */
package com.belretec.floor.activities.officeMap;

public interface OnMapTouchListener {
    void onMapTouch(float x, float y);
}
