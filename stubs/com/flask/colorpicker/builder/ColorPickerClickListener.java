/*
 * Stand-in for the colour picker library (com.flask.colorpicker), which no registry here serves:
 * written from this app's calls, with the members that they use.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
