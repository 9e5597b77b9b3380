// Stand-in for the IndicatorSeekBar library (com.github.warkiz.widget), which no registry serves:
// only the members that the survey screen calls.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    /** The user started dragging the bar. */
    void a(IndicatorSeekBar seekBar);

    /** The user stopped dragging the bar. */
    void b(IndicatorSeekBar seekBar);
}
