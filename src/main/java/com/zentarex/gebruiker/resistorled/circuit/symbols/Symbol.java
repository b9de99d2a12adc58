/*
 * Base for the circuit symbols: it builds a black outline paint and a black filled paint with the
 * given stroke width, plus a square ARGB bitmap of size pixels truncated to int. Subclass
 * constructors draw into that bitmap once, and getBitmap returns the same bitmap on each call.
 */
package com.zentarex.gebruiker.resistorled.circuit.symbols;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

public class Symbol {

    protected Paint paintStroke;
    protected Paint paintFill;

    protected Bitmap bitmap;

    public Symbol(final float size, final float strokeSize) {
        paintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintStroke.setColor(Color.BLACK);
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setStrokeWidth(strokeSize);
        paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintFill.setColor(Color.BLACK);
        paintFill.setStyle(Paint.Style.FILL_AND_STROKE);
        paintFill.setStrokeWidth(strokeSize);
        bitmap = Bitmap.createBitmap((int) size, (int) size, Bitmap.Config.ARGB_8888);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
