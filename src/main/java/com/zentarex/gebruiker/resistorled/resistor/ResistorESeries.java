package com.zentarex.gebruiker.resistorled.resistor;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Picks standard resistor values from the E12 or E24 series, each series scaled by every
 * multiplier from 1 to 1000000. The largest value is 8200000 for E12 and 9100000 for E24.
 */
public class ResistorESeries {

    /**
     * Tag for E12 E series.
     */
    public static final String E12_SERIES = "E12";

    /**
     * Tolerance for E12 E series.
     */
    private static final String E12_SERIES_TOLERANCE = "10";

    /**
     * Tag for E24 E series.
     */
    public static final String E24_SERIES = "E24";

    /**
     * Tolerance for E24 E series.
     */
    private static final String E24_SERIES_TOLERANCE = "5";

    /**
     * The decimal values for E12 E series.
     */
    private static final String[] E12 = new String[]{
            "1.0", "1.2", "1.5", "1.8", "2.2", "2.7", "3.3", "3.9", "4.7", "5.6", "6.8", "8.2"};

    /**
     * The decimal values for E24 E series.
     */
    private static final String[] E24 = new String[]{
            "1.0", "1.1", "1.2", "1.3", "1.5", "1.6", "1.8", "2.0", "2.2", "2.4", "2.7", "3.0",
            "3.3", "3.6", "3.9", "4.3", "4.7", "5.1", "5.6", "6.2", "6.8", "7.5", "8.2", "9.1"};

    /**
     * The multipliers of the E series.
     */
    private static final String[] multipliers = new String[]{
            "1", "10", "100", "1000", "10000", "100000", "1000000"};

    /**
     * The minimal resistance of E series.
     */
    private static final BigDecimal MINIMAL_RESISTANCE = new BigDecimal("1");

    /**
     * A tolerance of 1.05 to allow some tolerance in deciding whether
     * two values are the same.
     */
    private static final BigDecimal TOLERANCE = new BigDecimal("1.05");

    /**
     * No resistor in the E series reaches the target resistance.
     */
    public static final String ERROR_RESISTANCE_TOO_HIGH = "Resistance too high.";

    /**
     * Finds the E12 series resistor value that is equal or next above the target
     * resistance value.
     *
     * @param value The target resistance.
     * @return The closest available E12 series resistor value equal or above the target resistance.
     */
    public String getE12ResistorValue(String value) {
        return getESeriesResistor(E12, value);
    }

    /**
     * Finds the E24 series resistor value that is equal or next above the target
     * resistance value.
     *
     * @param value The target resistance.
     * @return The closest available E24 series resistor value equal or above the target resistance.
     */
    public String getE24ResistorValue(String value) {
        return getESeriesResistor(E24, value);
    }

    /**
     * Gets the tolerance of the given E series.
     *
     * @param ESeries The E series to calculate the tolerance for.
     * @return The tolerance of the E series.
     */
    public String getTolerance(String ESeries) {
        // Stays null for any tag other than E12_SERIES or E24_SERIES. The strings "10" and "5"
        // match keys in ResistorFourBand.getColorToleranceBand.
        String tolerance = null;
        if (ESeries.equals(E12_SERIES)) {
            tolerance = E12_SERIES_TOLERANCE;
        } else if (ESeries.equals(E24_SERIES)) {
            tolerance = E24_SERIES_TOLERANCE;
        }
        return tolerance;
    }

    /**
     * Gets the closest resistor value above the target valued resistor for a given
     * E Series.
     *
     * @param series The E series.
     * @param value  The target resistor value.
     * @return The closest approximated resistor value above the target resistor value.
     */
    private String getESeriesResistor(String[] series, String value) {
        // The list ascends, so the first match in the loop below is the smallest value that
        // qualifies.
        ArrayList<String> resistorValues = getResistorValues(series);
        // Throws NumberFormatException if value is not a decimal number. A target of zero or below
        // returns "1".
        BigDecimal target = new BigDecimal(value);

        // The minimal resistance until a resistor in the series reaches the target
        BigDecimal closest = MINIMAL_RESISTANCE;

        // Iterates through all the available E series resistors and returns the one equal to or first
        //  above the target resistance.
        for (String resistor : resistorValues) {
            BigDecimal next = new BigDecimal(resistor);
            // A resistor counts once 5% above its value reaches the target, so the result can sit
            // slightly below the target. 230 gives 220, since 220 × 1.05 = 231, while 235 gives
            // 270.
            next = next.multiply(TOLERANCE);

            if (next.compareTo(target) >= 0) {
                // The resistor is within accepted tolerance range.

                closest = new BigDecimal(resistor);
                break;
            }
        }

        // After a match this test always passes. Without one, closest is still 1, so any target
        // above the largest value × 1.05 throws, such as above 8610000 for E12 or 9555000 for E24.
        if (closest.multiply(TOLERANCE).compareTo(target) < 0) {
            // No resistor in the series reaches the target resistance.
            throw new RuntimeException(ERROR_RESISTANCE_TOO_HIGH);
        }

        // Plain form keeps 1000000 from being written as 1E+6.
        return closest.stripTrailingZeros().toPlainString();
    }

    /**
     * Creates an array of the available resistor values based on E Series and the multipliers.
     *
     * @param series The E Series.
     * @return An array of the resistor values.
     */
    private ArrayList<String> getResistorValues(String[] series) {
        ArrayList<String> resistorValues = new ArrayList<>();

        // Multipliers form the outer loop so the list ascends: 1 to 8.2, then 10 to 82, and so on.
        for (String m : multipliers) {
            for (String value : series) {
                BigDecimal multiplier = new BigDecimal(m);
                BigDecimal next = new BigDecimal(value);
                next = next.multiply(multiplier);

                // Stripped text gives "1" for 1.0 × 1 and "12" for 1.2 × 10, the form the search
                // and its result use.
                resistorValues.add(next.stripTrailingZeros().toPlainString());
            }
        }

        return resistorValues;
    }
}
