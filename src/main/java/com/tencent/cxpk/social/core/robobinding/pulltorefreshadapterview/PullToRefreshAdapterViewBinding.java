package com.tencent.cxpk.social.core.robobinding.pulltorefreshadapterview;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

import org.robobinding.customviewbinding.CustomViewBinding;

/**
 * Binds a pull-to-refresh list like a plain AdapterView: source, itemLayout and itemMapping fill
 * the list inside it, and onItemClick gets an ItemClickEvent (see PullToRefreshAdapterViewBinding$$VB).
 * The view binding is raw, so forView takes any pull-to-refresh list class.
 */
@SuppressWarnings("rawtypes")
public class PullToRefreshAdapterViewBinding<T extends PullToRefreshAdapterViewBase<?>> extends CustomViewBinding {
}
