package com.zentarex.gebruiker.resistorled.utility;

import android.content.Context;

import com.zentarex.gebruiker.resistorled.R;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Turns raw number strings into display text with a unit, such as "3.85 KΩ" or "1 W".
 */
public class Formatter {

    private static final String WATT = "W";
    private static final String OHM = "\u2126";
    private static final String SPACE = " ";
    private static final String SEPARATOR = "|";
    private static final String PARENTHESES_OPEN = "(";
    private static final String PARENTHESES_CLOSED = ")";

    private static final int THREE_SIGNIFICANT_FIGURES = 3;

    // Add a space between a value and a prefix. Ex.: 100 KΩ
    private static final boolean USE_SPACE = true;

    public String getFormattedRecommendResistor(String resistance, String powerRating) {
        // Formats the recommend resistor. Ex.: 100 KΩ | 1 W.
        return getFormattedResistance(resistance) + SPACE + SEPARATOR + SPACE + getFormattedPowerRating(powerRating);
    }

    /**
     * The resistance is inserted as given, without rounding or a unit being added.
     */
    public String getFormattedResistanceTitle(Context context, String resistance) {
        return context.getString(R.string.recommend_resistor) + SPACE + PARENTHESES_OPEN +
                resistance + PARENTHESES_CLOSED;
    }

    public String getFormattedResistance(String resistance) {
        Prefix prefix = new Prefix();

        resistance = getRoundedValueWithPrefix(resistance);

        // toValueWithPrefix has already put a space before any prefix. The unit is joined straight
        // to the prefix, or gets its own space when there is no prefix, so exactly one space
        // always comes before "KΩ" or "Ω".
        if (prefix.hasPrefix(resistance)) {
            resistance += OHM;
        } else {
            resistance += SPACE + OHM;
        }

        return resistance;
    }

    public String getFormattedPowerRating(String powerRating) {
        Prefix prefix = new Prefix();

        powerRating = getRoundedValueWithPrefix(powerRating);

        if (prefix.hasPrefix(powerRating)) {
            powerRating += WATT;
        } else {
            powerRating += SPACE + WATT;
        }

        return powerRating;
    }

    // Strip leading and trailing zeros from a number. Works both for numbers without decimal point and numbers with decimal point.
    public String stripLeadingAndTrailingZeros(String value) {
        return new BigDecimal(value).stripTrailingZeros().toPlainString();
    }

    // Round value to three significant figures and strip trailing zeros. Ex.: 3850 becomes 3.85 K.
    private String getRoundedValueWithPrefix(String value) {
        // Strip trailing zeros.
        // Without stripTrailingZeros a trailing zero will be shown when the value has a decimal point before rounding.
        value = new BigDecimal(value)
                .round(new MathContext(THREE_SIGNIFICANT_FIGURES))
                .stripTrailingZeros()
                .toPlainString();

        // Get the value with a prefix. Ex.: 3850 becomes 3.85 K.
        Prefix prefix = new Prefix();
        value = prefix.toValueWithPrefix(value, USE_SPACE);

        return value;
    }
}
