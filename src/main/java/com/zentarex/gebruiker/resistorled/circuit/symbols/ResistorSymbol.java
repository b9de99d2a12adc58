/*
 * Draws a resistor as a rectangle with a lead on each side, on a 6 by 6 unit grid, with both leads
 * at mid height to meet neighbouring cells.
 */
package com.zentarex.gebruiker.resistorled.circuit.symbols;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Draws the resistor symbol.
 */
// CHECKSTYLE:OFF
public class ResistorSymbol extends Symbol {

    private static final int UNITS_WIDTH = 6;
    private static final int UNITS_HEIGHT = 6;

    /**
     * Constructor
     *
     * @param size        the size
     * @param strokeSize  the stroke size
     */
    public ResistorSymbol(final float size, final float strokeSize) {
        super(size, strokeSize);
        final Canvas canvas = new Canvas(bitmap);
        final float unitSize = size / UNITS_HEIGHT;
        canvas.drawLine(0, unitSize * 3f, unitSize, unitSize * 3f, paintStroke);
        // box
        final Rect rect = new Rect();
        // Rect holds ints, so the box edges are truncated: at 100 px a unit is about 16.67 px and
        // the box spans x 16 to 83, y 33 to 66.
        rect.top = (int) (unitSize * 2);
        rect.bottom = (int) (unitSize * 4);
        rect.left = (int) unitSize;
        rect.right = (int) (unitSize * 5);
        canvas.drawRect(rect, paintStroke);
        canvas.drawLine(unitSize * 5, unitSize * 3, unitSize * 6, unitSize * 3, paintStroke);
    }
}
// CHECKSTYLE:ON
