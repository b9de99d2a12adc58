package com.zentarex.gebruiker.resistorled.resistor.bands;

import android.content.Context;

import com.zentarex.gebruiker.resistorled.R;

import java.math.BigDecimal;

/**
 * Colour code with three digit bands. The multiplier is chosen so three significant digits stand
 * in front of it.
 */
public class ResistorFiveBand extends ResistorFourBand {

    /**
     * One hundred.
     */
    private static final BigDecimal HUNDRED = new BigDecimal("100");

    /**
     * Index of beginning of string to take third character.
     */
    private static final int FROM_SECOND_CHAR = 2;

    /**
     * Index of ending of string to take third character.
     */
    private static final int TO_THIRD_CHAR = 3;

    /**
     * Number of characters necessary to check presence of a third digit.
     */
    private final static int THREE_CHARS = 3;

    /**
     * Number of rings on this types of resistor.
     */
    public static final int NUMBER_OF_RINGS = 5;

    public ResistorFiveBand(Context context) {
        super(context);
    }

    /**
     * Gets the color of the ring for the third digit.
     *
     * @return The ring color as an integer for the third digit.
     */
    public int getColorThirdDigitBand(String resistance) {
        int color = context.getResources().getColor(R.color.black);

        String digits = getDigits(resistance);
        // A missing third digit shows black, read as 0. For example, "4.7" gives 4, 7, 0 with
        // multiplier 0.01.
        if (digits.length() >= THREE_CHARS) {
            String digit = digits.substring(FROM_SECOND_CHAR, TO_THIRD_CHAR);
            color = getDigitColor(digit);
        }
        return color;
    }

    /**
     * Gets the digits of the resistance for the digit bands. A value below one keeps its leading
     * zero, as the smallest multiplier divides by 100.
     *
     * @param resistance The resistance.
     * @return The digits of the resistance.
     */
    @Override
    protected String getDigits(String resistance) {
        // Example: "0.47" gives "047", read as 047 × 0.01.
        return resistance.replaceAll("[^0-9]", "");
    }

    /**
     * Gets the color of the ring for the multiplier.
     *
     * @param rValue The resistor value used to calculate the multiplier.
     * @return The ring color as an integer for the multiplier.
     */
    @Override
    public int getColorMultiplierBand(String rValue) {
        BigDecimal value = new BigDecimal(rValue);
        BigDecimal base_multiplier = new BigDecimal("1");
        BigDecimal multiplier = base_multiplier;

        // Thresholds sit one decade above the four-band ones because of the extra digit, so 47
        // gives 470 × 0.1.
        if (value.compareTo(BigDecimal.TEN) < 0) {
            // Value is less than 10 thus a multiplier dividing by 100 becomes necessary

            multiplier = HUNDREDTH;
        } else if (value.compareTo(HUNDRED) < 0) {
            // Value is less than 100 but larger than 10 thus a multiplier dividing by 10
            //  becomes necessary

            multiplier = TENTH;
        } else {
            // Value is larger than or equal to 100 thus a multiplier >= 1 becomes necessary

            BigDecimal test = value.divide(BigDecimal.TEN, PRECISION, BigDecimal.ROUND_HALF_UP);
            // Example: 4700 starts with test 470, loops once to multiplier 10 and test 47, so it
            // reads as 470 × 10.
            while (test.compareTo(HUNDRED) >= 0) {
                multiplier = multiplier.multiply(BigDecimal.TEN);
                test = test.divide(BigDecimal.TEN, PRECISION, BigDecimal.ROUND_HALF_UP);
            }
        }

        return getMultiplierColor(multiplier.stripTrailingZeros().toPlainString());
    }
}
