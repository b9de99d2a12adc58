package com.zentarex.gebruiker.resistorled.circuit.symbols;

import android.graphics.Canvas;

/**
 * The LED symbol. Draws a small led onto the canvas.<br/>
 * Initialize with a size.<br/>
 * Call {@link #getBitmap()} to get the bitmap.
 */
// CHECKSTYLE:OFF
public class LEDSymbol extends Symbol {

    private static final int UNITS_WIDTH = 4;
    private static final int UNITS_HEIGHT = 4;

    /**
     * Constructor
     *
     * @param size        the size
     * @param strokeSize  the stroke size
     */
    public LEDSymbol(final float size, final float strokeSize) {
        super(size, strokeSize);
        final Canvas canvas = new Canvas(bitmap);
        // The symbol is four units per side, so a unit is 25 px at size 100. Leads run at half
        // height to both edges so neighbouring cells join. The triangle spans units 1 to 3, and
        // the two top strokes run up to the top edge.
        final float unitSize = size / UNITS_HEIGHT;
        final float halve = unitSize * 2f;
        final float oneQuarter = unitSize;
        final float threeQuarters = unitSize * 3f;
        canvas.drawLine(0, halve, oneQuarter, halve, paintStroke);
        canvas.drawLine(oneQuarter, oneQuarter, oneQuarter, threeQuarters, paintStroke);
        canvas.drawLine(oneQuarter, oneQuarter, threeQuarters, halve, paintStroke);
        canvas.drawLine(oneQuarter, threeQuarters, threeQuarters, halve, paintStroke);
        canvas.drawLine(threeQuarters, oneQuarter, threeQuarters, threeQuarters, paintStroke);
        canvas.drawLine(halve, oneQuarter, unitSize * 2.5f, 0, paintStroke);
        canvas.drawLine(unitSize * 2.5f, oneQuarter, unitSize * 3f, 0, paintStroke);
        canvas.drawLine(threeQuarters, halve, unitSize * 4, halve, paintStroke);
    }
}
// CHECKSTYLE:ON
