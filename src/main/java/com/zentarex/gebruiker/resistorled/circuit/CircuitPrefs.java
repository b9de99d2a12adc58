/*
 * Keeps two circuit counts in preferences through the Prefs base class: the number of LEDs in each
 * series string and the number of parallel strings, both defaulting to 1. The increase and
 * decrease methods read the current value and write it back one step only if the result stays
 * within 1 to 50. The plain setters store any int without that check.
 */
package com.zentarex.gebruiker.resistorled.circuit;

import android.content.Context;

import com.zentarex.gebruiker.resistorled.utility.Prefs;

public class CircuitPrefs extends Prefs {

    // The preference keys for the LED series and the parallel series.
    private static final String LED_SERIES = "LedSeries";
    private static final String SERIES_PARALLEL = "SeriesParallel";

    // The default value for the number LEDs in series.
    private static final int LED_SERIES_DEFAULT = 1;
    private static final int SERIES_PARALLEL_DEFAULT = 1;

    /**
     * These bounds are applied only by the increase and decrease methods.
     */
    private static final int MINIMUM_NUMBER_OF_LED_SERIES = 1;
    private static final int MINIMUM_NUMBER_OF_SERIES_PARALLEL = 1;

    private static final int MAXIMUM_NUMBER_OF_LED_SERIES = 50;
    private static final int MAXIMUM_NUMBER_OF_SERIES_PARALLEL = 50;

    public CircuitPrefs(Context context)
    {
        super(context);
    }

    public int getLedSeries() {
        return getIntPreferences(LED_SERIES, LED_SERIES_DEFAULT);
    }

    /**
     * No clamping happens here. If 60 is stored, increaseLedSeries leaves it at 60 and
     * decreaseLedSeries lowers it to 59.
     */
    public void setLedSeries(int ledSeries) {
        setIntPreferences(LED_SERIES, ledSeries);
    }

    public void increaseLedSeries()
    {
        // At 49 the value becomes 50; at 50 it stays at 50.
        if(getLedSeries() < MAXIMUM_NUMBER_OF_LED_SERIES) {
            setIntPreferences(LED_SERIES, getLedSeries() + 1);
        }
    }

    public void decreaseLedSeries()
    {
        // At 2 the value becomes 1; at 1 it stays at 1, so the count never drops below one LED.
        if(getLedSeries() > MINIMUM_NUMBER_OF_LED_SERIES) {
            setLedSeries(getLedSeries() - 1);
        }
    }

    public int getSeriesParallel() {
        return getIntPreferences(SERIES_PARALLEL, SERIES_PARALLEL_DEFAULT);
    }

    public void setSeriesParallel(int seriesParallel) {
        setIntPreferences(SERIES_PARALLEL, seriesParallel);
    }

    public void increaseSeriesParallel()
    {
        // Same upper limit of 50 as the LED count.
        if(getSeriesParallel() < MAXIMUM_NUMBER_OF_SERIES_PARALLEL) {
            setIntPreferences(SERIES_PARALLEL, getSeriesParallel() + 1);
        }
    }

    public void decreaseSeriesParallel()
    {
        // Stops at 1, so there is always at least one string.
        if(getSeriesParallel() > MINIMUM_NUMBER_OF_SERIES_PARALLEL) {
            setSeriesParallel(getSeriesParallel() - 1);
        }
    }
}
