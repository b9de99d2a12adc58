package com.zentarex.gebruiker.resistorled.circuit.symbols;

import android.graphics.Canvas;

/**
 * The negative symbol. Draws a small negative symbol onto the canvas.<br/>
 * Initialize with a size.<br/>
 * Call {@link #getBitmap()} to get the bitmap.
 */
// CHECKSTYLE:OFF
public class NegativeSymbol extends Symbol {

    private static final int UNITS_WIDTH = 10;
    private static final int UNITS_HEIGHT = 10;

    /**
     * Constructor
     *
     * @param size        the size
     * @param strokeSize  the stroke size
     */
    public NegativeSymbol(final float size, final float strokeSize) {
        super(size, strokeSize);
        final Canvas canvas = new Canvas(bitmap);
        // The symbol is ten units per side, 10 px each at size 100. The circle has a radius of one
        // unit around the center, the lead runs from the left edge to the circle, and the minus
        // sits upper right.
        final float unitSize = size / UNITS_HEIGHT;
        // circle
        canvas.drawCircle(unitSize * 5f, unitSize * 5f, unitSize, this.paintStroke);
        // left stick
        canvas.drawLine(0, unitSize * 5f, unitSize * 4f, unitSize * 5f, this.paintStroke);
        // minus
        canvas.drawLine(unitSize * 6f, unitSize * 2.5f, unitSize * 9f, unitSize * 2.5f, this.paintStroke);
    }
}
// CHECKSTYLE:ON
