package com.zentarex.gebruiker.resistorled.resistor.bands;

import android.content.Context;

import com.zentarex.gebruiker.resistorled.R;

import java.math.BigDecimal;

/**
 * Maps a resistance to colour bands: two digits, a multiplier and a tolerance. Colours are read
 * from resources through the context given to the constructor.
 */
public class ResistorFourBand {

    /**
     * Precision of calculation
     */
    protected final static int PRECISION = 10;

    /**
     * One tenth.
     */
    protected static final BigDecimal TENTH = new BigDecimal("0.1");

    /**
     * One hundredth.
     */
    protected static final BigDecimal HUNDREDTH = new BigDecimal("0.01");

    /**
     * Index of beginning of string for starting.
     */
    private static final int FROM_START = 0;

    /**
     * Index of ending of string for taking first character.
     */
    private static final int TO_FIRST_CHAR = 1;

    /**
     * Index of beginning of string to take second character.
     */
    private static final int FROM_FIRST_CHAR = 1;

    /**
     * Index of ending of string to take second character.
     */
    private static final int TO_SECOND_CHAR = 2;

    /**
     * Number of characters necessary to check presence of a second digit.
     */
    private final static int TWO_CHARS = 2;

    /**
     * Number of rings on this types of resistor.
     */
    public static final int NUMBER_OF_RINGS = 4;

    /**
     * Application context.
     */
    protected Context context;

    /**
     * Creates a four band resistor color calculator.
     */
    public ResistorFourBand(Context context) {
        this.context = context;
    }

    /**
     * Gets the color of the ring for the first digit.
     *
     * @return The ring color as an integer for the first digit.
     */
    public int getColorFirstDigitBand(String resistance) {
        // Throws StringIndexOutOfBoundsException when the resistance holds no digit.
        String digit = getDigits(resistance).substring(FROM_START, TO_FIRST_CHAR);
        return getDigitColor(digit);
    }

    /**
     * Gets the color of the ring for the second digit.
     *
     * @return The ring color as an integer for the second digit.
     */
    public int getColorSecondDigitBand(String resistance) {
        int color = context.getResources().getColor(R.color.black);

        String digits = getDigits(resistance);
        // A single digit leaves the second band black, read as 0, so "1" gives 1, 0 × 0.1. Digits
        // beyond the second are dropped, so "123" shows as 1, 2 × 10 = 120.
        if (digits.length() >= TWO_CHARS) {
            String digit = digits.substring(FROM_FIRST_CHAR, TO_SECOND_CHAR);
            color = getDigitColor(digit);
        }

        return color;
    }

    /**
     * Gets the digits of the resistance for the digit bands. A value below one leaves out its
     * leading zero, as its multiplier divides by 100.
     *
     * @param resistance The resistance.
     * @return The digits of the resistance.
     */
    protected String getDigits(String resistance) {
        // The lookahead keeps one zero, so "0" stays "0", while "0.47" becomes "47".
        return resistance.replaceAll("[^0-9]", "").replaceFirst("^0+(?=[0-9])", "");
    }

    /**
     * Gets the color of the ring for the multiplier.
     *
     * @param rValue The resistor value used to calculate the multiplier.
     * @return The ring color as an integer for the multiplier.
     */
    public int getColorMultiplierBand(String rValue) {
        // Throws NumberFormatException for text that is not a number.
        BigDecimal value = new BigDecimal(rValue);
        BigDecimal base_multiplier = new BigDecimal("1");
        BigDecimal multiplier = base_multiplier;

        // Ranges pair with getDigits so digits × multiplier gives the value back: 0.47 is 47 ×
        // 0.01, 4.7 is 47 × 0.1 and 47 is 47 × 1.
        if (value.compareTo(BigDecimal.ONE) < 0) {
            // Value is less than one thus a multiplier dividing by 100 becomes necessary

            multiplier = HUNDREDTH;
        } else if (value.compareTo(BigDecimal.TEN) < 0) {
            // Value is less than ten but larger than one thus a multiplier dividing by 10
            //  becomes necessary

            multiplier = TENTH;
        } else {
            // Value is larger than or equal to ten thus a multiplier >= 1 becomes necessary

            BigDecimal test = value.divide(BigDecimal.TEN, PRECISION, BigDecimal.ROUND_HALF_UP);
            // Each pass moves one decade until test is below ten. 470 starts at 47, loops once and
            // ends with multiplier 10 and test 4.7.
            while (test.compareTo(BigDecimal.TEN) >= 0) {
                multiplier = multiplier.multiply(BigDecimal.TEN);
                test = test.divide(BigDecimal.TEN, PRECISION, BigDecimal.ROUND_HALF_UP);
            }
        }

        // Stripped plain text such as "10" or "0.1" is the form the switch in getMultiplierColor
        // expects.
        return getMultiplierColor(multiplier.stripTrailingZeros().toPlainString());
    }

