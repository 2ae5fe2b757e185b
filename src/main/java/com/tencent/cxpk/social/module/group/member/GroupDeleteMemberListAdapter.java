/*
 * List adapter for members that can be deleted. It keeps the full list set by the screen and a
 * filtered copy that the list view shows; setting members or search text recomputes that copy.
 * Each row's delete button carries the member's uid as its tag, and one shared click listener
 * forwards that uid to the registered callback. Callers must call notifyDataSetChanged afterwards
 * to redraw.
 */
package com.tencent.cxpk.social.module.group.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import java.util.ArrayList;
import java.util.Collection;

public class GroupDeleteMemberListAdapter extends BaseAdapter {
    public interface OnDeleteClickListener {
        void onClick(long uid);
    }

    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * totalItems holds every member from the last setMemberList; items is the subset matching the
     * filter, and getCount and getItem read only items.
     */
    public ArrayList<RealmBaseUserInfo> totalItems = new ArrayList<RealmBaseUserInfo>();
    public ArrayList<RealmBaseUserInfo> items = new ArrayList<RealmBaseUserInfo>();
    /**
     * Null until setTextFilter is called; null or empty shows every member.
     */
    private String filter;

    private OnDeleteClickListener onDeleteClickListener;

    /**
     * One listener is shared by all rows and reads the uid from the tag that getView sets on the
     * button. If no callback is registered, clicks are ignored.
     */
    private View.OnClickListener onDeleteProxyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long uid = (Long)v.getTag();
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onClick(uid);
            }
        }
    };

    public GroupDeleteMemberListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Elements are copied into the adapter's own lists, so later changes to the passed collection
     * do not show. Null clears both lists.
     */
    public void setMemberList(Collection<RealmBaseUserInfo> newItems) {
        items.clear();
        totalItems.clear();
        if (newItems != null) {
            totalItems.addAll(newItems);
            items.addAll(newItems);
        }
        filter();
    }

    public void setTextFilter(String newFilter) {
        filter = newFilter;
        filter();
    }

    /**
     * Matching is a case-sensitive substring test on the nick or the pinyin nick, e.g. filter "li"
     * keeps a member whose nick is "Alice". Order from totalItems is preserved.
     */
    private void filter() {
        if (!TextUtils.isEmpty(filter)) {
            items.clear();
            for (RealmBaseUserInfo realmBaseUserInfo : totalItems) {
                if (realmBaseUserInfo.getNick().contains(filter) || realmBaseUserInfo.getNickPinYin().contains(filter)) {
                    items.add(realmBaseUserInfo);
                }
            }
        } else {
            items.clear();
            items.addAll(totalItems);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RealmBaseUserInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        RealmBaseUserInfo realmBaseUserInfo = getItem(position);
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.group_delete_member_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.avatarImageView = (AvatarRoundImageView) convertView.findViewById(R.id.avatar_image);
            viewHolder.nameTextView = (TextView) convertView.findViewById(R.id.name_text);
            viewHolder.delemeMemberTextView = (TextView) convertView.findViewById(R.id.delete_member_text);
            viewHolder.delemeMemberTextView.setOnClickListener(onDeleteProxyListener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, because a recycled row may have shown a different member before.
        viewHolder.delemeMemberTextView.setTag(Long.valueOf(realmBaseUserInfo.getUserId()));
        viewHolder.avatarImageView.setUserId(realmBaseUserInfo.getUserId());
        viewHolder.nameTextView.setText(realmBaseUserInfo.getNick());
        return convertView;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    private static class ViewHolder {
        public AvatarRoundImageView avatarImageView;
        public TextView nameTextView;
        public TextView delemeMemberTextView;
    }
}
