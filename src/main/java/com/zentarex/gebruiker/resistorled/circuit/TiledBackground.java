/*
 * Builds a Paint whose shader repeats a width-by-width tile with one horizontal and one vertical
 * line through its middle. Filling a canvas with it draws a grid, e.g. lines at 20, 60, 100 px for
 * width 40.
 */
package com.zentarex.gebruiker.resistorled.circuit;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class TiledBackground {

    private Paint paint;

    public TiledBackground(final int width, final int color) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        bitmapCanvas.drawLine(0, width/2, width, width/2, paint);
        bitmapCanvas.drawLine(width/2, 0, width/2, width, paint);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    public Paint getPaint() {
        return paint;
    }
}
