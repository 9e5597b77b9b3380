package app.branding;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.belretec.floor.models.Branding;
import com.belretec.officeapp.belretec.R;

/**
 * Utility class for applying color branding to views based on the Branding model.
 */
public class ViewBrandingUtil {

    /**
     * Applies branding to a View.
     * Sets background tint and text color if applicable.
     *
     * @param view     The view to style
     * @param branding The branding configuration
     */
    public static void brandViewTint(@NonNull View view, @NonNull Branding branding) {
        // The enabled row comes first; the negated row catches every disabled state. The text rows
        // below use the same order.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                branding.getColorPrimaryBackground(),
                branding.getColorInactiveBackground()
        };

        ColorStateList csl = new ColorStateList(states, colors);
        // SRC_OVER draws the tint over the background instead of using the default SRC_IN, so a
        // translucent tint lets the original background show through.
        view.setBackgroundTintMode(PorterDuff.Mode.SRC_OVER);
        view.setBackgroundTintList(csl);

        if (view instanceof TextView) {
            int[][] textStates = new int[][]{
                    new int[]{android.R.attr.state_enabled},
                    new int[]{-android.R.attr.state_enabled}
            };

            int[] textColors = new int[]{
                    branding.getColorPrimaryForeground(),
                    branding.getColorInactiveForeground()
            };

            ColorStateList textCsl = new ColorStateList(textStates, textColors);
            ((TextView) view).setTextColor(textCsl);
        }
    }

    /**
     * Applies stroke branding to a View.
     * Sets background to transparent, stroke to primary background color,
     * and primary foreground color for text.
     *
     * @param view     The view to style
     * @param branding The branding configuration
     */
    public static void brandViewStroke(@NonNull View view, @NonNull Branding branding) {
        // The background must be a GradientDrawable. The stroke width of 2 is in pixels, not dp.
        // The fill is set to the transparent colour resource, so only the outline shows.
        GradientDrawable shape = (GradientDrawable) view.getBackground().mutate();
        shape.setColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
        shape.setStroke(2, branding.getColorPrimaryBackground());
        brandTextColor(view, branding, branding.getColorPrimaryForeground());
    }

    /**
     * Applies filled branding to a View.
     * Sets background fill to main color, stroke to primary background,
     * and primary foreground color for text.
     *
     * @param view     The view to style
     * @param branding The branding configuration
     */
    public static void brandViewFilled(@NonNull View view, @NonNull Branding branding) {
        // mutate() gives this view its own drawable state, so the fill and stroke do not spread to
        // other views inflated from the same background resource.
        GradientDrawable shape = (GradientDrawable) view.getBackground().mutate();
        shape.setStroke(2, branding.getColorPrimaryBackground());
        shape.setColor(branding.getColorMain());
        brandTextColor(view, branding, branding.getColorPrimaryForeground());
    }

    /**
     * Applies branding to AppCompat views.
     * Sets background tint and text color using secondary colors.
     *
     * @param view     The AppCompat view to style
     * @param branding The branding configuration
     */
    public static void brandAppCompatTint(@NonNull AppCompatButton view, @NonNull Branding branding) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                branding.getColorSecondaryBackground(),
                branding.getColorInactiveBackground()
        };

        ColorStateList csl = new ColorStateList(states, colors);
        // Same tint rule as brandViewTint, but with the secondary colours.
        view.setBackgroundTintMode(PorterDuff.Mode.SRC_OVER);
        view.setBackgroundTintList(csl);
        brandTextColor(view, branding, branding.getColorSecondaryForeground());
    }

    /**
     * Helper method to apply consistent text color branding
     *
     * @param view        The view to style (only applies if it's a TextView)
     * @param branding    The branding configuration
     * @param colorActive The color to use for enabled state
     */
    public static void brandTextColor(@NonNull View view, @NonNull Branding branding, int colorActive) {
        // Views that are not TextViews are left untouched. Disabled text always uses the inactive
        // foreground, whatever colorActive is.
        if (view instanceof TextView) {
            int[][] textStates = new int[][]{
                    new int[]{android.R.attr.state_enabled},
                    new int[]{-android.R.attr.state_enabled}
            };

            int[] textColors = new int[]{
                    colorActive,
                    branding.getColorInactiveForeground()
            };

            ColorStateList textCsl = new ColorStateList(textStates, textColors);
            ((TextView) view).setTextColor(textCsl);
        }
    }
}
