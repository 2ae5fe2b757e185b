/*
 * Feeds a grid with a fixed count of group icons; each cell is inflated once, reused after that,
 * and gets its image from GroupDataManager by the item's id.
 */
package com.tencent.cxpk.social.module.group.head;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.group.GroupDataManager;

/**
 * 家族图标网格：位置position对应图标id position+1（1~12）
 */
public class GroupHeadAdapter extends BaseAdapter {

    /**
     * getCount returns this value, so it also caps the highest icon id that getItem hands out.
     */
    public static final int HEAD_COUNT = 12;

    private Context context;
    private LayoutInflater layoutInflater;

    public GroupHeadAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return HEAD_COUNT;
    }

    @Override
    public Integer getItem(int position) {
        return position + 1;
    }

    @Override
    public long getItemId(int position) {
        // Same value as getItem, so the row id and the icon id always match.
        return position + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused cell keeps its old image until setImageResource below replaces it.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.group_head_grid_item, parent, false);
        }
        ImageView headImageView = (ImageView) convertView.findViewById(R.id.group_head_image);
        headImageView.setImageResource(GroupDataManager.getGroupIconResId(context, getItem(position)));
        return convertView;
    }
}
