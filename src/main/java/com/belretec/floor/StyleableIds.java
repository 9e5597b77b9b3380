package com.belretec.floor;

import com.belretec.officeapp.belretec.R;

/**
 * The attribute sets of the app's custom views, as declared in res/values/attrs.xml.
 */
public final class StyleableIds {
    public static final int[] fontedView = R.styleable.fontedView;
    public static final int[] FontedActionbar = R.styleable.FontedActionbar;
    public static final int[] plusMinusCounter = R.styleable.plusMinusCounter;
    public static final int[] segmentedButtonAttrs = R.styleable.segmentedButtonAttrs;

    private StyleableIds() {
    }
}
