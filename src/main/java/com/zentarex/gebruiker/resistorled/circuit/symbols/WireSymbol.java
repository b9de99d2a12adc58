/*
 * Draws one wire piece on a 2 by 2 unit grid whose center is the junction point. Each segment runs
 * from the center to the middle of an edge, so pieces in adjacent cells line up with each other
 * and with other symbols' mid-height leads. The Direction chosen in the constructor picks which
 * edges are joined, and pieces joining three or four edges also get a filled dot.
 */
package com.zentarex.gebruiker.resistorled.circuit.symbols;

import android.graphics.Canvas;

/**
 * Draws a wire piece onto the canvas.<br/>
 * Initialize with a size.<br/>
 * Call {@link #getBitmap()} to get the bitmap.
 */
public class WireSymbol extends Symbol {

    private static final int UNITS_WIDTH = 2;
    private static final int UNITS_HEIGHT = 2;
    private static final float CONNECTOR_SIZE_RATIO = 0.05f;

    /**
     * Corner names give the two edges joined, e.g. BOTTOM_TO_RIGHT goes down and right. T_ names
     * give the stub added to a full straight line: T_BOTTOM is a full horizontal line with a stub
     * down, T_RIGHT a full vertical line with a stub right. CROSS joins all four edges.
     */
    public enum Direction {
        BOTTOM_TO_RIGHT,
        BOTTOM_TO_LEFT,
        TOP_TO_RIGHT,
        TOP_TO_LEFT,
        T_BOTTOM,
        T_TOP,
        T_RIGHT,
        T_LEFT,
        CROSS,
    }

    public WireSymbol(WireSymbol.Direction direction, float size, float strokeSize) {
        super(size, strokeSize);
        final Canvas canvas = new Canvas(bitmap);
        // With size 100 the unit is 50 px, so the center is (50, 50) and the edges lie at 0 and
        // 100, with y = 0 at the top.
        final float unitSize = size / UNITS_HEIGHT;
        // Every Direction constant has a case, and a null direction makes the switch throw a
        // NullPointerException.
        switch (direction) {
            case BOTTOM_TO_RIGHT:
                canvas.drawLine(unitSize, unitSize, unitSize, unitSize *2f, paintStroke);
                canvas.drawLine(unitSize, unitSize, unitSize *2f, unitSize, paintStroke);
                break;
            case BOTTOM_TO_LEFT:
                canvas.drawLine(unitSize, unitSize, unitSize, unitSize *2f, paintStroke);
                canvas.drawLine(unitSize, unitSize, 0f, unitSize, paintStroke);
                break;
            case TOP_TO_RIGHT:
                canvas.drawLine(unitSize, unitSize, unitSize, 0, paintStroke);
                canvas.drawLine(unitSize, unitSize, unitSize *2f, unitSize, paintStroke);
                break;
            case TOP_TO_LEFT:
                canvas.drawLine(unitSize, unitSize, unitSize, 0f, paintStroke);
                canvas.drawLine(unitSize, unitSize, 0f, unitSize, paintStroke);
                break;
            case T_BOTTOM:
                canvas.drawLine(0f, unitSize, unitSize * 2f, unitSize, paintStroke);
                canvas.drawLine(unitSize, unitSize, unitSize, unitSize * 2f, paintStroke);
                // The junction dot uses paintFill with radius 0.05 * size, 5 px at size 100;
                // corner pieces get no dot.
                canvas.drawCircle(unitSize, unitSize, size * CONNECTOR_SIZE_RATIO, paintFill);
                break;
            case T_RIGHT:
                canvas.drawLine(unitSize, 0f, unitSize, unitSize * 2f, paintStroke);
                canvas.drawLine(unitSize, unitSize, unitSize * 2f, unitSize, paintStroke);
                canvas.drawCircle(unitSize, unitSize, size * CONNECTOR_SIZE_RATIO, paintFill);
                break;
            case T_TOP:
                canvas.drawLine(0f, unitSize, unitSize * 2f, unitSize, paintStroke);
                canvas.drawLine(unitSize, unitSize, unitSize, 0f, paintStroke);
                canvas.drawCircle(unitSize, unitSize, size * CONNECTOR_SIZE_RATIO, paintFill);
                break;
            case T_LEFT:
                canvas.drawLine(unitSize, 0f, unitSize, unitSize * 2f, paintStroke);
                canvas.drawLine(0f, unitSize, unitSize, unitSize, paintStroke);
                canvas.drawCircle(unitSize, unitSize, size * CONNECTOR_SIZE_RATIO, paintFill);
                break;
            case CROSS:
                canvas.drawLine(unitSize, 0f, unitSize, unitSize * 2f, paintStroke);
                canvas.drawLine(0f, unitSize, unitSize * 2f, unitSize, paintStroke);
                canvas.drawCircle(unitSize, unitSize, size * CONNECTOR_SIZE_RATIO, paintFill);
                break;
        }
    }
}
