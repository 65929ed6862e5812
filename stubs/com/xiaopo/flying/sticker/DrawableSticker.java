/*
 * Stand-in for the sticker library (com.xiaopo.flying.sticker), which no registry here serves:
 * written from this app's calls, with the members that they use.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * A logo or shape. The colour tints its whole shape; the stroke is its shape in the stroke
 * colour, drawn around it at the stroke size; the shadow is its shape in the shadow colour, offset.
 */
public class DrawableSticker extends Sticker {
    private static final int SHADOW_OFFSET = 8;
    private static final int STROKE_STEPS = 16;

    private final Drawable drawable;
    private Integer color;
    private int strokeColor = 0xFF000000;
    private int strokeSize;
    private int shadowColor;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setSizOfStroke(int strokeSize) {
        this.strokeSize = strokeSize;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.setAlpha(alpha);
        if (shadowColor != 0) {
            drawShape(canvas, shadowColor, SHADOW_OFFSET, SHADOW_OFFSET);
        }
        if (strokeSize > 0) {
            for (int i = 0; i < STROKE_STEPS; i++) {
                double angle = 2 * Math.PI * i / STROKE_STEPS;
                drawShape(canvas, strokeColor,
                        (float) (strokeSize * Math.cos(angle)), (float) (strokeSize * Math.sin(angle)));
            }
        }
        drawable.setColorFilter(color == null ? null
                : new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        drawable.draw(canvas);
    }

    private void drawShape(Canvas canvas, int shapeColor, float dx, float dy) {
        drawable.setColorFilter(new PorterDuffColorFilter(shapeColor, PorterDuff.Mode.SRC_IN));
        canvas.save();
        canvas.translate(dx, dy);
        drawable.draw(canvas);
        canvas.restore();
    }
}
