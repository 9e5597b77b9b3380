/*
 * Integer stepper built from a plus button, a minus button and a value label inflated from
 * view_plus_minus_counter. The count lives in the value field and is copied into the label after
 * each change. Decrement stops at minValue, while increment has no upper limit. The starting value
 * and the minimum can come from XML attributes and are clamped once the views exist. The branding
 * methods recolour the state-list backgrounds and text from a Branding.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import app.branding.ViewBranding;

import com.belretec.floor.StyleableIds;
import com.belretec.floor.models.Branding;
import com.belretec.officeapp.belretec.R;

public class PlusMinusCounter extends LinearLayout {

    private TextView plusButton;
    private TextView minusButton;
    private TextView valueLabel;
    private int minValue = 0;
    private int value = 0;

    public PlusMinusCounter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    /**
     * wrap and mutate give this view's background its own state, so recolouring does not spread to
     * other views drawn from the same resource. Backgrounds that are not a StateListDrawable are
     * left unchanged.
     */
    private void tintButtonBackground(View button, Branding branding) {
        Drawable selectableDrawable = button.getBackground();
        selectableDrawable = DrawableCompat.wrap(selectableDrawable);
        selectableDrawable = selectableDrawable.mutate();

        if (selectableDrawable instanceof StateListDrawable) {
            DrawableContainer.DrawableContainerState stateList = (DrawableContainer.DrawableContainerState)
                    ((StateListDrawable) selectableDrawable).getConstantState();
            Drawable lastAddedDrawable = null;

            int index = 0;
            // Every non-null child gets a stroke in the primary foreground colour, and the
            // children at indexes 1 and 2 are also filled with the main colour. The last non-null
            // child is then filled transparent, overriding any main fill; for example, with four
            // non-null children, indexes 1 and 2 stay main and index 3 ends transparent. Each
            // non-null child must be a GradientDrawable, or the cast throws.
            for (Drawable drawable : stateList.getChildren()) {
                if (drawable != null) {
                    ((GradientDrawable) drawable).setStroke(2, branding.getColorPrimaryForeground());
                    drawable.setAlpha(85);
                    lastAddedDrawable = drawable;
                }

                if (drawable != null && (index == 1 || index == 2)) {
                    ((GradientDrawable) drawable).setColor(branding.getColorMain());
                    drawable.setAlpha(85);
                }
                index++;
            }

            if (lastAddedDrawable != null) {
                ((GradientDrawable) lastAddedDrawable).setColor(Color.TRANSPARENT);
            }
        }
    }

    private void initViews(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read only when attrs is present; otherwise both value and minimum
            // stay 0.
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.plusMinusCounter);
            if (ta.hasValue(R.styleable.plusMinusCounter_counterValue)) {
                // counterValue is read as text and parsed, so non-numeric text throws
                // NumberFormatException.
                value = Integer.valueOf(ta.getString(R.styleable.plusMinusCounter_counterValue));
            }
            if (ta.hasValue(R.styleable.plusMinusCounter_counterMinValue)) {
                minValue = ta.getInt(R.styleable.plusMinusCounter_counterMinValue, 0);
            }
            ta.recycle();
        }

        // Inflation comes after reading the attributes but before setValue and setMinValue,
        // because both of them write to the label looked up below.
        LayoutInflater.from(context).inflate(R.layout.view_plus_minus_counter, this, true);

        plusButton = findViewById(R.id.btn_plus);
        minusButton = findViewById(R.id.btn_minus);
        valueLabel = findViewById(R.id.label);


        minusButton.setOnClickListener((view) -> decrement(view));
        plusButton.setOnClickListener((view) -> increment(view));

        // setValue runs after minValue already holds the XML minimum, so a lower start is raised;
        // for example, counterValue 1 with counterMinValue 3 shows 3. setMinValue then applies the
        // same clamp again, which changes nothing.
        setValue(value);
        setMinValue(minValue);
    }

    private void decrement(View v) {
        // At the minimum the value is left as it is, so repeated taps never go below minValue.
        if (value > minValue) {
            value--;
            try {
                valueLabel.setText(Integer.toString(value));
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
            }
        }
    }

    private void increment(View v) {
        value++;
        try {
            valueLabel.setText(Integer.toString(value));
        } catch (Exception ex) {
            timber.log.Timber.e(ex);
        }
    }

    /**
     * All three views get the state-list tint, and all three texts take the primary background
     * colour.
     */
    public void applyBranding(int defaultColor, Branding branding) {
        tintButtonBackground(plusButton, branding);
        tintButtonBackground(minusButton, branding);
        tintButtonBackground(valueLabel, branding);

        valueLabel.setTextColor(branding.getColorPrimaryBackground());
        plusButton.setTextColor(branding.getColorPrimaryBackground());
        minusButton.setTextColor(branding.getColorPrimaryBackground());
    }

    /**
     * The result is parsed from the label text rather than the field, so the label must hold an
     * integer or NumberFormatException is thrown.
     */
    public int getValue() {
        return Integer.parseInt(valueLabel.getText().toString());
    }

    public void rebrand(int defaultColor, Branding branding) {
        applyBranding(defaultColor, branding);
    }

    /**
     * Unlike applyBranding, this styles the label through ViewBranding.brandTextBackground and
     * sets no text colour on it.
     */
    public void setCounterLabelsStyle(Branding branding) {
        tintButtonBackground(plusButton, branding);
        tintButtonBackground(minusButton, branding);
        ViewBranding.brandTextBackground(valueLabel, branding);

        plusButton.setTextColor(branding.getColorPrimaryBackground());
        minusButton.setTextColor(branding.getColorPrimaryBackground());
    }

    /**
     * Raising the minimum above the current count pulls the count up to it, while lowering the
     * minimum never changes the count. For example, value 2 followed by setMinValue(5) stores and
     * shows 5.
     */
    public void setMinValue(int value) {
        minValue = value;
        if (this.value < minValue) {
            this.value = minValue;
            valueLabel.setText(Integer.toString(value));
        }
    }

    /**
     * Values below the minimum are clamped; for example, setValue(-1) with minValue 0 stores and
     * shows 0.
     */
    public void setValue(int value) {
        if (value < minValue)
            value = minValue;
        this.value = value;
        valueLabel.setText(Integer.toString(value));
    }

    public void setupBranding(Branding branding) {
        setCounterLabelsStyle(branding);
    }
}
