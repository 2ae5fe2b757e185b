/*
 * Lets any view inside an InputBox change that box's state by walking up its parent chain to the
 * nearest InputBox. If no InputBox is found, the switch is skipped without error.
 */
package com.tencent.cxpk.social.core.inputbox.utils;

import android.view.View;

import com.tencent.cxpk.social.core.inputbox.InputBox;

public class InputBoxHelper {
    public static void switchState(View view, Class state) {
        InputBox inputBox = getParentInputBox(view);
        if (inputBox != null) {
            inputBox.switchState(state);
        }
    }

    public static InputBox getParentInputBox(View view) {
        View curView = view;
        // The walk returns null when a parent is not a View, such as the view root, or when the
        // view just reached has no parent of its own.
        while (!(curView instanceof InputBox)) {
            if (!(curView.getParent() instanceof View)) {
                return null;
            }
            curView = (View) curView.getParent();
            if (curView == null || curView.getParent() == null) {
                return null;
            }
        }
        return (InputBox) curView;
    }
}
