package com.zentarex.gebruiker.resistorled.resistor;

import java.math.BigDecimal;

/**
 * Sizes the series resistor and its power for a string of identical LEDs. Current is given in
 * milliampere.
 */
public class ResistorLed {

    /**
     * Precision of division
     */
    private static final int PRECISION = 20;

    /**
     * Invalid source voltage.
     */
    public static final String ERROR_SOURCE_VOLTAGE = "Invalid source voltage.";

    /**
     * Invalid LED forward voltage.
     */
    public static final String ERROR_FORWARD_VOLTAGE = "Invalid LED forward voltage.";

    /**
     * Invalid LED current.
     */
    public static final String ERROR_CURRENT = "Invalid LED current.";

    /**
     * Source voltage lower than total LED voltage.
     */
    public static final String ERROR_SOURCE_VOLTAGE_LOW = "Source voltage too low.";

    /**
     * Magnitude value to indicate one thousandth (milli) used to convert milliampère to ampère.
     */
    private static final BigDecimal MILLI = new BigDecimal("0.001");

    /**
     * Calculates the largest valued resistor that should be used to achieve the desired
     * current.
     *
     * @param source_voltage  The supply voltage.
     * @param forward_voltage The diode forward voltage.
     * @param current         The desired current.
     * @param number_of_LEDs  The number of LEDs.
     * @return The largest valued resistor to use.
     */
    public String getResistance(String source_voltage, String forward_voltage,
                                String current, int number_of_LEDs) {
        // Each constructor throws NumberFormatException on text that is not a number, before any
        // range check runs.
        BigDecimal source = new BigDecimal(source_voltage);
        BigDecimal forward = new BigDecimal(forward_voltage);
        BigDecimal amp = new BigDecimal(current);
        BigDecimal n_LEDs = new BigDecimal(number_of_LEDs);
        BigDecimal resistance = null;

        // Only the first failing check, in the order current, source, forward, decides the message
        // thrown.
        if (amp.compareTo(BigDecimal.ZERO) <= 0) {
            // Current is zero or less thus an invalid current.
            throw new RuntimeException(ERROR_CURRENT);
        } else if (source.compareTo(BigDecimal.ZERO) <= 0) {
            // Source voltage is zero or less thus is an invalid source voltage.
            throw new RuntimeException(ERROR_SOURCE_VOLTAGE);
        } else if (forward.compareTo(BigDecimal.ZERO) <= 0) {
            // Forward voltage is zero or less thus is an invalid forward voltage
            throw new RuntimeException(ERROR_FORWARD_VOLTAGE);
        } else {
            // All LEDs sit in series, so their forward voltages add up and the rest drops across
            // the resistor.
            forward = forward.multiply(n_LEDs);
            // Example: 9 V source, 2 V LEDs, 3 LEDs, 20 mA gives 9 − 6 = 3 V, and 3 / 0.020 = 150
            // ohm.
            BigDecimal voltage = source.subtract(forward);
            // Zero headroom is accepted and yields a zero resistance. The division rounds up at
            // the 20th decimal, so a non-terminating quotient is never reported low.
            if (voltage.compareTo(BigDecimal.ZERO) >= 0) {
                // Voltage is zero or more thus is an valid voltage

                // MILLI used to convert milli ampere to ampere
                resistance = voltage.divide(amp.multiply(MILLI), PRECISION, BigDecimal.ROUND_UP);
            } else {
                throw new RuntimeException(ERROR_SOURCE_VOLTAGE_LOW);
            }
        }
        // resistance is set on the only path that reaches this line; every other path throws.
        return resistance.stripTrailingZeros().toPlainString();
    }

    /**
     * Calculates the minimal rated power rating that should be used to achieve the desired
     * current.
     *
     * @param source_voltage  The supply voltage.
     * @param forward_voltage The diode forward voltage.
     * @param current         The desired current.
     * @param number_of_LEDs  The number of LEDs.
     * @return The minimal power rate resistor to use.
     */
    public String getPowerRating(String source_voltage, String forward_voltage,
                                 String current, int number_of_LEDs) {
        BigDecimal source = new BigDecimal(source_voltage);
        BigDecimal forward = new BigDecimal(forward_voltage);
        BigDecimal amp = new BigDecimal(current);
        BigDecimal n_LEDs = new BigDecimal(number_of_LEDs);
        BigDecimal power = null;

        // Same checks in the same order as getResistance, so both methods reject the same inputs
        // with the same messages.
        if (amp.compareTo(BigDecimal.ZERO) <= 0) {
            // Current is zero or less thus an invalid current.
            throw new RuntimeException(ERROR_CURRENT);
        } else if (source.compareTo(BigDecimal.ZERO) <= 0) {
            // Source voltage is zero or less thus is an invalid source voltage.
            throw new RuntimeException(ERROR_SOURCE_VOLTAGE);
        } else if (forward.compareTo(BigDecimal.ZERO) <= 0) {
            // Forward voltage is zero or less thus is an invalid forward voltage
            throw new RuntimeException(ERROR_FORWARD_VOLTAGE);
        } else {
            forward = forward.multiply(n_LEDs);
            BigDecimal voltage = source.subtract(forward);
            if (voltage.compareTo(BigDecimal.ZERO) >= 0) {
                // Voltage is zero or more thus is an valid voltage

                power = voltage.multiply(amp.multiply(MILLI));
            } else {
                throw new RuntimeException(ERROR_SOURCE_VOLTAGE_LOW);
            }
        }
        return power.stripTrailingZeros().toPlainString();
    }

}
