/*
 * Stand-in for the colour picker library (com.flask.colorpicker), which no registry here serves:
 * written from this app's calls, with the members that they use.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
