package com.zentarex.gebruiker.resistorled.resistor;

import java.math.BigDecimal;

/**
 * Rounds a required power up to a common rating: from the list up to 5 W, otherwise to the next
 * multiple of 5 W.
 */
public class ResistorPower {

    /**
     * An integer specifying no decimal is to be used (zero decimals).
     */
    private static final int NO_DECIMAL = 0;

    /**
     * The common power ratings of resistors.
     */
    private static final String[] common_power_ratings = new String[]{
            "0.125", "0.25", "0.5", "1", "2", "3", "5"};

    /**
     * The BigDecimal value of five.
     */
    private static final BigDecimal FIVE = new BigDecimal("5");

    /**
     * The minimal resistor power.
     */
    private static final BigDecimal MINIMAL_POWER = new BigDecimal("0.125");

    /**
     * Finds closest common power rating that is equal to or the next above required power.
     *
     * @param value The required resistor power.
     * @return String of the next common power rating.
     */
    public String getCommonPowerRating(String value) {
        BigDecimal required = new BigDecimal(value);
        BigDecimal closest = MINIMAL_POWER;


        // Exactly 5 W still uses the list, and the loop always matches by its last entry "5". Zero
        // or negative input returns "0.125".
        if (required.compareTo(FIVE) <= 0) {
            // Required power is FIVE or less thus we use the common power ratings of resistors.

            // Iterates through all the common power ratings and returns the one equal to or next
            //  above the required power.
            for (String power : common_power_ratings) {
                BigDecimal next = new BigDecimal(power);

                if (next.compareTo(required) >= 0) {
                    // The common power rating is the equal to or next above the required power.

                    closest = next;
                    break;
                }
            }

        } else {
            // Required power is bigger than FIVE thus we use the common power ratings defined
            //  by multiples of 5.

            closest = required.divide(FIVE, NO_DECIMAL, BigDecimal.ROUND_UP);
            // Example: 7 W gives 7 / 5 = 1.4, rounded up to 2, so 10 W. Exactly 10 W stays 10 W.
            closest = closest.multiply(FIVE);
        }

        return closest.toPlainString();
    }
}
