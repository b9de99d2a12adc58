/*
 * Draws the positive terminal on a 10 by 10 unit grid: a small circle at the center, a lead to the
 * right edge, and a plus sign at upper left.
 */
package com.zentarex.gebruiker.resistorled.circuit.symbols;

import android.graphics.Canvas;

/**
 * The positive symbol. Draws a small positive symbol onto the canvas.
 */
// CHECKSTYLE:OFF
public class PositiveSymbol extends Symbol {

    private static final int UNITS_WIDTH = 10;
    private static final int UNITS_HEIGHT = 10;

    public PositiveSymbol(final float size, final float strokeSize) {
        super(size, strokeSize);
        final Canvas canvas = new Canvas(bitmap);
        // At the default 100 px a unit is 10 px, so the lead runs from x = 60 to the right edge at
        // 100, where it meets the next cell.
        final float unitSize = size / UNITS_HEIGHT;
        // circle
        canvas.drawCircle(unitSize * 5f, unitSize * 5f, unitSize, this.paintStroke);
        // right stick
        canvas.drawLine(unitSize * 6f, unitSize * 5f, unitSize * 10f, unitSize * 5f, this.paintStroke);
        // plus
        final float middle = unitSize * 2.5f;
        final float end = unitSize * 4f;
        canvas.drawLine(middle, unitSize, middle, end, this.paintStroke);
        canvas.drawLine(unitSize, middle, end, middle, this.paintStroke);
    }
}
// CHECKSTYLE:ON
