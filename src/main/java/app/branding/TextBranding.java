package app.branding;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.belretec.floor.models.Branding;

/**
 * Static text-colour helpers. Each call replaces any earlier text colour or state list on the
 * view.
 */
public class TextBranding {

    /**
     * Applies the given text color to a TextView
     *
     * @param textView The TextView to style
     * @param color    The text color to set
     */
    public static void setTextColorValue(
            @NonNull final TextView textView,
            int color) {
        textView.setTextColor(color);
    }

    /**
     * Applies primary foreground color to a TextView
     *
     * @param textView The TextView to style
     * @param branding The branding configuration
     */
    public static void brandTextForeground(
            @NonNull final TextView textView,
            @NonNull final Branding branding) {
        textView.setTextColor(branding.getColorPrimaryForeground());
    }

    /**
     * Applies branding to a TextView's background and text color
     *
     * @param textView The TextView to style
     * @param branding The branding configuration
     */
    public static void brandTextFrame(
            @NonNull final TextView textView,
            @NonNull final Branding branding) {
        // The background must be a GradientDrawable.
        GradientDrawable shape = (GradientDrawable) textView.getBackground().mutate();
        shape.setColor(branding.getColorMain());
        shape.setStroke(2, branding.getColorPrimaryForeground());
        // Alpha 85 of 255, about one third, applies to the fill and stroke together. The hint uses
        // the same alpha, while the text keeps the foreground's own opacity.
        shape.setAlpha(85);
        textView.setHintTextColor(
                ColorUtils.setAlphaComponent(
                        branding.getColorPrimaryForeground(),
                        85
                )
        );
        textView.setTextColor(branding.getColorPrimaryForeground());
    }

    /**
     * Applies branding to a TextView's text color states
     *
     * @param textView The TextView to style
     * @param branding The branding configuration
     */
    public static void brandTextStateColor(
            @NonNull final TextView textView,
            @NonNull final Branding branding) {
        // The enabled row comes first; the negated row catches every disabled state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                branding.getColorPrimaryForeground(),
                branding.getColorInactiveForeground()
        };

        textView.setTextColor(new ColorStateList(states, colors));
    }
}
