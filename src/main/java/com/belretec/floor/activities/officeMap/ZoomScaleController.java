/*
 * Turns each reported map scale into a value for a ScaleListener. Thresholds sit at 80 and 90
 * percent of the way from minScale to maxScale: at or below the first it sends 0, up to and
 * including the second it sends AppUtils.interpolationFactor of the thresholds and the scale, and
 * above the second it sends 1. The constructor and updateScales both set the range, check it and
 * recompute the thresholds that onScaleChanged uses.
 */
package com.belretec.floor.activities.officeMap;

import androidx.annotation.NonNull;

import com.belretec.floor.utils.AppUtils;

public class ZoomScaleController {

    public interface ScaleListener {
        void onScale(float scale);
    }

    /**
     * minScale is never NaN or infinite after setMinScale, which turns such values into 0;
     * maxScale is stored as given.
     */
    private float minScale;
    private float maxScale;
    private float scaleRange;

    /**
     * With min 1 and max 3 the range is 2, giving a mid threshold of about 2.6 and a max threshold
     * of about 2.8.
     */
    private double midThreshold;
    private double maxThreshold;

    private final ScaleListener listener;

    public ZoomScaleController(@NonNull ScaleListener listener, float minScale, float maxScale) {
        setMinScale(minScale);
        this.maxScale = maxScale;

        validateScales(this.minScale, this.maxScale);

        this.listener = listener;

        this.scaleRange = computeScaleRange();

        this.midThreshold = getMidThreshold();
        this.maxThreshold = getMaxThreshold();
    }

    private double getMidThreshold() {
        return this.scaleRange * 0.8 + minScale;
    }

    private double getMaxThreshold() {
        return this.scaleRange * 0.9 + minScale;
    }

    private float computeScaleRange() {
        return this.maxScale - this.minScale;
    }

    private void animateToScale(float currentScale) {
        double scale = AppUtils.interpolationFactor(midThreshold, currentScale, maxThreshold);
        dispatchScale((float) scale);
    }

    private void scaleToMin() {
        dispatchScale(0f);
    }

    private void scaleToMax() {
        dispatchScale(1.f);
    }

    private void setMinScale(float minScale) {
        this.minScale = Float.isNaN(minScale) || Float.isInfinite(minScale) ? 0f : minScale;
    }

    private boolean isInMidRange(float currentScale) {
        return currentScale > midThreshold && currentScale <= maxThreshold;
    }

    private boolean isBelowMin(float currentScale) {
        return currentScale <= midThreshold;
    }

    private boolean isAboveMax(float currentScale) {
        return currentScale >= maxThreshold;
    }

    private void dispatchScale(float scale) {
        listener.onScale(scale);
    }

    private void validateScales(float minScale, float maxScale) {
        if (minScale < 0) {
            throw new IllegalArgumentException("Minimum mScale cannot be lower than zero.");
        }

        if (maxScale < 0) {
            throw new IllegalArgumentException("Maximum mScale cannot be lower than zero.");
        }

        if (maxScale < minScale) {
            throw new IllegalArgumentException("Minimum mScale must be lower or equal than maximum mScale.");
        }
    }

    /**
     * A scale equal to the max threshold takes the middle branch. Equal min and max make both
     * thresholds equal, so only 0 or 1 is sent. NaN matches no branch and sends nothing.
     */
    public void onScaleChanged(float currentScale) {
        if (isBelowMin(currentScale)) {
            scaleToMin();
        } else if (isInMidRange(currentScale)) {
            animateToScale(currentScale);
        } else if (isAboveMax(currentScale)) {
            scaleToMax();
        }
    }

    /**
     * Nothing is dispatched here; the new thresholds apply from the next onScaleChanged.
     */
    public void updateScales(float minScale, float maxScale) {
        setMinScale(minScale);
        this.maxScale = maxScale;

        validateScales(this.minScale, this.maxScale);

        this.scaleRange = computeScaleRange();

        this.midThreshold = getMidThreshold();
        this.maxThreshold = getMaxThreshold();
    }
}
