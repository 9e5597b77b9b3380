package app.branding;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.karumi.dexter.R;
import com.belretec.floor.models.Branding;
import com.belretec.floor.views.DelegationMultirowSelection;
import com.belretec.floor.views.FontUtils;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.Picker;
import com.belretec.floor.views.PlusMinusCounter;
import com.belretec.floor.views.SegmentToggleButton;

import info.hoang8f.android.segmented.SegmentedGroup;

import org.jetbrains.annotations.NotNull;

/**
 * Utility class for applying consistent branding to different UI elements.
 * Handles:
 * - Picker components
 * - Counters (standard and with accent color)
 * - Progress bars
 * - Radio groups
 * - Rating bars
 * - Segmented controls and toggle buttons
 * - Status bar customization
 * - Tab layouts
 * - And more UI components
 */
public class ViewBranding {

    public static void tintMenuItem(MenuItem item, int color) {
        MenuItemStyler.tintIcon(item, color);
    }

    /**
     * Applies branding colors to a picker component
     *
     * @param picker   The picker to style
     * @param branding The branding configuration containing color schemes
     */
    public static void brandPicker(@NonNull Picker picker, @NonNull Branding branding) {
        // The first matching row wins, so the enabled row is checked before the catch-all disabled
        // row. Backgrounds and text use the same two rows by index.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] backgroundColors = new int[]{
                branding.getColorPrimaryBackground(),
                branding.getColorInactiveBackground()
        };

        int[] textColors = new int[]{
                branding.getColorPrimaryForeground(),
                branding.getColorInactiveForeground()
        };

        // Row i of states takes entry i of the colour array, so reordering one array without the
        // other swaps the enabled and disabled colours.
        ColorStateList backgroundColorStateList = new ColorStateList(states, backgroundColors);
        ColorStateList textColorStateList = new ColorStateList(states, textColors);

