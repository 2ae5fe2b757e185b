package com.tencent.cxpk.social.core.robobinding.pulltorefreshadapterview;

import android.view.View;
import android.widget.AdapterView;

import org.robobinding.widget.view.ClickEvent;

/**
 * The argument of an onItemClick command bound on a pull-to-refresh list: the list inside it, the
 * row view, its position and id.
 */
public class ItemClickEvent extends ClickEvent {
    private final AdapterView<?> parent;
    private final int position;
    private final long id;

    public ItemClickEvent(AdapterView<?> parent, View view, int position, long id) {
        super(view);
        this.parent = parent;
        this.position = position;
        this.id = id;
    }

    public AdapterView<?> getParent() {
        return parent;
    }

    public int getPosition() {
        return position;
    }

    public long getId() {
        return id;
    }
}
