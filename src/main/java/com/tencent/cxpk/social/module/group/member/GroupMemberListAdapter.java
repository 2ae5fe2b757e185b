/*
 * Backs the member ListView with two lists. totalItems holds every member last passed to
 * setMemberList. items holds those matching the current search text, and count, item lookup and
 * row views all read items. Both setters rerun filter, so callers only need to notify the list
 * afterwards.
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

public class GroupMemberListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Unfiltered members; only setMemberList replaces its contents.
     */
    public ArrayList<RealmBaseUserInfo> totalItems = new ArrayList<>();
    public ArrayList<RealmBaseUserInfo> items = new ArrayList<>();
    /**
     * Current search text; null or empty means no filtering.
     */
    private String filter;

    public GroupMemberListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setMemberList(Collection<RealmBaseUserInfo> list) {
        items.clear();
        totalItems.clear();
        if (list != null) {
            totalItems.addAll(list);
            items.addAll(list);
        }
        filter();
    }

    public void setTextFilter(String newFilter) {
        filter = newFilter;
        filter();
    }

    /**
     * Rebuilds items from totalItems, keeping original order. A member stays when the text
     * appears, case-sensitively, in either the nickname or its pinyin. For example, filter "li"
     * keeps a member whose pinyin is "lisi" but not one whose pinyin is "LiSi".
     */
    private void filter() {
        if (!TextUtils.isEmpty(filter)) {
            items.clear();
            for (RealmBaseUserInfo realmBaseUserInfo : totalItems) {
                if (realmBaseUserInfo.getNick().contains(filter) ||
                        realmBaseUserInfo.getNickPinYin().contains(filter)) {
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
        // Every row reports id 0; the activity's click handlers use position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        RealmBaseUserInfo realmBaseUserInfo = getItem(position);

        // Rows are recycled: a new row is inflated and gets its holder attached as tag, while a
        // reused row takes its holder back. Both then receive fresh user data below.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.group_member_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.avatarImageView = (AvatarRoundImageView)convertView.findViewById(R.id.avatar_image);
            viewHolder.avatarImageView.setAutoJump(false);
            viewHolder.nameTextView = (TextView)convertView.findViewById(R.id.name_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        viewHolder.avatarImageView.setUserId(realmBaseUserInfo.getUserId());
        viewHolder.nameTextView.setText(realmBaseUserInfo.getNick());

        return convertView;
    }

    private static class ViewHolder {
        public AvatarRoundImageView avatarImageView;
        public TextView nameTextView;
    }
}
