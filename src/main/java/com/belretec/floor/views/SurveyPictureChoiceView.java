/*
 * Survey answer tile that inflates item_survey_picture_single_choice through data binding and
 * loads its image from a URL with Glide. It draws a checked or unchecked look from three inputs:
 * the checked flag, the label's visibility and two rounded backgrounds built from the Branding.
 * setChecked, setLabelVisibility and refreshBranding each call refreshState afterwards. Taps are
 * delivered through the inner container.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.SurveyAnswerItemBinding;

import com.belretec.floor.models.Branding;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import com.bumptech.glide.Glide;

/**
 * One survey answer showing an image, an optional label and a check mark. The mark sits in
 * imageThird when the label is VISIBLE, otherwise in imageSecondary.
 */
public class SurveyPictureChoiceView extends LinearLayout {

    SurveyAnswerItemBinding binding;
    private boolean checked;
    private Branding branding;
    private Drawable checkedBackground;
    private Drawable uncheckedBackground;

    public SurveyPictureChoiceView(Context context, Branding branding) {
        super(context);
        this.branding = branding;
        setupViews();
    }

    /**
     * The two shapes share fill colour, corner radius and stroke width and differ only in stroke
     * colour: primary foreground when unchecked and primary background when checked. Colours are
     * fixed when the drawables are built, so a branding change needs this to run again.
     */
    private void buildBackgrounds() {
        int cornerRadius = AppUtils.dpToPx(getContext(), 10);
        int strokeWidth = AppUtils.dpToPx(getContext(), 2);

        GradientDrawable uncheckedBackground = new GradientDrawable();
        uncheckedBackground.setShape(GradientDrawable.RECTANGLE);
        uncheckedBackground.setColor(branding.getColorMain());
        uncheckedBackground.setStroke(strokeWidth, branding.getColorPrimaryForeground());
        uncheckedBackground.setCornerRadius(cornerRadius);

        this.uncheckedBackground = uncheckedBackground;

        GradientDrawable checkedBackground = new GradientDrawable();
        checkedBackground.setShape(GradientDrawable.RECTANGLE);
        checkedBackground.setColor(branding.getColorMain());
        checkedBackground.setStroke(strokeWidth, branding.getColorPrimaryBackground());
        checkedBackground.setCornerRadius(cornerRadius);

        this.checkedBackground = checkedBackground;
    }

    private void setupViews() {
        buildBackgrounds();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is attached on inflate, so its root becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_survey_picture_single_choice, this, true);

        // This plain colour stays until the first refreshState call swaps in a shaped background;
        // the constructor itself never calls refreshState.
        binding.container.setBackgroundColor(branding.getColorMain());

        // The tile accepts taps but never takes focus.
        setClickable(true);
        setFocusable(false);
        setFocusableInTouchMode(false);

        applyLabelFont();
    }

    private void refreshState() {
        if (checked) {
            ViewCompat.setBackground(binding.container, checkedBackground);
            // The check mark's position follows the label's current visibility, which is why
            // setLabelVisibility calls refreshState after changing it.
            if (binding.label.getVisibility() == View.VISIBLE) {
                binding.imageThird.setImageResource(R.drawable.success);
                ViewBranding.tintImage(binding.imageThird, branding.getColorPrimaryBackground());
            } else {
                binding.imageSecondary.setImageResource(R.drawable.success);
                ViewBranding.tintImage(binding.imageSecondary, branding.getColorPrimaryBackground());
            }
        } else {
            ViewCompat.setBackground(binding.container, uncheckedBackground);

            if (binding.label.getVisibility() == View.VISIBLE) {
                binding.imageThird.setImageResource(R.drawable.ic_check_empty);
                ViewBranding.tintImage(binding.imageThird, branding.getColorPrimaryForeground());
            } else {
                // With the label hidden and the tile unchecked, no mark is shown at all.
                binding.imageSecondary.setImageDrawable(null);
            }

        }

        invalidate();
    }

    public void applyLabelFont() {
        FontUtils.applyFontToViewTree(binding.label);
    }

    public boolean isChecked() {
        return checked;
    }

    public void refreshBranding() {
        // The backgrounds are rebuilt first so refreshState applies the one carrying the current
        // colours.
        buildBackgrounds();

        if (binding != null) {
            ViewBranding.brandImage(binding.imageSecondary, branding);
            ViewBranding.brandImage(binding.imageThird, branding);
            ViewBranding.brandTextView(binding.label, branding);
        }

        refreshState();
    }

    public String getText() {
        return binding.label.getText().toString();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        // The tile is repainted even when the flag did not change.
        refreshState();
    }

    public void setLabelVisibility(int visibility) {
        binding.label.setVisibility(visibility);

        // Only one mark slot is visible at a time: imageThird beside a visible label,
        // imageSecondary otherwise.
        if (visibility == View.VISIBLE) {
            binding.imageThird.setVisibility(View.VISIBLE);
            binding.imageSecondary.setVisibility(View.GONE);

        } else {
            binding.imageThird.setVisibility(View.GONE);
            binding.imageSecondary.setVisibility(View.VISIBLE);
        }

        refreshState();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener goes to the inner container rather than this view. A null listener is
        // ignored, so any earlier listener stays in place.
        if (listener != null) {
            binding.container.setOnClickListener(listener);
        }
    }

    public void setText(String text) {
        binding.label.setText(text);
    }

    public void setUrl(String url) {
        // Glide loads the image asynchronously and ties the request to this view's context.
        Glide.with(getContext())
                .load(url)
                .into(binding.image);
    }
}