    /**
     * Gets the ring color for the last ring on the resistance pattern.
     *
     * @param tolerance The tolerance of the resistor.
     * @return The color for last ring on the resistor.
     */
    public int getColorToleranceBand(String tolerance) {
        int color = context.getResources().getColor(R.color.black);

        // Matches the exact text, so "5" is gold but "5.0" falls to the default and stays black.
        switch (tolerance) {
            case "10":
                color = context.getResources().getColor(R.color.silver);
                break;
            case "5":
                color = context.getResources().getColor(R.color.gold);
                break;
            case "1":
                color = context.getResources().getColor(R.color.brown);
                break;
            case "2":
                color = context.getResources().getColor(R.color.red);
                break;
            case "0.5":
                color = context.getResources().getColor(R.color.green);
                break;
            case "0.25":
                color = context.getResources().getColor(R.color.blue);
                break;
            case "0.1":
                color = context.getResources().getColor(R.color.violet);
                break;
            case "0.05":
                color = context.getResources().getColor(R.color.grey);
                break;
            default:
        }
        return color;
    }

    /**
     * Gets the color for the multiplier band on the image resistor.
     *
     * @param multiplier The multiplier used in the calculation of the resistor value.
     * @return The color for the multiplier band on the resistor.
     */
    protected int getMultiplierColor(String multiplier) {
        // Black is both the colour for "1" and the result for any text not listed, such as
        // multipliers above 1000000000.
        int color = context.getResources().getColor(R.color.black);
        switch (multiplier) {
            case "1":
                color = context.getResources().getColor(R.color.black);
                break;
            case "10":
                color = context.getResources().getColor(R.color.brown);
                break;
            case "100":
                color = context.getResources().getColor(R.color.red);
                break;
            case "1000":
                color = context.getResources().getColor(R.color.orange);
                break;
            case "10000":
                color = context.getResources().getColor(R.color.yellow);
                break;
            case "100000":
                color = context.getResources().getColor(R.color.green);
                break;
            case "1000000":
                color = context.getResources().getColor(R.color.blue);
                break;
            case "10000000":
                color = context.getResources().getColor(R.color.violet);
                break;
            case "100000000":
                color = context.getResources().getColor(R.color.grey);
                break;
            case "1000000000":
                color = context.getResources().getColor(R.color.white);
                break;
            case "0.1":
                color = context.getResources().getColor(R.color.gold);
                break;
            case "0.01":
                color = context.getResources().getColor(R.color.silver);
                break;
            default:
        }
        return color;
    }

    /**
     * Gets the digit color for a certain digit.
     *
     * @param digit The digit to find a color for.
     * @return The color for the digit as an integer.
     */
    protected int getDigitColor(String digit) {
        // Input from getDigits is always a single ASCII digit, so the default is only reached by
        // other callers.
        int color = context.getResources().getColor(R.color.black);

        switch (digit) {
            case "0":
                color = context.getResources().getColor(R.color.black);
                break;
            case "1":
                color = context.getResources().getColor(R.color.brown);
                break;
            case "2":
                color = context.getResources().getColor(R.color.red);
                break;
            case "3":
                color = context.getResources().getColor(R.color.orange);
                break;
            case "4":
                color = context.getResources().getColor(R.color.yellow);
                break;
            case "5":
                color = context.getResources().getColor(R.color.green);
                break;
            case "6":
                color = context.getResources().getColor(R.color.blue);
                break;
            case "7":
                color = context.getResources().getColor(R.color.violet);
                break;
            case "8":
                color = context.getResources().getColor(R.color.grey);
                break;
            case "9":
                color = context.getResources().getColor(R.color.white);
                break;
            default:
        }
        return color;
    }
}
