package com.zalrator.keyboard.view;

/**
 * Told when the soft keyboard shows or hides.
 */
public interface OnKeyboardListener {
    void onKeyboardShowChange(boolean isShowing);
}
