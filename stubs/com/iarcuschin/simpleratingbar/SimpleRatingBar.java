// Stand-in for the unserved SimpleRatingBar library: a row of five stars that the user fills by
// tapping or dragging, in whole stars, with the colour setters and change listener the app calls.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int STARS = 5;

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int borderColor = 0xFFFFA000;
    private int fillColor = 0xFFFFC107;
    private int pressedBorderColor = 0xFFFF6F00;
    private int pressedFillColor = 0xFFFFB300;
    private boolean pressed;
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    public void setPressedBorderColor(int color) {
        pressedBorderColor = color;
        invalidate();
    }

    public void setPressedFillColor(int color) {
        pressedFillColor = color;
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, this.rating, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (48 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        pressed = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        rating = Math.max(1, Math.min(STARS, (float) Math.ceil(event.getX() * STARS / getWidth())));
        invalidate();
        if (action == MotionEvent.ACTION_UP && listener != null) {
            listener.onRatingChanged(this, rating, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        fill.setColor(pressed ? pressedFillColor : fillColor);
        border.setColor(pressed ? pressedBorderColor : borderColor);
        for (int i = 0; i < STARS; i++) {
            buildStar(cell * i + cell / 2, getHeight() / 2f, radius);
            if (i < Math.round(rating)) {
                canvas.drawPath(star, fill);
            }
            canvas.drawPath(star, border);
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        star.reset();
        for (int point = 0; point < 10; point++) {
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float r = point % 2 == 0 ? radius : radius * 0.45f;
            float x = cx + (float) (Math.cos(angle) * r);
            float y = cy + (float) (Math.sin(angle) * r);
            if (point == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
