package com.zentarex.gebruiker.resistorled.utility;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Converts numbers to SI-prefixed text from pico up to tera, and detects such prefixes.
 */
public class Prefix {

    private static final String PICO = "p";
    private static final String NANO = "n";
    private static final String MICRO = "\u00b5";
    private static final String MILLI = "m";
    private static final String KILO = "K";
    private static final String MEGA = "M";
    private static final String GIGA = "G";
    private static final String TERA = "T";

    private static final String ZERO = "0";
    private static final String SPACE = " ";

    // Scale used when dividing a value by the factor of a prefix
    private static final int PRECISION = 20;

    // Negative powers
    public static final BigDecimal FACTOR_PICO = new BigDecimal(("0.000000000001"));
    public static final BigDecimal FACTOR_NANO = new BigDecimal(("0.000000001"));
    public static final BigDecimal FACTOR_MICRO = new BigDecimal(("0.000001"));
    public static final BigDecimal FACTOR_MILLI = new BigDecimal(("0.001"));

    // Positive powers
    public static final BigDecimal FACTOR_ONE = new BigDecimal(1);
    public static final BigDecimal FACTOR_KILO = new BigDecimal(1000);
    public static final BigDecimal FACTOR_MEGA = new BigDecimal(1000000);
    public static final BigDecimal FACTOR_GIGA = new BigDecimal(1000000000);
    public static final BigDecimal FACTOR_TERA = new BigDecimal(1000000000000L);

    private final static BigInteger THOUSAND  = new BigInteger("1000");

    /**
     * Example: "3850" gives "3.85 K" when spacing is on. "0.0047" gives "4.7 m". "250" is returned
     * without a prefix.
     */
    public String toValueWithPrefix(String value, boolean spaceBetweenValueAndPrefix) {
        StringBuilder valueWithPrefix = new StringBuilder();
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal bigDecimalThousand = new BigDecimal(THOUSAND);

        // Value has a positive power between 10^0 and 10^3 and doesn't have a prefix: return value
        if (liesBetweenOneAndThousand(bigDecimal)) {
            valueWithPrefix.append(bigDecimal.stripTrailingZeros().toPlainString());
            return valueWithPrefix.toString();
        }

        // Zero: zero can be seen as the integer part of a number bigger than zero. So return only zero.
        if (isZero(bigDecimal)) {
            valueWithPrefix.append(ZERO);
            return valueWithPrefix.toString();
        }

        // Value is a positive or negative power: return value with a prefix. Examples: 2K, 2G, 2n, 2p.
        String prefix = "";
        int bigDecimalCompareTo = bigDecimal.compareTo(bigDecimalThousand);

        // Determine power. Examples: 50K has power K, 5M has power M, 5m has power m.
        if (bigDecimalCompareTo >= 0) {
            // Power bigger than 1000
            String[] chunks = {KILO, MEGA, GIGA, TERA};

            for(String chunk: chunks) {
                int count = bigDecimal.compareTo(bigDecimalThousand);

                if (count < 0) {
                    // Determined prefix
                    break;
                } else {
                    // Adjust bigDecimal and prefix
                    bigDecimal = bigDecimal.divideToIntegralValue(bigDecimalThousand);
                    prefix =  chunk;
                }
            }
        } else {
            // Power smaller than 1
            String[] chunks = {MILLI, MICRO, NANO, PICO};

            // Each step multiplies by 1000 until the value reaches 1. The loop stops at p, so
            // smaller values keep p with a mantissa below 1.
            for(String chunk: chunks) {
                if (bigDecimal.compareTo(BigDecimal.ONE) >= 0) {
                    // Determined prefix
                    break;
                } else {
                    // Adjust bigDecimal and prefix
                    bigDecimal = bigDecimal.multiply(bigDecimalThousand);
                    prefix =  chunk;
                }
            }
        }

        // Divide the value by the factor of a prefix
        BigDecimal factor = getFactor(prefix);
        value = new BigDecimal(value).divide(factor, PRECISION, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();

        valueWithPrefix.append(value);

        // Add a space between the value and prefix. Ex.: M ---> Space before M.
        if (spaceBetweenValueAndPrefix) {
            valueWithPrefix.append(SPACE);
        }

        valueWithPrefix.append(prefix);

        return  valueWithPrefix.toString();
    }

    public boolean hasPrefix(String value) {
        boolean hasPrefix = false;
        // Only the last character is checked, so any text ending in one of these letters counts as
        // prefixed. An example is "M".
        String pattern = ".*[" + PICO + NANO + MICRO + MILLI + KILO + MEGA + GIGA + TERA + "]$";

        if (value.matches(pattern)) {
            hasPrefix = true;
        }

        return  hasPrefix;
    }

    private BigDecimal getFactor(String prefix) {
        switch (prefix) {
            case PICO:
                return FACTOR_PICO;
            case NANO:
                return FACTOR_NANO;
            case MICRO:
                return FACTOR_MICRO;
            case MILLI:
                return FACTOR_MILLI;
            case KILO:
                return FACTOR_KILO;
            case MEGA:
                return FACTOR_MEGA;
            case GIGA:
                return FACTOR_GIGA;
            case TERA:
                return FACTOR_TERA;
            default:
                // No prefix
                return FACTOR_ONE;
        }
    }

    private boolean liesBetweenOneAndThousand(BigDecimal number) {
        return number.compareTo(BigDecimal.ONE) >= 0 &&
                number.compareTo(new BigDecimal(THOUSAND)) < 0;
    }

    private boolean isZero(BigDecimal number) {
        return number.compareTo(BigDecimal.ZERO) == 0;
    }
}
