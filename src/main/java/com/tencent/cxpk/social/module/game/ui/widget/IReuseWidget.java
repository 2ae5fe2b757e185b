/*
 * Interface whose one method, reset, implementing widgets must provide.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

public interface IReuseWidget {
	public void reset();
}
