// Stand-in for the IndicatorSeekBar library (com.github.warkiz.widget), which no registry serves:
// a platform SeekBar between a minimum and a maximum, built the way the survey screen builds it.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private OnSeekChangeListener seekChangeListener;

    IndicatorSeekBar(Context context) {
        super(context);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekChangeListener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
                    params.fromUser = fromUser;
                    seekChangeListener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) {
                    seekChangeListener.a(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) {
                    seekChangeListener.b(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        seekChangeListener = listener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Collects the settings; build() applies range, progress and the thumb and track colours.
     * Settings of the library's tick and indicator drawing are accepted and not drawn.
     */
    public static class Builder {
        private final Context context;
        private int max = 100;
        private int min;
        private int progress;
        private Integer thumbColor;
        private Integer progressTrackColor;
        private Integer backgroundTrackColor;

        Builder(Context context) {
            this.context = context;
        }

        public Builder e(float max) { this.max = (int) max; return this; }

        public Builder f(float min) { this.min = (int) min; return this; }

        public Builder h(float progress) { this.progress = (int) progress; return this; }

        public Builder o(int tickCount) { return this; }

        public Builder j(int indicatorType) { return this; }

        public Builder k(boolean flag) { return this; }

        public Builder p(int indicatorColor) { return this; }

        public Builder q(int textSize) { return this; }

        public Builder tickTextsTypeFace(Typeface typeface) { return this; }

        public Builder n(int tickTextsColor) { return this; }

        public Builder i(int tickMarksType) { return this; }

        public Builder b(int thumbColor) { this.thumbColor = thumbColor; return this; }

        public Builder c(int thumbTextColor) { return this; }

        public Builder d(int thumbSize) { return this; }

        public Builder l(int tickMarksColor) { return this; }

        public Builder m(int tickMarksSize) { return this; }

        public Builder u(int progressTrackColor) { this.progressTrackColor = progressTrackColor; return this; }

        public Builder v(int progressTrackSize) { return this; }

        public Builder s(int backgroundTrackColor) { this.backgroundTrackColor = backgroundTrackColor; return this; }

        public Builder t(int backgroundTrackSize) { return this; }

        public Builder g(boolean flag) { return this; }

        public IndicatorSeekBar build() {
            IndicatorSeekBar seekBar = new IndicatorSeekBar(context);
            seekBar.setMax(max);
            seekBar.setMin(min);
            seekBar.setProgress(progress);
            if (thumbColor != null) {
                seekBar.setThumbTintList(ColorStateList.valueOf(thumbColor));
            }
            if (progressTrackColor != null) {
                seekBar.setProgressTintList(ColorStateList.valueOf(progressTrackColor));
            }
            if (backgroundTrackColor != null) {
                seekBar.setProgressBackgroundTintList(ColorStateList.valueOf(backgroundTrackColor));
            }
            return seekBar;
        }
    }
}
