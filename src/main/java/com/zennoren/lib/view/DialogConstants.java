/*
 * Returns 0 for every label, so no button shows an image.
 */
package com.zennoren.lib.view;

public class DialogConstants {
	public static int getDrawableId(String btnName) {
		return 0;
	}
}
