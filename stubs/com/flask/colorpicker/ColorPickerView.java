/*
 * Stand-in for the colour picker library (com.flask.colorpicker), which no registry here serves:
 * written from this app's calls, with the members that they use.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A wheel of swatches, density steps of hue around the centre, which shows the selected colour.
 * Touching the wheel selects the swatch in that direction and tells the listener.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int density;
    private final OnColorSelectedListener listener;
    private int selectedColor;

    public ColorPickerView(Context context, int density, int initialColor,
            OnColorSelectedListener listener) {
        super(context);
        this.density = density;
        this.selectedColor = initialColor;
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private int swatchColor(int index) {
        return Color.HSVToColor(new float[] {360f * index / density, 1f, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float ring = Math.min(cx, cy) * 0.7f;
        float swatch = Math.min(ring * (float) Math.PI / density, Math.min(cx, cy) - ring);
        for (int i = 0; i < density; i++) {
            double angle = 2 * Math.PI * i / density;
            paint.setColor(swatchColor(i));
            canvas.drawCircle(cx + ring * (float) Math.cos(angle), cy + ring * (float) Math.sin(angle),
                    swatch, paint);
        }
        paint.setColor(selectedColor);
        canvas.drawCircle(cx, cy, ring / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Only the direction of the touch chooses the swatch, never its distance from the
            // centre, so every pick is a fully saturated, full-brightness hue; the library's wheel
            // also varies the colour with distance from the centre.
            double angle = Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f);
            int index = (int) Math.round(angle / (2 * Math.PI) * density);
            selectedColor = swatchColor((index % density + density) % density);
            invalidate();
            if (listener != null) {
                listener.onColorSelected(selectedColor);
            }
        }
        return true;
    }
}
