/*
 * Adapter over the caller's list of TraceItem entries, each shown as a single TextView;
 * unreadStateChange sets the unread flag on every entry of a type and redraws.
 */
package com.tencent.cxpk.social.core.tools.tracelogger;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The log types of the trace overlay; a type with an unread error shows in red with a mark.
 */
public class TraceSpinnerAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<TraceItem> mItems;

    public TraceSpinnerAdapter(Context context, List<TraceItem> items) {
        mContext = context;
        mItems = items;
    }

    public int getItemType(int position) {
        return mItems.get(position).type;
    }

    public void unreadStateChange(int type, boolean hasUnread) {
        for (TraceItem item : mItems) {
            if (item.type == type) {
                item.hasUnread = hasUnread;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView, and text and both colors are set
        // each time so it keeps no state from another entry.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        TraceItem item = mItems.get(position);
        // Padding is given in pixels.
        textView.setPadding(16, 8, 16, 8);
        textView.setText(item.hasUnread ? item.name + " *" : item.name);
        textView.setTextColor(item.hasUnread ? Color.RED : Color.WHITE);
        textView.setBackgroundColor(Color.DKGRAY);
        return textView;
    }
}
