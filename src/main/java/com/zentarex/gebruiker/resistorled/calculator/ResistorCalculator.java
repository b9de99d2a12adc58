package com.zentarex.gebruiker.resistorled.calculator;

import com.zentarex.gebruiker.resistorled.resistor.ResistorESeries;
import com.zentarex.gebruiker.resistorled.resistor.ResistorLed;
import com.zentarex.gebruiker.resistorled.resistor.ResistorPower;

/**
 * The calculator class. Calculate the resistance and the recommend power from this resistance.
 */
public class ResistorCalculator {

    /**
     * Returns the calculated resistance.
     *
     * @return calculated resistance
     */
    public String getCalculatedResistance(String supplyVoltage, String forwardVoltage, String current, int ledCount) {
        return new ResistorLed().getResistance(supplyVoltage, forwardVoltage, current, ledCount);
    }

    /**
     * Returns the calculated power rating.
     *
     * @return calculated power rating.
     */
    public String getCalculatedPowerRating(String supplyVoltage, String forwardVoltage, String current, int ledCount) {
        return new ResistorLed().getPowerRating(supplyVoltage, forwardVoltage, current, ledCount);
    }

    /**
     * Returns the recommend resistance to use with the E - Series.
     *
     * @return recommend resistance
     */
    public String getRecommendResistance(String supplyVoltage, String forwardVoltage, String current, int ledCount, String eSeries)
    {
        String calculatedResistance = getCalculatedResistance(supplyVoltage, forwardVoltage, current, ledCount);
        ResistorESeries resistorESeries = new ResistorESeries();

        // A null eSeries throws here. Any value other than E12 or E24 gives null, which callers
        // must handle.
        if(eSeries.equals(ResistorESeries.E12_SERIES)) {
            return resistorESeries.getE12ResistorValue(calculatedResistance);
        }
        else if(eSeries.equals(ResistorESeries.E24_SERIES)) {
            return resistorESeries.getE24ResistorValue(calculatedResistance);
        }
        else {
            return null;
        }
    }

    /**
     * Returns the recommend power rating.
     *
     * @return recommend power rating.
     */
    public String getRecommendPowerRating(String supplyVoltage, String forwardVoltage, String current, int ledCount)
    {
        ResistorPower power = new ResistorPower();
        // The recommended rating comes from the calculated power, not from the rounded E-series
        // resistance.
        return power.getCommonPowerRating(getCalculatedPowerRating(supplyVoltage, forwardVoltage, current, ledCount));
    }
}
