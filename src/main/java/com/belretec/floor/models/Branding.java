/*
 * Holds the app's colour scheme as packed ARGB ints and can derive a full palette from one main
 * colour. The constructor forces that colour opaque, copies it into primary, accent and primary
 * background, and computes a darker and a lighter shade from it. Static helpers turn strings into
 * colours and log failures instead of throwing. The other slots are plain fields with setters. The
 * class is Serializable with a fixed serialVersionUID.
 */
package com.belretec.floor.models;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.belretec.floor.utils.VersionUtils;

import java.io.Serializable;

import timber.log.Timber;

public class Branding implements Serializable {

    /**
     * Each RGB channel of the dark shade is multiplied by this factor, so 0x33 (51) becomes 30.
     */
    private static final float DARKENING_FACTOR = 0.6f;
    /**
     * ORed into a colour to set its alpha byte to 0xff.
     */
    private static final int OPACITY_MASK = 0xff000000;
    private static final long serialVersionUID = -4272580482566436572L;

    private int colorAccent;
    private int colorIcon;
    private int topBarFontSize;
    private int colorInactiveBackground;
    private int colorInactiveForeground;
    private int colorMain;
    private int colorPrimary;
    private int colorPrimaryBackground;
    private int colorPrimaryDark;
    private int colorPrimaryForeground;
    private int colorPrimaryLight;
    private int colorSecondaryBackground;
    private int colorSecondaryForeground;
    private int colorSelectedBackground;
    private int colorSelectedForeground;
    private int colorUnselectedBackground;
    private int colorUnselectedForeground;

    /**
     * Leaves every colour at 0, which is fully transparent black, until setters fill them in.
     */
    public Branding() {
    }

    /**
     * Any input alpha is overridden, so 0x336699 becomes 0xFF336699 before the palette is derived.
     * colorIcon is taken from the build flavor, not from the main colour.
     */
    public Branding(int colorMain) {
        this.colorMain = addFullOpacity(colorMain);
        this.colorPrimary = this.colorMain;
        this.colorPrimaryDark = darken(this.colorMain, DARKENING_FACTOR);
        this.colorPrimaryLight = lighten(this.colorMain);
        this.colorAccent = this.colorMain;
        this.colorPrimaryBackground = this.colorMain;
        this.colorIcon = getIconColor();
    }

