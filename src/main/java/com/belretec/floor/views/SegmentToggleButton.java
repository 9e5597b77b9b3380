/*
 * Two-segment toggle whose left and right buttons, inflated from view_segment_toggle, hold the
 * selection in the views' own selected state. Clicks route to selectLeft or selectRight, which
 * leave exactly one button selected and then notify an optional SegmentClickListener. Before
 * either select method runs, neither button is selected. setColors stores fill and stroke colours
 * and builds the text ColorStateList, and setEnabled reuses the stored colours to repaint both
 * backgrounds.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.belretec.officeapp.belretec.R;

public class SegmentToggleButton extends LinearLayout {

    private TextView leftButton;
    private TextView rightButton;
    private int selectedColor;
    private int selectedStrokeColor;
    private int unselectedColor;
    private int unselectedStrokeColor;
    private SegmentClickListener listener;

    public SegmentToggleButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Only these three drawable types have their fill colour set; any other type is left unchanged
     * without an error.
     */
    private void applyColor(Drawable drawable, int color) {
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        }
    }

    /**
     * mutate keeps the change on this button's background alone. The parameters shadow the fields,
     * so the colours passed in are the ones used.
     */
    private void tintButton(View button, int selectedColor, int selectedStrokeColor) {
        Drawable selectableDrawable = button.getBackground();
        selectableDrawable = DrawableCompat.wrap(selectableDrawable);
        selectableDrawable = selectableDrawable.mutate();

        if (selectableDrawable instanceof StateListDrawable) {
            DrawableContainer.DrawableContainerState stateList = (DrawableContainer.DrawableContainerState)
                    ((StateListDrawable) selectableDrawable).getConstantState();
            Drawable lastAddedDrawable = null;

            // Every non-null child is filled with the fill colour first. The last non-null child
            // is then refilled with the stroke colour, so three children A, B and C end as fill,
            // fill and stroke colour.
            for (Drawable drawable : stateList.getChildren()) {
                if (drawable != null) {
                    applyColor(drawable, selectedColor);
                    lastAddedDrawable = drawable;
                }
            }

            if (lastAddedDrawable != null) {
                applyColor(lastAddedDrawable, selectedStrokeColor);
            }
        } else {
            // A plain drawable gets only the fill colour; the stroke colour is not applied.
            applyColor(selectableDrawable, selectedColor);
        }
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_segment_toggle, this, true);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);

        leftButton.setOnClickListener((view) -> onLeftClick(view));
        rightButton.setOnClickListener((view) -> onRightClick(view));
    }

    private void onLeftClick(View v) {
        selectLeft();
    }

    private void onRightClick(View v) {
        selectRight();
    }

    /**
     * Selection is read back from the child views, so no separate flag is kept.
     */
    public boolean isLeftSelected() {
        return leftButton.isSelected();
    }

    public boolean isRightSelected() {
        return rightButton.isSelected();
    }

    /**
     * Selection is updated before the listener runs, so a listener that queries isLeftSelected
     * sees the new state. A programmatic call notifies the listener just as a click does, even
     * when that segment was already selected.
     */
    public void selectLeft() {
        leftButton.setSelected(true);
        rightButton.setSelected(false);
        if (listener != null)
            listener.onRightSelected();
    }

    public void selectRight() {
        leftButton.setSelected(false);
        rightButton.setSelected(true);
        if (listener != null)
            listener.onLeftSelected();
    }

    public void setColors(int selectedColor, int selectedTitleColor, int selectedStrokeColor, int unselectedTitleColor, int unselectedColor, int unselectedStrokeColor) {
        // ColorStateList takes the first row whose states all match, so order matters: enabled
        // plus selected is tested before plain enabled, and disabled plus selected before plain
        // disabled. Colours pair with the rows by position in the array below.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, // enabled
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled, android.R.attr.state_selected}, // disabled
                new int[]{-android.R.attr.state_enabled} // disabled
        };

        int[] colors = new int[]{
                selectedTitleColor,
                unselectedTitleColor,
                unselectedStrokeColor,
                unselectedColor
        };

        ColorStateList titleTextColor = new ColorStateList(states, colors);

        leftButton.setTextColor(titleTextColor);
        rightButton.setTextColor(titleTextColor);

        // The colours are stored so setEnabled can repaint the buttons without being given them
        // again.
        this.selectedColor = selectedColor;
        this.selectedStrokeColor = selectedStrokeColor;
        this.unselectedColor = unselectedColor;
        this.unselectedStrokeColor = unselectedStrokeColor;

        tintButton(leftButton, selectedColor, selectedStrokeColor);
        tintButton(rightButton, this.selectedColor, this.selectedStrokeColor);
    }

    @Override
    public void setEnabled(boolean enabled) {
        leftButton.setEnabled(enabled);
        rightButton.setEnabled(enabled);

        // Enabled uses the selected fill and stroke on both buttons, and disabled uses the
        // unselected pair. The selection itself is kept. Before setColors runs, the stored colours
        // are 0, which as an ARGB int is fully transparent.
        tintButton(leftButton,
                enabled ? selectedColor : unselectedColor,
                enabled ? selectedStrokeColor : unselectedStrokeColor);

        tintButton(rightButton,
                enabled ? selectedColor : unselectedColor,
                enabled ? selectedStrokeColor : unselectedStrokeColor);
    }

    /**
     * Passing null stops notifications.
     */
    public void setOnSegmentClickListener(SegmentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Notified by the select methods every time they run, including repeated selection of the same
     * segment.
     */
    public interface SegmentClickListener {
        void onLeftSelected();
        void onRightSelected();
    }
}
