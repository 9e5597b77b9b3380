/*
 * Restricts an Android text field to a decimal number with at most a given count of digits before
 * the separator and after it, accepting a comma as the separator and turning it into a dot. Each
 * edit is applied to a copy of the current text and the whole result is checked, so the decision
 * covers pastes and mid-text inserts as well as single keystrokes.
 */
package com.belretec.floor.helpers;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;
    private final int decimalPlaces;

    public DecimalDigitsInputFilter(int integerDigits, int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        // The possessive quantifier lets the digits before the dot take at most integerDigits
        // characters; with 3, "1234" fails because the fourth digit has no place to go.
        String integerRegex = "\\d{0," + integerDigits + "}+";
        String decimalRegex = "((\\.[0-9]{0," + decimalPlaces + "})?)||(\\.)?";
        String regex = "^" + integerRegex + decimalRegex + "$";
        pattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inputSource = source.subSequence(start, end).toString();
        // Builds the text as it would look after the edit, replacing the selected range from
        // dstart to dend with the new characters.
        String replacement = new StringBuilder(dest).replace(dstart, dend, inputSource).toString();
        replacement = replacement.replace(',', '.');

        int dotIndex = replacement.indexOf('.');
        if (dotIndex != replacement.lastIndexOf('.')) {
            return "";
        }

        if (!pattern.matcher(replacement).matches()) {
            return "";
        }

        dotIndex = replacement.indexOf('.');
        // Counts characters after the dot; with decimalPlaces 2, "12.345" has 4 characters from
        // the dot on, more than 3, so the edit is dropped by returning "".
        if (dotIndex >= 0 && (replacement.length() - dotIndex > decimalPlaces + 1)) {
            return "";
        }

        // Returning null keeps the typed text, but a typed comma is swapped for a dot so the field
        // only ever holds dots.
        if (source.equals(",")) {
            return ".";
        }

        return null;
    }
}