    @Nullable
    public static Branding getBranding(String colorString) {
        try {
            // Any failure, including a null or unparseable string, is logged and turned into a
            // null result, so callers must check for null.
            int color = Color.parseColor(colorString.trim());
            return new Branding(color);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    public static int parseColor(String colorString) {
        int color = 0;
        try {
            // Adds a leading # when it is missing, so 336699 and #336699 parse the same.
            color = Color.parseColor((!colorString.startsWith("#") ? "#" + colorString : colorString).trim());
        } catch (Exception e) {
            Timber.e(e);
        }
        // Returns 0 after a failure, which is also the result of successfully parsing #00000000.
        return color;
    }

    public int getColorAccent() {
        return colorAccent;
    }

    public int getColorIcon() {
        return colorIcon;
    }

    public int getColorInactiveBackground() {
        return colorInactiveBackground;
    }

    public int getColorInactiveForeground() {
        return colorInactiveForeground;
    }

    public int getColorMain() {
        return colorMain;
    }

    public int getColorPrimary() {
        return colorPrimary;
    }

    public int getColorPrimaryBackground() {
        return colorPrimaryBackground;
    }

    public int getColorPrimaryDark() {
        return colorPrimaryDark;
    }

    public int getColorPrimaryForeground() {
        return colorPrimaryForeground;
    }

    public int getColorPrimaryLight() {
        return colorPrimaryLight;
    }

    public int getColorSecondaryBackground() {
        return colorSecondaryBackground;
    }

    public int getColorSecondaryForeground() {
        return colorSecondaryForeground;
    }

    public int getColorSelectedBackground() {
        return colorSelectedBackground;
    }

    public int getColorSelectedForeground() {
        return colorSelectedForeground;
    }

    public String getColorString() {
        // Integer.toHexString keeps the alpha byte and drops leading zeros, so opaque 0xFF336699
        // gives #ff336699.
        return "#" + Integer.toHexString(colorMain);
    }

    public int getColorUnselectedBackground() {
        return colorUnselectedBackground;
    }

    public int getColorUnselectedForeground() {
        return colorUnselectedForeground;
    }

    public int getSemiTransparentColorPrimary(float opacity) {
        // Keeps the RGB of colorPrimary and sets alpha to 255 times opacity, truncated, so 0.5
        // gives 127. Opacity should lie between 0 and 1 so that alpha stays within 0 to 255.
        return Color.argb((int) (255 * opacity), Color.red(colorPrimary), Color.green(colorPrimary), Color.blue(colorPrimary));
    }

    public int getTopBarFontSize() {
        return topBarFontSize;
    }

    public void setColorIcon(int colorIcon) {
        this.colorIcon = colorIcon;
    }

    public void setColorInactiveBackground(int colorInactiveBackground) {
        this.colorInactiveBackground = colorInactiveBackground;
    }

    public void setColorInactiveForeground(int colorInactiveForeground) {
        this.colorInactiveForeground = colorInactiveForeground;
    }

    /**
     * Recomputes primary, accent and the dark and light shades. Unlike the constructor, it stores
     * the value without forcing opacity and leaves colorPrimaryBackground and colorIcon unchanged.
     */
    public void setColorMain(int colorMain) {
        this.colorMain = colorMain;
        this.colorPrimary = colorMain;
        this.colorAccent = colorMain;
        this.colorPrimaryDark = darken(colorMain, DARKENING_FACTOR);
        this.colorPrimaryLight = lighten(colorMain);
    }

    public void setColorPrimaryBackground(int colorPrimaryBackground) {
        this.colorPrimaryBackground = colorPrimaryBackground;
    }

    public void setColorPrimaryForeground(int colorPrimaryForeground) {
        this.colorPrimaryForeground = colorPrimaryForeground;
    }

    public void setColorSecondaryBackground(int colorSecondaryBackground) {
        this.colorSecondaryBackground = colorSecondaryBackground;
    }

    public void setColorSecondaryForeground(int colorSecondaryForeground) {
        this.colorSecondaryForeground = colorSecondaryForeground;
    }

    public void setColorSelectedBackground(int colorSelectedBackground) {
        this.colorSelectedBackground = colorSelectedBackground;
    }

    public void setColorSelectedForeground(int colorSelectedForeground) {
        this.colorSelectedForeground = colorSelectedForeground;
    }

    public void setColorUnselectedBackground(int colorUnselectedBackground) {
        this.colorUnselectedBackground = colorUnselectedBackground;
    }

    public void setColorUnselectedForeground(int colorUnselectedForeground) {
        this.colorUnselectedForeground = colorUnselectedForeground;
    }

    public void setTopBarFontSize(int topBarFontSize) {
        this.topBarFontSize = topBarFontSize;
    }

    private static int addFullOpacity(int parseColor) {
        return parseColor | OPACITY_MASK;
    }

    /**
     * Keeps alpha and scales each channel by the factor. With a factor between 0 and 1, the
     * results stay within 0 to 255.
     */
    private int darken(int color, float factor) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        return Color.argb(a,
                Math.max((int) (r * factor), 0),
                Math.max((int) (g * factor), 0),
                Math.max((int) (b * factor), 0));
    }

    private int getIconColor() {
        // The icon colour depends only on the build flavor, never on the branding colour.
        if (VersionUtils.INSTANCE.isNetiaFlavor()) {
            return Color.parseColor("#3146FF");
        } else {
            return Color.parseColor("#b8b8b8");
        }
    }

    /**
     * Moves each channel halfway toward 255 while keeping alpha, so 51 becomes (51 + 255) / 2 =
     * 153.
     */
    private int lighten(int color) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        return Color.argb(a,
                (r + 255) / 2,
                (g + 255) / 2,
                (b + 255) / 2);
    }
}
