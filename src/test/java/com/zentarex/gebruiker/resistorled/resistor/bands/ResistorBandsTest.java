/*
 * Checks the colours ResistorFourBand and ResistorFiveBand give each band for a resistance or
 * tolerance string, against colour resources from the Robolectric application. Four bands carry
 * two digits and five bands three, and the multiplier follows from that count.
 */
package com.zentarex.gebruiker.resistorled.resistor.bands;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zentarex.gebruiker.resistorled.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResistorBandsTest {

    /**
     * The application supplies the resources the band classes read their colours from.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ResistorFourBand fourBand = new ResistorFourBand(context);
    private final ResistorFiveBand fiveBand = new ResistorFiveBand(context);

    private int color(int id) {
        return context.getResources().getColor(id);
    }

    @Test
    public void digitsTakeTheirColourAndMissingDigitsAreBlack() {
        // The first digit of 470 is 4, yellow; the second digit of 4.7 is 7, violet.
        assertEquals(color(R.color.yellow), fourBand.getColorFirstDigitBand("470"));
        assertEquals(color(R.color.violet), fourBand.getColorSecondDigitBand("4.7"));
        assertEquals(color(R.color.black), fourBand.getColorSecondDigitBand("1"));
        // The third digit of 6.83 is 3, orange; 68 has none and gets black, as for a zero.
        assertEquals(color(R.color.orange), fiveBand.getColorThirdDigitBand("6.83"));
        assertEquals(color(R.color.black), fiveBand.getColorThirdDigitBand("68"));
        assertEquals(color(R.color.white), fiveBand.getColorFirstDigitBand("9100"));
        assertEquals(color(R.color.grey), fiveBand.getColorSecondDigitBand("1800"));
        // Below one ohm four bands leave out the leading zero, five bands keep it.
        assertEquals(color(R.color.yellow), fourBand.getColorFirstDigitBand("0.47"));
        assertEquals(color(R.color.violet), fourBand.getColorSecondDigitBand("0.47"));
        assertEquals(color(R.color.black), fiveBand.getColorFirstDigitBand("0.47"));
    }

    @Test
    public void fourBandMultiplierBelowOneAndTen() {
        // 0.47 = 47 × 0.01 gives silver and 4.7 = 47 × 0.1 gives gold.
        assertEquals(color(R.color.silver), fourBand.getColorMultiplierBand("0.47"));
        assertEquals(color(R.color.gold), fourBand.getColorMultiplierBand("4.7"));
        assertEquals(color(R.color.black), fourBand.getColorMultiplierBand("47"));
        // 4700000 = 47 × 10^5, and five is green.
        assertEquals(color(R.color.green), fourBand.getColorMultiplierBand("4700000"));
    }

    @Test
    public void fiveBandMultiplierBelowTenAndHundred() {
        // 4.7 = 470 × 0.01 gives silver and 47 = 470 × 0.1 gives gold.
        assertEquals(color(R.color.silver), fiveBand.getColorMultiplierBand("4.7"));
        assertEquals(color(R.color.gold), fiveBand.getColorMultiplierBand("47"));
        assertEquals(color(R.color.black), fiveBand.getColorMultiplierBand("470"));
        // 4700000 = 470 × 10^4, and four is yellow.
        assertEquals(color(R.color.yellow), fiveBand.getColorMultiplierBand("4700000"));
    }

    @Test
    public void toleranceColours() {
        // 10 % is silver, 5 % gold and 1 % brown.
        assertEquals(color(R.color.silver), fourBand.getColorToleranceBand("10"));
        assertEquals(color(R.color.gold), fiveBand.getColorToleranceBand("5"));
        assertEquals(color(R.color.brown), fourBand.getColorToleranceBand("1"));
    }
}
