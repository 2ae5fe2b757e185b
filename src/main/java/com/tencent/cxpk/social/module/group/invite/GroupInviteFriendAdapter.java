/*
 * List adapter for picking friends to invite. totalItems holds every friend and items holds the
 * subset matching the current text filter; memberHashMap marks user ids already in the group,
 * which show a distinct check and ignore taps. Taps go through one shared click listener that
 * reads the user id tagged on the row, toggles that friend in selectedArray, then notifies both
 * the list and the OnSelectedChangeListener. Because picks are looked up in totalItems, a
 * selection survives later filtering.
 */
package com.tencent.cxpk.social.module.group.invite;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class GroupInviteFriendAdapter extends BaseAdapter {

    /**
     * items is rebuilt from totalItems by setTextFilter and is what the list shows.
     */
    public ArrayList<RealmBaseUserInfo> totalItems = new ArrayList<RealmBaseUserInfo>();
    public ArrayList<RealmBaseUserInfo> items = new ArrayList<RealmBaseUserInfo>();
    public HashMap<Long, Boolean> memberHashMap = new HashMap<Long, Boolean>();

    //已选择的
    private ArrayList<RealmBaseUserInfo> selectedArray = new ArrayList<RealmBaseUserInfo>();

    private OnSelectedChangeListener onSelectedChangeListener;

    private LayoutInflater layoutInflater;


    /**
     * memberList must not be null since it is iterated directly; a null friend collection just
     * gives empty lists. Null or invalid member entries are skipped.
     */
    public GroupInviteFriendAdapter(Context context, Collection<RealmBaseUserInfo> items, ArrayList<RealmBaseUserInfo> memberList) {
        if (items != null) {
            totalItems.addAll(items);
            this.items.addAll(items);
        }

        memberHashMap.clear();
        for (RealmBaseUserInfo realmBaseUserInfo : memberList) {
            if (realmBaseUserInfo != null && realmBaseUserInfo.isValid()) {
                memberHashMap.put(realmBaseUserInfo.getUserId(), true);
            }
        }

        layoutInflater = LayoutInflater.from(context);
    }

    public void setTextFilter(String filter) {
        // Matching is a plain case-sensitive contains on the nick or its pinyin field; an empty or
        // null filter restores the full list. Callers must call notifyDataSetChanged themselves.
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

    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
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
        // Row ids are user ids, which getView and the click handler use to identify a friend.
        return getItem(position).getUserId();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RealmBaseUserInfo realmBaseUserInfo = getItem(position);
        final long uid = getItemId(position);

        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.group_invite_friend_list_item, null);

            viewHolder = new ViewHolder();
            viewHolder.container = convertView.findViewById(R.id.container);
            // The listener is attached once per inflated row; the uid tag set below on every bind
            // is what tells it which friend the recycled row now shows.
            viewHolder.container.setOnClickListener(onItemCLickListener);

            viewHolder.checkedImageView = (ImageView) convertView.findViewById(R.id.checked_image);

            viewHolder.avatarRoundImageView = (AvatarRoundImageView) convertView.findViewById(R.id.avatar_image);
            viewHolder.avatarRoundImageView.setAutoJump(false);
            viewHolder.nameTextView = (TextView) convertView.findViewById(R.id.name_text);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.container.setTag(R.id.uid_tag, uid);

        boolean isSelected = hasMatched(uid);

        // Group members always show the gouxuangou2 check whatever the selection; others show the
        // gouxuangou check only when selected.
        if (memberHashMap.containsKey(uid)) {
            viewHolder.checkedImageView.setVisibility(View.VISIBLE);
            viewHolder.checkedImageView.setImageResource(R.drawable.gouxuangou2);
        } else {
            viewHolder.checkedImageView.setImageResource(R.drawable.gouxuangou);
            viewHolder.checkedImageView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }

        viewHolder.avatarRoundImageView.setUserId(uid);
        viewHolder.nameTextView.setText(realmBaseUserInfo != null ? realmBaseUserInfo.getNick() : "");

        return convertView;
    }


    private View.OnClickListener onItemCLickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag(R.id.uid_tag);
            if (object != null && object instanceof Long) {
                long uid = (long) object;

                // Existing members cannot be selected, so a tap on them changes nothing and no
                // callback fires.
                if (memberHashMap.containsKey(uid)) {
                    return;
                }

                if (hasMatched(uid)) {
                    removeSelected(uid);
                } else {
                    addSelected(uid);
                }

                notifyDataSetChanged();

                if (onSelectedChangeListener != null) {
                    // The listener receives the adapter's own list, not a copy.
                    onSelectedChangeListener.onChange(selectedArray);
                }
            }
        }
    };

    /**
     * 判断是否已被选择
     */
    private boolean hasMatched(long uid) {
        boolean hasSelected = false;

        // Linear scan by user id, so each check costs one pass over the current picks.
        for (RealmBaseUserInfo realmBaseUserInfo : selectedArray) {
            if (realmBaseUserInfo.getUserId() == uid) {
                hasSelected = true;
                break;
            }
        }

        return hasSelected;
    }

    /**
     * 删除被选择项
     */
    private void removeSelected(long uid) {
        for (int i = 0; i < selectedArray.size(); i++) {
            RealmBaseUserInfo realmBaseUserInfo = selectedArray.get(i);
            if (realmBaseUserInfo.getUserId() == uid) {
                // Removes only the first match; addSelected is only reached when no match exists,
                // so a uid appears at most once.
                selectedArray.remove(i);
                break;
            }
        }
    }

    /**
     * 添加被选择项
     */
    private void addSelected(long uid) {
        // Searches totalItems rather than items so the lookup works whatever filter is active; the
        // picked friend is appended, keeping selection order.
        for (RealmBaseUserInfo realmBaseUserInfo : totalItems) {
            if (realmBaseUserInfo.getUserId() == uid) {
                selectedArray.add(realmBaseUserInfo);

                break;
            }
        }
    }


    public static class ViewHolder {
        public View container;
        public ImageView checkedImageView;
        public AvatarRoundImageView avatarRoundImageView;
        public TextView nameTextView;
    }

    public interface OnSelectedChangeListener {
        void onChange(ArrayList<RealmBaseUserInfo> selectedArray);
    }

}
