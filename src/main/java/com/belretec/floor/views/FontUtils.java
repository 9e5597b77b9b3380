/*
 * Resolves localized text for custom "fonted" views from their XML attributes and applies the
 * app's default font family. Each text helper reads one attribute of the fontedView styleable,
 * turns its string resource id into text through TranslationService, and recycles the TypedArray.
 * The font helpers build a resource name from the default_font_name string plus a style suffix
 * such as regular or bolditalic, then load it through FontCache.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belretec.floor.StyleableIds;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

public class FontUtils {

    /**
     * The constant names double as font resource suffixes through name(), so they must match the
     * font resource names exactly.
     */
    enum FontStyle {
        bold, bolditalic, italic, regular
    }

    /**
     * Joins the base name and the style with an underscore; for example, "base" and "bold" give
     * "base_bold".
     */
    private static String joinFontName(String string1, String string2) {
        return string1 + "_" + string2;
    }

    /**
     * This always loads the regular variant. It returns null when FontCache fails to load it.
     */
    public static Typeface getDefaultTypeface(Context context) {
        return getTypeface(joinFontName(context.getString(R.string.default_font_name),"regular"), context);
    }

    public static Typeface getTypeface(String fontAssetName, Context context) {
        return FontCache.loadTypeface(fontAssetName, context);
    }

    /**
     * Returns "" when fontedLabel is absent. app_name is used only when the attribute exists but
     * is not a resource reference.
     */
    public static String getLabelText(Context context, AttributeSet attrs, TranslationService translationService) {
        TypedArray styleableAttributes = context.obtainStyledAttributes(attrs, StyleableIds.fontedView);

        // Starting from an empty string means a view without the attribute still gets a non-null
        // result.
        String text = "";
        if (styleableAttributes.hasValue(R.styleable.fontedView_fontedLabel)) {
            text = translationService.getText(styleableAttributes.getResourceId(R.styleable.fontedView_fontedLabel, com.estimote.sdk.R.string.app_name));
        }

        // The TypedArray is recycled before returning, and it must not be read after this call.
        styleableAttributes.recycle();
        return text;
    }

    /**
     * Same rules as getLabelText, but for fontedHint.
     */
    public static String getHintText(Context context, AttributeSet attrs, TranslationService translationService) {
        TypedArray styleableAttributes = context.obtainStyledAttributes(attrs, StyleableIds.fontedView);

        String text = "";
        if (styleableAttributes.hasValue(R.styleable.fontedView_fontedHint)) {
            text = translationService.getText(styleableAttributes.getResourceId(R.styleable.fontedView_fontedHint, com.estimote.sdk.R.string.app_name));
        }

        styleableAttributes.recycle();
        return text;
    }

    /**
     * Same rules as getLabelText, but for fontedError.
     */
    public static String getErrorText(Context context, AttributeSet attrs, TranslationService translationService) {
        TypedArray styleableAttributes = context.obtainStyledAttributes(attrs, StyleableIds.fontedView);

        String text = "";
        if (styleableAttributes.hasValue(R.styleable.fontedView_fontedError)) {
            text = translationService.getText(styleableAttributes.getResourceId(R.styleable.fontedView_fontedError, com.estimote.sdk.R.string.app_name));
        }

        styleableAttributes.recycle();
        return text;
    }

    /**
     * fontedTextName, a string resource name resolved at runtime, overrides fontedText when both are
     * set. An unknown name resolves to id 0, which is passed to getText unchanged.
     */
    public static String getContentText(Context context, AttributeSet attrs, TranslationService translationService) {
        TypedArray styleableAttributes = context.obtainStyledAttributes(attrs, StyleableIds.fontedView);

        String text = "";
        // When both attributes are present, TranslationService is asked twice and only the second
        // result is kept.
        if (styleableAttributes.hasValue(R.styleable.fontedView_fontedText)) {
           text = translationService.getText(
                   styleableAttributes.getResourceId(R.styleable.fontedView_fontedText, com.estimote.sdk.R.string.app_name));
        }
        if (styleableAttributes.hasValue(R.styleable.fontedView_fontedTextName)) {
            String stringId = styleableAttributes.getString(R.styleable.fontedView_fontedTextName);
            // The name is matched against this package's string resources at runtime; for example,
            // "greeting" finds the id of R.string.greeting.
            int id = context.getResources().getIdentifier(stringId, "string" , context.getPackageName());
            text = translationService.getText(id);
        }

        styleableAttributes.recycle();
        return text;
    }

    /**
     * Same rules as getLabelText, but for fontedTooltip.
     */
    public static String getTooltipText(Context context, AttributeSet attrs, TranslationService translationService) {
        TypedArray styleableAttributes = context.obtainStyledAttributes(attrs, StyleableIds.fontedView);

        String text = "";
        if (styleableAttributes.hasValue(R.styleable.fontedView_fontedTooltip)) {
            text = translationService.getText(styleableAttributes.getResourceId(R.styleable.fontedView_fontedTooltip, com.estimote.sdk.R.string.app_name));
        }

        styleableAttributes.recycle();
        return text;
    }

    /**
     * Recursion is depth-first, so the children of a ViewGroup are handled before the group
     * itself. A view that is both a ViewGroup and a TextView gets both treatments.
     */
    public static void applyFontToViewTree(View inputView) {

        // Parse the view hierarchy and apply the default app font
        if (inputView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) inputView).getChildCount(); i++) {
                View child = ((ViewGroup) inputView).getChildAt(i);
                applyFontToViewTree(child);
            }
        }

        // Apply font to a text simple view
        if (inputView instanceof TextView) {

            Typeface current = ((TextView) inputView).getTypeface();
            // The TextView's current style is kept by mapping it to a suffix. NORMAL, any
            // unmatched style, or a null typeface falls back to regular.
            FontStyle fontStyle = FontStyle.regular;
            if (current != null) {
                switch (current.getStyle()) {
                    case Typeface.BOLD:
                        fontStyle = FontStyle.bold;
                        break;
                    case Typeface.ITALIC:
                        fontStyle = FontStyle.italic;
                        break;
                    case Typeface.BOLD_ITALIC:
                        fontStyle = FontStyle.bolditalic;
                        break;
                }
            }

            // For example, a bold TextView with default_font_name "base" gets the font resource
            // "base_bold". If FontCache returns null, that null is what is passed to setTypeface.
            Typeface typeface = getTypeface(
                    joinFontName(inputView.getContext().getString(R.string.default_font_name),fontStyle.name()),
                    inputView.getContext());

            ((TextView) inputView).setTypeface(typeface);
        }
    }
}
