/*
 * Builds Android input filters that check every edit of a text field against a number format and
 * an upper bound. Each filter rebuilds the text the field would hold after the edit. If that text
 * matches and is within the bound, the filter returns null so the edit is kept unchanged.
 * Otherwise it returns an empty string so the edit is dropped, and an over-limit value also shows
 * the short toast.
 */
package com.zentarex.gebruiker.resistorled.utility;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

public class Filter {

    private static final String MESSAGE_MAXIMUM_VALUE = "Value too large.";
    private ShortToast shortToast;

    public Filter(Context context) {
        // The toast text is set once here and reused by every filter this instance creates.
        this.shortToast = new ShortToast(context);
        this.shortToast.setText(MESSAGE_MAXIMUM_VALUE);
    }

    /**
     * maxValue must be a string BigDecimal can parse, or each checked edit throws.
     */
    public InputFilter getDecimalNumberInputFilter(final String maxValue) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String startValue = dest.toString();
                String newValue = source.toString();
                // Puts the inserted text in place of dest's range dstart..dend, so "12" with "5"
                // inserted at 2 gives "125".
                String resultValue = startValue.substring(0, dstart) + newValue + startValue.substring(dend);
                // "3.", "3.1" and "3.14" match; ".5" and "3.141" don't. An empty result fails too,
                // so clearing the field is dropped.
                String pattern = "^\\d+\\.?\\d?\\d?$";     // max two decimals
                String toRemove = "";

                if (resultValue.matches(pattern)) {
                    BigDecimal maximum = new BigDecimal(maxValue);
                    BigDecimal value = new BigDecimal(resultValue);

                    // Equal to the maximum is still accepted; only a larger value is rejected.
                    if (value.compareTo(maximum) > 0) {
                        shortToast.show();
                    } else {
                        return null;
                    }
                }

                return toRemove;
            }
        };
    }

    public InputFilter getIntegerNumberInputFilter(final String maxValue) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String startValue = dest.toString();
                String newValue = source.toString();
                String resultValue = startValue.substring(0, dstart) + newValue + startValue.substring(dend);
                // Digits only, so signs, decimal points and an empty result are all dropped.
                String pattern = "^\\d+$";
                String toRemove = "";

                if (resultValue.matches(pattern)) {
                    BigDecimal maximum = new BigDecimal(maxValue);
                    BigDecimal value = new BigDecimal(resultValue);

                    if (value.compareTo(maximum) > 0) {
                        shortToast.show();
                    } else {
                        return null;
                    }
                }

                return toRemove;
            }
        };
    }
}
