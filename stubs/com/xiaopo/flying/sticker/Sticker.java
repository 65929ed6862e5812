/*
 * Stand-in for the sticker library (com.xiaopo.flying.sticker), which no registry here serves:
 * written from this app's calls, with the members that they use.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** A picture on the canvas, drawn in its own box of getWidth() by getHeight() through its matrix. */
public abstract class Sticker {
    final Matrix matrix = new Matrix();
    int alpha = 255;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
