/*
 * Stand-in for the sticker library (com.xiaopo.flying.sticker), which no registry here serves:
 * written from this app's calls, with the members that they use.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;

/** A line of text, with an outline, a shadow and a picture that can fill its letters. */
public class TextSticker extends Sticker {
    private static final float TEXT_SIZE_SP = 40;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor = 0xFF000000;
    private int shadowColor = 0xFF000000;
    private int shadowSize;
    private Bitmap mask;
    private int width;
    private int height;

    public TextSticker(Context context) {
        paint.setTextSize(TEXT_SIZE_SP * context.getResources().getDisplayMetrics().scaledDensity);
        strokePaint.setTextSize(paint.getTextSize());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(0xFF000000);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Fits the sticker's box to its text, its outline included. */
    public void resizeText() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float margin = strokePaint.getStrokeWidth();
        // The box grows to fit one line at a fixed text size; the library's resizeText instead
        // shrinks the text size to fit the sticker's box and lays the text out over several lines.
        width = (int) Math.ceil(paint.measureText(text) + 2 * margin);
        height = (int) Math.ceil(metrics.descent - metrics.ascent + 2 * margin);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setStrokeSize(int strokeSize) {
        strokePaint.setStrokeWidth(strokeSize);
        resizeText();
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
    }

    public void setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    /** The picture fills the letters, stretched over the text's box; the second value is not used. */
    public void setMask(Bitmap mask, int unused) {
        this.mask = mask;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        strokePaint.setTypeface(typeface);
        resizeText();
    }

    @Override
    public void draw(Canvas canvas) {
        float margin = strokePaint.getStrokeWidth();
        float baseline = margin - paint.getFontMetrics().ascent;
        paint.setColor(textColor);
        paint.setAlpha(alpha);
        paint.setShader(null);
        if (shadowSize > 0) {
            paint.setShadowLayer(shadowSize, shadowSize / 2f, shadowSize / 2f, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        if (mask != null) {
            BitmapShader shader = new BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix stretch = new Matrix();
            stretch.setScale((float) Math.max(width, 1) / mask.getWidth(),
                    (float) Math.max(height, 1) / mask.getHeight());
            shader.setLocalMatrix(stretch);
            paint.setShader(shader);
        }
        if (margin > 0) {
            strokePaint.setAlpha(alpha);
            canvas.drawText(text, margin, baseline, strokePaint);
        }
        canvas.drawText(text, margin, baseline, paint);
    }
}
