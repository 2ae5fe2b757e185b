/*
 * After super.onCreate, sets the dialog window to MATCH_PARENT in both directions, so the window
 * covers the screen and the content view arranges itself inside it.
 */
package com.zennoren.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog whose window fills the screen; its content lays itself out inside.
 */
public class FullScreenDialog extends Dialog {

    public FullScreenDialog(Context context) {
        super(context);
    }

    public FullScreenDialog(Context context, int theme) {
        super(context, theme);
    }

    protected FullScreenDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The window is checked for null before it is resized.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
