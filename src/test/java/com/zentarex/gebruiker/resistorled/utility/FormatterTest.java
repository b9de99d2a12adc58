/*
 * Checks how Formatter and Prefix turn plain number strings into display text with three
 * significant figures, a metric prefix and a unit.
 */
package com.zentarex.gebruiker.resistorled.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatterTest {

    private final Formatter formatter = new Formatter();

    @Test
    public void valuesGetThreeSignificantFiguresAPrefixAndTheUnit() {
        assertEquals("93.3 \u2126", formatter.getFormattedResistance("93.33333"));
        assertEquals("1.5 K\u2126", formatter.getFormattedResistance("1500"));
        // 1.235 rounds up to 1.24, and trailing zeros are dropped, so 1500 shows as 1.5.
        assertEquals("1.24 M\u2126", formatter.getFormattedResistance("1235000"));
        assertEquals("0 \u2126", formatter.getFormattedResistance("0"));
        // 0.021 W becomes 21 mW, and 1.2 K and 10 W are joined by a bar.
        assertEquals("21 mW", formatter.getFormattedPowerRating("0.021"));
        assertEquals("1.5 \u00b5W", formatter.getFormattedPowerRating("0.0000015"));
        assertEquals("1.2 K\u2126 | 10 W", formatter.getFormattedRecommendResistor("1200", "10"));
    }

    @Test
    public void typedValuesLoseLeadingAndTrailingZeros() {
        // "05.00" loses its leading zero and its decimal zeros.
        assertEquals("5", formatter.stripLeadingAndTrailingZeros("05.00"));
        assertEquals("100", formatter.stripLeadingAndTrailingZeros("100"));
    }

    @Test
    public void spaceBeforePrefixIsOptional() {
        Prefix prefix = new Prefix();
        // false leaves out the space before the prefix.
        assertEquals("2K", prefix.toValueWithPrefix("2000", false));
        assertEquals("2.5 G", prefix.toValueWithPrefix("2500000000", true));
    }
}
