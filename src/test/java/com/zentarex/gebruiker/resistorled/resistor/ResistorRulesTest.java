/*
 * Checks the calculation rules of ResistorLed, ResistorESeries and ResistorPower with plain JUnit,
 * comparing the strings they return or the messages of the exceptions they throw. Arguments run
 * source voltage, forward voltage, current in mA, then LEDs in series.
 */
package com.zentarex.gebruiker.resistorled.resistor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ResistorRulesTest {

    private final ResistorLed resistorLed = new ResistorLed();

    /**
     * Any RuntimeException counts, and its message must equal the expected error exactly.
     */
    private static void assertError(String message, Runnable calculation) {
        assertEquals(message, assertThrows(RuntimeException.class, calculation::run).getMessage());
    }

    @Test
    public void invalidInputsAreRefusedInOrder() {
        // With all inputs zero the current error wins, so current is checked first, then source
        // voltage, then forward voltage.
        assertError(ResistorLed.ERROR_CURRENT, () -> resistorLed.getResistance("0", "0", "0", 1));
        assertError(ResistorLed.ERROR_SOURCE_VOLTAGE, () -> resistorLed.getResistance("0", "0", "20", 1));
        assertError(ResistorLed.ERROR_FORWARD_VOLTAGE, () -> resistorLed.getPowerRating("5", "0", "20", 1));
        // Three LEDs of 2 V need 6 V, more than the 5 V source.
        assertError(ResistorLed.ERROR_SOURCE_VOLTAGE_LOW, () -> resistorLed.getResistance("5", "2", "20", 3));
        assertError(ResistorLed.ERROR_SOURCE_VOLTAGE_LOW, () -> resistorLed.getPowerRating("5", "2", "20", 3));
    }

    @Test
    public void resistanceAndPowerCountEachLedInSeries() {
        // (12 V - 3 x 2 V) / 20 mA and (12 V - 3 x 2 V) x 20 mA
        assertEquals("300", resistorLed.getResistance("12", "2", "20", 3));
        // 6 V × 0.02 A = 0.12 W.
        assertEquals("0.12", resistorLed.getPowerRating("12", "2", "20", 3));
        // A source equal to the LEDs' voltage needs no resistance.
        assertEquals("0", resistorLed.getResistance("4", "2", "20", 2));
    }

    @Test
    public void eSeriesGivesFirstValueWithinFivePercentAbove() {
        ResistorESeries eSeries = new ResistorESeries();
        // 115 × 0.95 = 109.25: E12 has only 100 below that and gives 120, while E24's 110
        // qualifies.
        assertEquals("120", eSeries.getE12ResistorValue("115"));
        assertEquals("110", eSeries.getE24ResistorValue("115"));
        // 100 is within 5 % below the target, so it is still taken.
        assertEquals("100", eSeries.getE12ResistorValue("105"));
        // Past the end of the series no resistor is given.
        assertError(ResistorESeries.ERROR_RESISTANCE_TOO_HIGH, () -> eSeries.getE12ResistorValue("9000000"));

        assertEquals("10", eSeries.getTolerance(ResistorESeries.E12_SERIES));
        assertEquals("5", eSeries.getTolerance(ResistorESeries.E24_SERIES));
    }

    @Test
    public void powerRatingIsCommonRatingOrNextMultipleOfFive() {
        ResistorPower power = new ResistorPower();
        // Zero still gets the smallest rating, 0.125 W; 0.126 just above it moves up to 0.25.
        assertEquals("0.125", power.getCommonPowerRating("0"));
        assertEquals("0.25", power.getCommonPowerRating("0.126"));
        assertEquals("1", power.getCommonPowerRating("1"));
        assertEquals("5", power.getCommonPowerRating("5"));
        // Above 5 W the next multiple of five is used: 5.01 gives 10 and 12 gives 15.
        assertEquals("10", power.getCommonPowerRating("5.01"));
        assertEquals("15", power.getCommonPowerRating("12"));
    }
}