        picker.setBackgroundTintList(backgroundColorStateList);
        picker.setTextColor(textColorStateList);
        FontUtils.applyFontToViewTree(picker);
    }

    /**
     * Applies branding to a counter with a custom accent color
     *
     * @param counter     The counter to style
     * @param accentColor The accent color to use
     * @param branding    The branding configuration as fallback
     */
    public static void brandCounterWithAccent(@NonNull PlusMinusCounter counter, int accentColor, Branding branding) {
        counter.rebrand(accentColor, branding);
    }

    /**
     * Applies default branding to a counter
     *
     * @param counter  The counter to style
     * @param branding The branding configuration
     */
    public static void brandCounter(@NonNull PlusMinusCounter counter, @NonNull Branding branding) {
        counter.setupBranding(branding);
    }

    /**
     * Applies branding to a progress bar
     *
     * @param progressBar The progress bar to style
     * @param branding    The branding configuration
     */
    public static void brandProgressBar(@NonNull ProgressBar progressBar, @NonNull Branding branding) {
        // Only the indeterminate drawable is recoloured; the determinate progress drawable keeps
        // its theme colour. SRC_IN keeps the drawable's alpha shape and replaces its colour with
        // the primary background.
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        indeterminateDrawable.setColorFilter(
                branding.getColorPrimaryBackground(),
                PorterDuff.Mode.SRC_IN
        );
    }

    /**
     * Applies branding to radio buttons in a radio group
     *
     * @param radioGroup The radio group containing the buttons
     * @param branding   The branding configuration
     */
    public static void brandRadioGroup(@NonNull RadioGroup radioGroup, @NonNull Branding branding) {
        // This list tints only the radio circle. The label gets a plain colour below, so labels
        // look the same whether enabled or disabled.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                branding.getColorPrimaryBackground(),
                branding.getColorInactiveBackground()
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);

        // Iterate through all radio buttons in the group
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            final View v = radioGroup.getChildAt(i);
            if (v instanceof CompoundButton) {
                final CompoundButton radioButton = (CompoundButton) v;
                CompoundButtonCompat.setButtonTintList(radioButton, colorStateList);
                radioButton.setTextColor(branding.getColorPrimaryForeground());
            }
        }
    }

    /**
     * Applies branding to a rating bar
     *
     * @param ratingBar The rating bar to style
     * @param branding  The branding configuration
     */
    public static void brandRatingBar(@NonNull SimpleRatingBar ratingBar, @NonNull Branding branding) {
        // All four colours are the same, so pressing a star gives no colour change.
        ratingBar.setBorderColor(branding.getColorPrimaryBackground());
        ratingBar.setFillColor(branding.getColorPrimaryBackground());
        ratingBar.setPressedBorderColor(branding.getColorPrimaryBackground());
        ratingBar.setPressedFillColor(branding.getColorPrimaryBackground());
    }

    /**
     * Applies branding to a search view
     *
     * @param searchView The search view to style
     * @param branding   The branding configuration
     */
    public static void brandSearchView(SearchView searchView, Branding branding) {
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        // Integer.MAX_VALUE removes the SearchView width cap, so the expanded field can fill its
        // parent.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // A null branding or a missing text field leaves the text colours unchanged. The hint uses
        // the same colour as the text, so only the content tells them apart.
        if (branding != null && searchEditText != null) {
            // Set text and hint colors
            searchEditText.setTextColor(branding.getColorPrimaryForeground());
            searchEditText.setHintTextColor(branding.getColorPrimaryForeground());
        }

        // Style the search plate (background)
        View searchPlate = searchView.findViewById(R.id.search_plate);
        // The rounded plate background is applied even when branding is null.
        if (searchPlate != null) {
            searchPlate.setBackgroundResource(
                    com.belretec.officeapp.belretec.R.drawable.search_view_rounded_corners);
        }

        if (branding != null) {
            // Tint the search icon
            ImageView searchImageView = searchView.findViewById(R.id.search_button);
            // setTint changes the drawable the ImageView already holds, and setting it back makes
            // the view redraw with it. Both icons must exist whenever branding is present.
            Drawable drawable = searchImageView.getDrawable();
            drawable.setTint(branding.getColorPrimaryForeground());
            searchImageView.setImageDrawable(drawable);

            // Tint the close icon
            ImageView closeImageView = searchView.findViewById(R.id.search_close_btn);
            Drawable closeDrawable = closeImageView.getDrawable();
            closeDrawable.setTint(branding.getColorPrimaryForeground());
            closeImageView.setImageDrawable(closeDrawable);
        }
    }

    /**
     * Applies branding to a segmented button group
     *
     * @param segmentedGroup The segmented group to style
     * @param branding       The branding configuration
     */
    public static void brandSegmentedGroup(@NonNull SegmentedGroup segmentedGroup, @NonNull Branding branding) {
        // The group tint comes from a fixed grey resource, not from branding. The loop below then
        // builds each button's backgrounds from whatever background the button holds at this
        // point.
        segmentedGroup.setTintColor(
                segmentedGroup.getContext().getResources()
                        .getColor(com.belretec.officeapp.belretec.R.color.grey_300)
        );

        for (int i = 0; i < segmentedGroup.getChildCount(); ++i) {
            View toolbarButtonView = segmentedGroup.getChildAt(i);

            if (toolbarButtonView instanceof RadioButton) {
                // mutate() gives the button its own drawable state, so the recolouring below does
                // not change other views that share the same background resource. Each RadioButton
                // child must have a background.
                Drawable originalBackgroundDrawable = DrawableCompat.wrap(toolbarButtonView.getBackground()).mutate();
                Drawable baseBackgroundDrawableEnabled = null;
                Drawable baseBackgroundDrawableDisabled = null;

                if (originalBackgroundDrawable instanceof StateListDrawable) {
                    DrawableContainer.DrawableContainerState drawableContainerState =
                            (DrawableContainer.DrawableContainerState) originalBackgroundDrawable.getConstantState();
                    if (drawableContainerState != null) {
                        Drawable[] children = drawableContainerState.getChildren();
                        // Keeps the last non-null state child, so the final entry of the original
                        // selector becomes the base shape for all four new states.
                        for (Drawable child : children) {
                            if (child != null) {
                                baseBackgroundDrawableEnabled = child;
                            }
                        }

                        if (baseBackgroundDrawableEnabled != null) {
                            // A fresh copy from the constant state, mutated so its colour can
                            // differ from the base it was cloned from.
                            baseBackgroundDrawableDisabled =
                                    baseBackgroundDrawableEnabled.getConstantState().newDrawable().mutate();
                        }
                    }
                } else {
                    // A plain, non-selector background is used directly as the base. The copy
                    // gives the unselected variants their own instance.
                    baseBackgroundDrawableEnabled = originalBackgroundDrawable;
                    baseBackgroundDrawableDisabled =
                            originalBackgroundDrawable.getConstantState().newDrawable().mutate();
                }

                Drawable selectedBackgroundDrawableEnabled = null;
                Drawable selectedBackgroundDrawableDisabled = null;
                if (baseBackgroundDrawableEnabled != null) {
                    // The selected-enabled state reuses the base instance itself. The other three
                    // states are separate copies, so setting one colour never leaks into another.
                    selectedBackgroundDrawableEnabled = baseBackgroundDrawableEnabled;
                    selectedBackgroundDrawableDisabled =
                            baseBackgroundDrawableEnabled.getConstantState().newDrawable().mutate();

                    // setDrawableColor only recolours shape, gradient and colour drawables. Any
                    // other kind keeps its original colour in all four states.
                    setDrawableColor(selectedBackgroundDrawableEnabled, branding.getColorSelectedBackground());
                    setDrawableColor(selectedBackgroundDrawableDisabled, branding.getColorInactiveBackground());
                }

                Drawable unselectedBackgroundDrawableEnabled = null;
                Drawable unselectedBackgroundDrawableDisabled = null;
                if (baseBackgroundDrawableDisabled != null) {
                    unselectedBackgroundDrawableEnabled = baseBackgroundDrawableDisabled;
                    unselectedBackgroundDrawableDisabled =
                            baseBackgroundDrawableDisabled.getConstantState().newDrawable().mutate();

                    setDrawableColor(unselectedBackgroundDrawableEnabled, branding.getColorUnselectedBackground());
                    setDrawableColor(unselectedBackgroundDrawableDisabled, branding.getColorInactiveBackground());
                }

                // A StateListDrawable picks the first entry whose states all match. Each checked
                // entry must therefore come before the plain entry with the same enabled flag, or
                // the checked look would never show.
                StateListDrawable stateListDrawable = new StateListDrawable();
                if (selectedBackgroundDrawableEnabled != null) {
                    stateListDrawable.addState(
                            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                            selectedBackgroundDrawableEnabled
                    );
                }
                if (unselectedBackgroundDrawableEnabled != null) {
                    stateListDrawable.addState(
                            new int[]{android.R.attr.state_enabled},
                            unselectedBackgroundDrawableEnabled
                    );
                }
                if (selectedBackgroundDrawableDisabled != null) {
                    stateListDrawable.addState(
                            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                            selectedBackgroundDrawableDisabled
                    );
                }
                if (unselectedBackgroundDrawableDisabled != null) {
                    stateListDrawable.addState(
                            new int[]{-android.R.attr.state_enabled},
                            unselectedBackgroundDrawableDisabled
                    );
                }

                toolbarButtonView.setBackground(stateListDrawable);

                // Same order and matching rule as the background states above; row i takes entry i
                // of stateColors.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_enabled}
                };
                int[] stateColors = new int[]{
                        branding.getColorSelectedForeground(),
                        branding.getColorUnselectedForeground(),
                        branding.getColorInactiveForeground(),
                        branding.getColorInactiveForeground()
                };
                ColorStateList stateColorStateList = new ColorStateList(states, stateColors);
                ((RadioButton) toolbarButtonView).setTextColor(stateColorStateList);
            }
        }
    }

    /**
     * Applies branding to a segmented toggle button
     *
     * @param segmentToggleButton The segmented toggle button to style
     * @param branding            The branding configuration
     */
    public static void brandSegmentToggle(@NonNull SegmentToggleButton segmentToggleButton, @NonNull Branding branding) {
        // Argument order is selected, unselected, inactive, each given as background then
        // foreground.
        segmentToggleButton.setColors(
                branding.getColorSelectedBackground(),
                branding.getColorSelectedForeground(),
                branding.getColorUnselectedBackground(),
                branding.getColorUnselectedForeground(),
                branding.getColorInactiveBackground(),
                branding.getColorInactiveForeground()
        );
    }

    /**
     * Tints a view's background using a PorterDuff filter
     *
     * @param view  The view to tint
     * @param color The color to apply
     */
    public static void tintViewBackgroundFilter(View view, int color) {
        // Throws if the view has no background. SRC_ATOP keeps the background's alpha. With an
        // opaque colour the result matches SRC_IN; with a translucent colour the original shows
        // through.
        view.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * Applies primary foreground branding to a view's background
     *
     * @param view     The view to style
     * @param branding The branding configuration
     */
    public static void brandViewBackgroundFilter(View view, Branding branding) {
        view.getBackground().setColorFilter(new PorterDuffColorFilter(
                branding.getColorPrimaryForeground(),
                PorterDuff.Mode.SRC_ATOP
        ));
    }

    /**
     * Applies branding to the status bar
     *
     * @param activity The activity containing the status bar
     * @param branding The branding configuration
     */
    public static void brandStatusBar(@NonNull Activity activity, @NonNull Branding branding) {
        // setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared, so both flag changes must run before it.
        Window window = activity.getWindow();
        // Clear any translucent status flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Add flag to get colored status bar
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Update status bar color
        window.setStatusBarColor(branding.getColorPrimaryDark());
    }

    /**
     * Applies branding to a dialog's status bar
     *
     * @param dialog   The dialog to style
     * @param branding The branding configuration
     */
    public static void brandDialogStatusBar(Dialog dialog, @NonNull Branding branding) {
        // A null dialog is a no-op. The window flags follow the same rule as in brandStatusBar.
        if (dialog == null) return;

        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(branding.getColorPrimaryDark());
    }

    /**
     * Creates a SpannableString with branded foreground color
     *
     * @param text     The text to style
     * @param branding The branding configuration
     * @return A styled SpannableString
     */
    public static SpannableString createBrandedText(String text, Branding branding) {
        SpannableString spannableString = new SpannableString(text);
        // The span runs from 0 to length, covering the whole text; for an empty string it covers
        // nothing.
        spannableString.setSpan(
                new ForegroundColorSpan(branding.getColorPrimaryForeground()),
                0,
                spannableString.length(),
                0
        );
        return spannableString;
    }

    /**
     * Applies branding to a SwipeRefreshLayout
     *
     * @param swipeRefreshLayout The swipe refresh layout to style
     * @param branding           The branding configuration
     */
    public static void brandSwipeRefresh(@NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Branding branding) {
        // The spinner cycles through these colours in order. Primary background is listed twice so
        // the spinner returns to primary after the dark step.
        swipeRefreshLayout.setColorSchemeColors(
                branding.getColorPrimaryBackground(),
                branding.getColorPrimaryDark(),
                branding.getColorPrimaryBackground()
        );
    }

    /**
     * Applies branding to a switch with custom active color
     *
     * @param switchView The switch to style
     * @param activeColor The color to use when switch is active
     * @param branding Fallback branding configuration
     */
    public static void brandSwitch(@NonNull SwitchCompat switchView, int activeColor, @NonNull Branding branding) {
        // In all three arrays, index 0 is unchecked and index 1 is checked. The unchecked row is
        // negated, so it matches any state without state_checked.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] thumbColors = new int[]{
                branding.getColorInactiveBackground(),
                activeColor
        };

        // The checked track is the active colour moved halfway to white, which keeps the thumb
        // visible on it. The unchecked track is a fixed grey resource, not a branding colour.
        int[] trackColors = new int[]{
                switchView.getContext().getResources()
                        .getColor(com.belretec.officeapp.belretec.R.color.grey_400),
                lightenColor(activeColor)
        };

        switchView.setTextColor(branding.getColorPrimaryForeground());
        Drawable thumbDrawable = switchView.getThumbDrawable();
        Drawable wrapThumbDrawable = DrawableCompat.wrap(thumbDrawable);
        ColorStateList thumbStateList = new ColorStateList(states, thumbColors);
        DrawableCompat.setTintList(wrapThumbDrawable, thumbStateList);

        Drawable trackDrawable = switchView.getTrackDrawable();
        Drawable wrapTrackDrawable = DrawableCompat.wrap(trackDrawable);
        ColorStateList trackStateList = new ColorStateList(states, trackColors);
        DrawableCompat.setTintList(wrapTrackDrawable, trackStateList);
        FontUtils.applyFontToViewTree(switchView);
    }

    /**
     * Applies default branding to a switch
     *
     * @param switchView The switch to style
     * @param branding   The branding configuration
     */
    public static void brandSwitchDefault(@NonNull SwitchCompat switchView, @NonNull Branding branding) {
        // The active colour here is the primary foreground, not the primary background used by the
        // other default helpers.
        brandSwitch(switchView, branding.getColorPrimaryForeground(), branding);
    }

    /**
     * Applies branding to a tab layout
     *
     * @param tabLayout The tab layout to style
     * @param branding  The branding configuration
     */
    public static void brandTabLayout(@NonNull TabLayout tabLayout, @NonNull Branding branding) {
        // The unselected background fills the whole bar, while the selected background only
        // colours the indicator line.
        tabLayout.setBackgroundTintList(ColorStateList.valueOf(branding.getColorUnselectedBackground()));
        tabLayout.setSelectedTabIndicatorColor(branding.getColorSelectedBackground());
        // The first argument is the normal tab text colour, the second the selected tab text
        // colour.
        tabLayout.setTabTextColors(
                branding.getColorUnselectedForeground(),
                branding.getColorSelectedForeground()
        );
    }

    public static void tintText(@NonNull TextView textView, int color) {
        TextBranding.setTextColorValue(textView, color);
    }

    /**
     * Applies primary foreground branding to a TextView
     *
     * @param textView The TextView to style
     * @param branding The branding configuration
     */
    public static void brandTextView(@NonNull TextView textView, @NonNull Branding branding) {
        TextBranding.brandTextForeground(textView, branding);
    }

    /**
     * Applies branding to a TextView's background
     *
     * @param textView The TextView to style
     * @param branding The branding configuration
     */
    public static void brandTextBackground(@NonNull TextView textView, @NonNull Branding branding) {
        TextBranding.brandTextFrame(textView, branding);
    }

    /**
     * Applies branding to a TextView's text color states
     *
     * @param textView The TextView to style
     * @param branding The branding configuration
     */
    public static void brandTextStroke(@NonNull TextView textView, @NonNull Branding branding) {
        TextBranding.brandTextStateColor(textView, branding);
    }

    /**
     * Applies primary foreground branding to multiple TextViews
     *
     * @param textViews Array of TextViews to style
     * @param branding  The branding configuration
     */
    public static void brandTextViews(@NonNull TextView[] textViews, @NonNull Branding branding) {
        for (TextView textView : textViews) {
            TextBranding.brandTextForeground(textView, branding);
        }
    }

    /**
     * Sets a color as the background for a view
     *
     * @param view  The view to style
     * @param color The color to apply
     */
    public static void setViewBackgroundColor(@NonNull View view, int color) {
        view.setBackgroundColor(color);
    }

    /**
     * Applies tint to a drawable
     *
     * @param drawable The drawable to tint
     * @param color    The color to apply
     */
    public static void tintDrawable(@NonNull Drawable drawable, int color) {
        // A single empty state set matches every state, so the tint is constant. This gives the
        // same result as ColorStateList.valueOf(color).
        final int[][] states = new int[][]{
                new int[0] // empty state = default
        };

        final int[] colors = new int[]{color};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        drawable.setTintList(colorStateList);
    }

    /**
     * Helper method to set a drawable's color
     *
     * @param drawable The drawable to modify
     * @param color    The color to apply
     */
    private static void setDrawableColor(Drawable drawable, int color) {
        // Only these three types are recoloured; any other drawable is left unchanged without
        // error.
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        }
    }

    /**
     * Applies tint to a view's background
     *
     * @param view  The view to tint
     * @param color The color to apply
     */
    public static void tintViewBackgroundList(@NonNull View view, int color) {
        // Same constant-tint pattern as tintDrawable, applied to the view's background tint
        // instead.
        final int[][] states = new int[][]{
                new int[0] // empty state = default
        };

        final int[] colors = new int[]{color};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        view.setBackgroundTintList(colorStateList);
    }

    /**
     * Applies primary background branding to an ImageView's tint
     *
     * @param imageView The ImageView to style
     * @param branding  The branding configuration
     */
    public static void brandImageView(@NonNull ImageView imageView, Branding branding, int activeColor) {
        ImageViewStyler.applyTint(imageView, branding.getColorPrimaryBackground(), activeColor);
    }

    /**
     * Applies primary background branding to a View's tint
     *
     * @param view     The View to style
     * @param branding The branding configuration
     */
    public static void brandViewBackgroundTint(@NonNull View view, @NonNull Branding branding) {
        final int[][] states = new int[][]{
                new int[0] // empty state = default
        };

        final int[] colors = new int[]{branding.getColorPrimaryBackground()};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        view.setBackgroundTintList(colorStateList);
    }

    /**
     * Darkens a color by a fixed percentage
     *
     * @param color The color to darken
     * @return The darkened color
     */
    public static int darkenColor(int color) {
        // Each channel is scaled and truncated, and the result is always opaque because Color.rgb
        // drops alpha. Example: 0x80FF6432 gives 204, 80, 40, which is 0xFFCC5028.
        float darkenFactor = 0.8f; // Adjust this value for darker or lighter colors
        return Color.rgb(
                (int) (Color.red(color) * darkenFactor),
                (int) (Color.green(color) * darkenFactor),
                (int) (Color.blue(color) * darkenFactor)
        );
    }

    /**
     * Moves each channel halfway to 255 with integer division and keeps the input alpha. Example:
     * 0xFF2060A0 gives (32+255)/2 = 143, then 175 and 207, which is 0xFF8FAFCF.
     */
    private static int lightenColor(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        red = (red + 255) / 2;
        green = (green + 255) / 2;
        blue = (blue + 255) / 2;

        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Each channel becomes (c + 2*255) / 3, truncated, and the result is always opaque. Example:
     * 0xFF1E5A96 gives 180, 200, 220, which is 0xFFB4C8DC.
     */
    public static int blendWithWhite(int color) {
        // White color
        int white = Color.WHITE;

        // Get RGB components of the input color
        int red1 = Color.red(color);
        int green1 = Color.green(color);
        int blue1 = Color.blue(color);

        // Get RGB components of the white color
        int red2 = Color.red(white);
        int green2 = Color.green(white);
        int blue2 = Color.blue(white);

        // Calculate the mixed color (1/3 color + 2/3 white)
        int mixedRed = (int) ((red1 + 2 * red2) / 3.0f);
        int mixedGreen = (int) ((green1 + 2 * green2) / 3.0f);
        int mixedBlue = (int) ((blue1 + 2 * blue2) / 3.0f);

        // Return the blended color
        return Color.rgb(mixedRed, mixedGreen, mixedBlue);
    }

    /**
     * Applies main color branding to an ActionBar
     *
     * @param actionBar The ActionBar to style
     * @param branding  The branding configuration
     */
    public static void brandActionBar(@Nullable ActionBar actionBar, @NonNull Branding branding) {
        // A null action bar, such as in an activity without one, is a no-op.
        if (actionBar == null) return;
        actionBar.setBackgroundDrawable(new ColorDrawable(branding.getColorMain()));
    }

    /**
     * Applies branding to a ConstraintLayout
     *
     * @param constraintLayout The ConstraintLayout to style
     * @param branding         The branding configuration
     */
    public static void brandConstraintLayout(@NonNull ConstraintLayout constraintLayout, @NonNull Branding branding) {
        ConstraintLayoutStyler.applyBranding(constraintLayout, branding);
    }

    /**
     * Applies branding to a generic view
     *
     * @param view     The view to style
     * @param branding The branding configuration
     */
    public static void brandView(@NonNull View view, @NonNull Branding branding) {
        ViewBrandingUtil.brandViewTint(view, branding);
    }

    /**
     * Applies branding to a View with outlined style
     *
     * @param view     The view to style
     * @param branding The branding configuration
     */
    public static void brandOutlinedView(@NonNull View view, @NonNull Branding branding) {
        ViewBrandingUtil.brandViewStroke(view, branding);
    }

    /**
     * Applies branding to a View with filled style
     *
     * @param view     The view to style
     * @param branding The branding configuration
     */
    public static void brandFilledView(@NonNull View view, @NonNull Branding branding) {
        ViewBrandingUtil.brandViewFilled(view, branding);
    }

    /**
     * Applies branding to a view with secondary colors
     *
     * @param view     The view to style
     * @param branding The branding configuration
     */
    public static void brandBackgroundView(@NonNull AppCompatButton view, @NonNull Branding branding) {
        ViewBrandingUtil.brandAppCompatTint(view, branding);
    }

    /**
     * Applies branding to a FontedTextInputLayout counter
     *
     * @param inputLayout The input layout to style
     * @param branding    The branding configuration
     */
    public static void brandCounterText(FontedTextInputLayout inputLayout, Branding branding) {
        // When the counter is disabled, no colour is applied, so enabling it later shows its
        // default colour.
        if (inputLayout.isCounterEnabled()) {
            inputLayout.setCounterTextColor(ColorStateList.valueOf(branding.getColorPrimaryForeground()));
        }
    }

    /**
     * Applies branding to a checkbox with custom colors
     *
     * @param chipCheckBox The checkbox to style
     * @param checked      The color when checked
     * @param unchecked    The color when unchecked
     * @param branding     The branding configuration
     */
    public static void brandCheckBox(
            @NonNull AppCompatCheckBox chipCheckBox,
            int checked,
            int unchecked,
            Branding branding) {

        // The checked row comes first; the negated row matches anything that is not checked.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };

        // One color for each of the states defined in the states array.
        int[] colors = new int[]{
                checked,
                unchecked
        };

        // Creating the ColorStateList using the states and colors.
        ColorStateList colorStateList = new ColorStateList(states, colors);

        // Applying the color state list to the compound button's drawable.
        CompoundButtonCompat.setButtonTintList(
                chipCheckBox,
                colorStateList
        );
        // The font is applied before the text colour. The label gets a single colour, the same in
        // every state.
        FontUtils.applyFontToViewTree(chipCheckBox);
        chipCheckBox.setTextColor(branding.getColorPrimaryForeground());
    }

    /**
     * Applies default branding to a checkbox
     *
     * @param chipCheckBox The checkbox to style
     * @param branding     The branding configuration
     */
    public static void brandCheckBoxDefault(@NonNull AppCompatCheckBox chipCheckBox, @NonNull Branding branding) {
        // Checked uses the primary background and unchecked the inactive background.
        brandCheckBox(chipCheckBox, branding.getColorPrimaryBackground(), branding.getColorInactiveBackground(), branding);
    }

    /**
     * Tints an ImageView with two colors
     *
     * @param imageView   The ImageView to tint
     * @param fillColor   The first color
     * @param strokeColor The second color
     */
    public static void tintImageView(@NonNull ImageView imageView, int fillColor, int strokeColor) {
        ImageViewStyler.setStrokeAndFill(imageView, fillColor, strokeColor);
    }

    /**
     * Tints an ImageView with a single color
     *
     * @param imageView The ImageView to tint
     * @param color     The color to apply
     */
    public static void tintImageViewFilter(@NonNull ImageView imageView, int color) {
        ImageViewStyler.setStrokeColor(imageView, color);
    }

    /**
     * Applies the primary background color to a view's background using SRC_IN filter mode
     *
     * @param view     The view to style
     * @param branding The branding configuration
     */
    public static void tintViewBackgroundSrcIn(@NotNull View view, @NotNull Branding branding) {
        // Throws if the view has no background. The filter replaces the background's colours while
        // keeping its alpha.
        view.getBackground().setColorFilter(branding.getColorPrimaryBackground(), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Applies branding to multirow selection view
     *
     * @param multirowSelection The multirow selection to style
     * @param branding          The branding configuration
     */
    public static void brandMultirowSelection(@NonNull DelegationMultirowSelection multirowSelection, @NonNull Branding branding) {
        multirowSelection.setTintColor(branding.getColorPrimaryBackground());
        multirowSelection.setCurrencyDialogBranding(branding);
        multirowSelection.setBorderStyle(branding);
        multirowSelection.setButtonsStyle(branding);
    }

    /**
     * Sets translucent background for a view
     *
     * @param view     The view to style
     * @param branding The branding configuration
     */
    public static void setViewBackgroundTranslucent(View view, Branding branding) {
        // Alpha 85 out of 255 is about one third opaque, and it replaces the foreground colour's
        // own alpha.
        view.setBackgroundColor(ColorUtils.setAlphaComponent(branding.getColorPrimaryForeground(), 85));
    }

    /**
     * Applies a color to an EditText
     *
     * @param editText The EditText to style
     * @param color    The color to apply
     */
    public static void tintEditText(@NonNull EditText editText, int color) {
        EditTextStyler.applyColor(editText, color);
    }

    /**
     * Applies branding to an EditText
     *
     * @param editText The EditText to style
     * @param branding The branding configuration
     */
    public static void brandEditText(@NonNull EditText editText, @NonNull Branding branding) {
        EditTextStyler.applyBranding(editText, branding);
    }

    /**
     * Applies branding to a FloatingActionButton
     *
     * @param fab      The FAB to style
     * @param branding The branding configuration
     */
    public static void brandFab(@NonNull FloatingActionButton fab, @NonNull Branding branding) {
        // The button fill is the primary background and the icon the primary foreground, both
        // constant across states.
        fab.setBackgroundTintList(ColorStateList.valueOf(branding.getColorPrimaryBackground()));
        fab.setImageTintList(ColorStateList.valueOf(branding.getColorPrimaryForeground()));
    }

    /**
     * Applies a color tint to an ImageView
     *
     * @param imageView The ImageView to style
     * @param color     The color to apply
     */
    public static void tintImage(@NonNull ImageView imageView, int color) {
        // SRC_IN replaces the colour of every visible pixel and keeps its alpha, so the image
        // keeps its silhouette.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Applies primary background branding to an ImageView
     *
     * @param imageView The ImageView to style
     * @param branding  The branding configuration
     */
    public static void brandImage(@NonNull ImageView imageView, @NonNull Branding branding) {
        imageView.setColorFilter(
                branding.getColorPrimaryBackground(),
                PorterDuff.Mode.SRC_IN
        );
    }

    /**
     * Tints a LayerDrawable background
     *
     * @param layerDrawable The view whose LayerDrawable background is tinted
     * @param branding      The branding configuration
     */
    public static void brandLayerBackground(
            View layerDrawable,
            Branding branding) {

        // The background must be a LayerDrawable with a layer whose id is background; otherwise
        // the cast or the setTint call throws.
        LayerDrawable background = (LayerDrawable) layerDrawable.getBackground();

        background.findDrawableByLayerId(
                com.belretec.officeapp.belretec.R.id.background
        ).setTint(
                branding.getColorMain()
        );
    }

    /**
     * Tints a LayerDrawable background and image
     *
     * @param layerDrawable The view whose LayerDrawable background is tinted
     * @param branding      The branding configuration
     */
    public static void brandLayerImage(
            View layerDrawable,
            Branding branding) {

        // The background layer is required, as in brandLayerBackground. The image layer is
        // optional and is skipped when absent.
        LayerDrawable background = (LayerDrawable) layerDrawable.getBackground();

        Drawable backgroundDrawable = background.findDrawableByLayerId(
                com.belretec.officeapp.belretec.R.id.background);
        Drawable imageDrawable = background.findDrawableByLayerId(R.id.image);

        backgroundDrawable.setTint(branding.getColorMain());
        if (imageDrawable != null) imageDrawable.setTint(branding.getColorPrimaryForeground());
    }
}
