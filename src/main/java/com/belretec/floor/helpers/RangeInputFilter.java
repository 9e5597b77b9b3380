package com.belretec.floor.helpers;

import android.text.InputFilter;
import android.text.Spanned;

import timber.log.Timber;

public class RangeInputFilter implements InputFilter {

    private final int minValue;
    private final int maxValue;

    public RangeInputFilter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * The bounds may be given in either order; both ends are inclusive.
     */
    private boolean isInRange(int minimum, int maximum, Double valueToCheck) {
        boolean isInRange = false;
        if (maximum > minimum) {
            if (valueToCheck >= minimum && valueToCheck <= maximum) {
                isInRange = true;
            }
        } else {
            if (valueToCheck >= maximum && valueToCheck <= minimum) {
                isInRange = true;
            }
        }
        return isInRange;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            if (start == end)
                return null;
            String oldValue = dest.toString().replace(",", ".");
            String newValue = source.subSequence(start, end).toString().replace(",", ".");
            // New text replaces the selected range at the cursor. "1" followed by "5" checks 15.
            // Text that is not numeric is rejected. A value still being typed may lie between 0 and
            // a positive minimum, as "1" on its way to 15 does.
            Double input = Double.parseDouble(oldValue.substring(0, dstart) + newValue + oldValue.substring(dend));
            if (isInRange(Math.min(0, Math.min(minValue, maxValue)), Math.max(minValue, maxValue), input))
                return null;
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
        return "";
    }
}
