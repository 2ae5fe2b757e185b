/*
 * Shows the online players of one zone room in a grid, twelve at a time. onCreate reads zone_id
 * and room_id from the intent, builds the title from the cached Realm zone record and asks the
 * server for the room's user ids. The ids are stored in userIds in server order. setData cuts out
 * the current page and queries local user info for it through UserManager. A Realm change listener
 * redraws the grid as that info changes, and sort puts the rows back in id order. The refresh
 * button moves through the pages in a circle, and onDestroy removes the last listener.
 */
package com.tencent.cxpk.social.module.lbschats;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.lbschat.GetRoomUserListRequest;
import com.tencent.cxpk.social.core.protocol.request.util.LbsChatMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.widget.ExtGridView;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

public class LbsRoomUserListActivity extends TitleBarActivity {

    @Bind(R.id.lbs_icon)
    ImageView lbsIcon;

    @Bind(R.id.lbs_title)
    TextView lbsTitle;

    @Bind(R.id.lbs_user_list)
    ExtGridView lbsRefreshList;

    @Bind(R.id.lbs_refresh_button)
    View lbsRefreshButton;

    private UserAdapter userAdapter;
    private ArrayList<Long> userIds = new ArrayList<Long>();
    private RealmResults<RealmBaseUserInfo> userResults;
    /**
     * Page size; the grid shows at most this many players at once.
     */
    private final int PAGE_NUM = 12;
    /**
     * Zero-based number of the page on screen; it starts at 0 and wraps around in the button
     * handler.
     */
    private int currentIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lbs_room_userlist);
        ButterKnife.bind(this);
        // A missing extra gives 0 for zone_id and room_id.
        int zone_id = getIntent().getIntExtra("zone_id",0);
        int room_id = getIntent().getIntExtra("room_id",0);
        RealmZoneInfo realmZoneInfo = RealmUtils.queryRealm(RealmZoneInfo.class).equalTo("zoneId",zone_id).findFirst();
        // Falls back to the bare suffix when the zone isn't cached locally or has an empty name.
        lbsTitle.setText(realmZoneInfo != null && !TextUtils.isEmpty(realmZoneInfo.getName()) ? (realmZoneInfo.getName() + "在线玩家") : "在线玩家");
        LbsChatMessageProtocolUtil.getRoomUserList(zone_id, room_id, new IResultListener<GetRoomUserListRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GetRoomUserListRequest.ResponseInfo result) {
                // A null or empty list changes nothing: the grid stays empty and the button stays
                // hidden.
                if(result.response.room_user_list != null && result.response.room_user_list.size() > 0){
                    for(int i = 0;i < result.response.room_user_list.size();i++){
                        userIds.add(result.response.room_user_list.get(i));
                    }
                    setData(currentIndex);
                    // The button shows only when there is more than one page, for example for 13
                    // or more ids.
                    lbsRefreshButton.setVisibility(userIds.size() > PAGE_NUM ? View.VISIBLE : View.GONE);
                    // This is called with every id in the room, not just the first page, and its
                    // result is dropped here.
                    UserManager.batchGetBaseUserInfo(userIds);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast("拉取在线玩家失败，请稍后重试:"+errorCode);
            }
        });

        lbsRefreshList.setAdapter(userAdapter = new UserAdapter(this));
        lbsRefreshButton.setVisibility(View.GONE);
        lbsRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page count rounded up; for example 30 ids give ceil(2.5) = 3. The button is only
                // visible above 12 ids, so count is at least 2 and the modulo never divides by
                // zero.
                int count = (int)Math.ceil(userIds.size() / (PAGE_NUM * 1f));
                // With 3 pages the index goes 0, 1, 2, 0.
                currentIndex = (++currentIndex) % count;
                setData(currentIndex);
            }
        });
    }

    /**
     * Builds the ids for page index. With more than twelve ids, the last page is filled up from
     * the start of the list, so every page shows twelve. For example, 30 ids at index 2 take ids
     * 24 to 29 and then 0 to 5.
     */
    private void setData(int index){
        final ArrayList<Long> checkIds = new ArrayList<Long>();
        if(userIds.size() > PAGE_NUM){
            for(int i = index * PAGE_NUM;i < Math.min(userIds.size(),index * PAGE_NUM + PAGE_NUM);i ++){
                checkIds.add(userIds.get(i));
            }
            int addIndex = 0;
            // Can't run past the list: this branch needs more than twelve ids, and at most twelve
            // are ever added.
            while (checkIds.size() < PAGE_NUM){
                checkIds.add(userIds.get(addIndex));
                addIndex++;
            }
        }else{
            for(int i = 0;i < userIds.size();i++){
                checkIds.add(userIds.get(i));
            }
        }

        // Drops the previous page's listener, so a late change to old results can't overwrite the
        // grid with the wrong page.
        if(userResults != null){
            userResults.removeChangeListeners();
        }
        userResults = UserManager.batchGetBaseUserInfo(checkIds);
        // Each listener captures its own final checkIds, so it sorts against the page it was made
        // for. It is registered through RealmUtils together with this activity.
        RealmUtils.addChangeListener(userResults, this, new RealmChangeListener<RealmResults<RealmBaseUserInfo>>() {
            @Override
            public void onChange(RealmResults<RealmBaseUserInfo> element) {
                userAdapter.setData(sort(checkIds,element));
            }
        });
        // Fills the grid at once only if some user info is already stored; otherwise the grid
        // keeps what it showed and waits for the change listener.
        if(userResults.size() > 0){
            userAdapter.setData(sort(checkIds,userResults));
        }
    }

    /**
     * Reorders the Realm rows to follow checkIds, an n×m scan over at most twelve ids. Ids with no
     * matching row are left out, and a row matching a repeated id is added once per repeat.
     */
    private ArrayList<RealmBaseUserInfo> sort(ArrayList<Long> checkIds,RealmResults<RealmBaseUserInfo> userResults){
        ArrayList<RealmBaseUserInfo> data = new ArrayList<RealmBaseUserInfo>();
        for(int i = 0;i < checkIds.size();i ++){
            long uId = checkIds.get(i);
            for(int j = 0;j < userResults.size();j ++){
                RealmBaseUserInfo realmBaseUserInfo = userResults.get(j);
                if(uId == realmBaseUserInfo.getUserId()){
                    data.add(realmBaseUserInfo);
                }
            }
        }
        return data;
    }

    /**
     * 子类自行定制
     */
    @Override
    protected void initTitleBar() {
        // The alpha byte of 0xFFFFFF is zero, so the title bar background is fully transparent.
        titleBar.setBackgroundColor(0xFFFFFF);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)container.getLayoutParams();
        // A BELOW rule with anchor 0 removes that rule, so the content container no longer sits
        // under the title bar and starts at the top of the screen.
        params.addRule(RelativeLayout.BELOW,0);
        container.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the current page's listener so Realm stops calling back into a destroyed
        // activity.
        if(userResults != null){
            userResults.removeChangeListeners();
        }
    }

    /**
     * Feeds the grid from a list of user info and builds each cell in code: an avatar, a nickname
     * with a sex icon, and a level badge.
     */
    private static class UserAdapter extends BaseAdapter{
        private Context mContext;
        private ArrayList<RealmBaseUserInfo> data;
        public UserAdapter(Context context){
            mContext = context;
            // The two sex icons are loaded once per adapter. Their bounds are set here because
            // setCompoundDrawables draws nothing for a drawable with empty bounds.
            nanDrawable = mContext.getResources().getDrawable(R.drawable.icon_nan);
            nvDrawable = mContext.getResources().getDrawable(R.drawable.icon_nv);
            nanDrawable.setBounds(0, 0,nanDrawable.getIntrinsicWidth(),nanDrawable.getIntrinsicHeight());
            nvDrawable.setBounds(0, 0,nvDrawable.getIntrinsicWidth(),nvDrawable.getIntrinsicHeight());
        }
        private Drawable nanDrawable;
        private Drawable nvDrawable;
        public void setData(ArrayList<RealmBaseUserInfo> data){
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Shows zero cells until the first setData call.
            return data != null ? data.size() : 0;
        }

        @Override
        public RealmBaseUserInfo getItem(int position) {
            return data != null ? data.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell is built once and reused through the ViewHolder kept in its tag.
            if (convertView == null) {
                // Sizes are dp values times density, rounded by adding 0.5 and truncating; at
                // density 3, 55 dp gives 165.5, so 165 px.
                float density = mContext.getResources().getDisplayMetrics().density;
                convertView = new RelativeLayout(mContext);
                convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                convertView.setPadding(10,0,10,0);
                AvatarRoundImageView avatarRoundImageView = new AvatarRoundImageView(mContext);
                // android.R.id.home only serves as the avatar's id, so the text views can anchor
                // to it with BELOW and ALIGN rules.
                avatarRoundImageView.setId(android.R.id.home);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (55 * density + 0.5f), (int) (55 * density + 0.5f));
                layoutParams.bottomMargin = (int) (8 * density + 0.5f);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                ((RelativeLayout)convertView).addView(avatarRoundImageView, layoutParams);

                TextView textView = new TextView(mContext);
                // Size is given in pixels worked out from 12 dp, so the user's font scale setting
                // has no effect.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density + 0.5f);
                textView.setCompoundDrawablePadding((int) (3 * mContext.getResources().getDisplayMetrics().density + 0.5f));
                textView.setTextColor(0xFF7281B6);
                textView.setSingleLine(true);
                textView.setIncludeFontPadding(false);
                textView.setGravity(Gravity.CENTER);
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.BELOW,android.R.id.home);
                ((RelativeLayout)convertView).addView(textView, layoutParams);

                TextView levelTextView = new TextView(mContext);
                levelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9 * density + 0.5f);
                levelTextView.setTextColor(0xFFFFFFFF);
                levelTextView.setMaxLines(1);
                levelTextView.setIncludeFontPadding(false);
                levelTextView.setBackgroundResource(R.drawable.dengjikuang);
                levelTextView.setGravity(Gravity.CENTER);
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, android.R.id.home);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, android.R.id.home);
                layoutParams.bottomMargin = (int) (1.5 * density + 0.5);
                // The negative margin pushes the badge about 4 dp past the avatar's right edge; at
                // density 2, -8 + 0.5 truncates to -7 px.
                layoutParams.rightMargin = (int) (-4 * density + 0.5f);
                ((RelativeLayout)convertView).addView(levelTextView, layoutParams);

                ViewHolder viewHolder = new ViewHolder();
                viewHolder.avatarRoundImageView = avatarRoundImageView;
                viewHolder.textView = textView;
                viewHolder.levelTextView = levelTextView;
                convertView.setTag(viewHolder);
            }

            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            RealmBaseUserInfo realmBaseUserInfo = getItem(position);
            viewHolder.avatarRoundImageView.setUserIdLocal(realmBaseUserInfo.getUserId());
            FontUtils.setText(mContext, viewHolder.textView, !TextUtils.isEmpty(realmBaseUserInfo.getNick()) ? realmBaseUserInfo.getNick() : "");
            // Any sex value other than SEX_BOY gets the female icon.
            Drawable drawable = realmBaseUserInfo.getSex() == RealmBaseUserInfo.SEX_BOY ? nanDrawable : nvDrawable;
            viewHolder.textView.setCompoundDrawables(drawable, null, null, null);
            // The level badge is built but hidden in every cell.
            viewHolder.levelTextView.setVisibility(View.GONE);
            return convertView;
        }

        static class ViewHolder {
            public AvatarRoundImageView avatarRoundImageView;
            public TextView textView;
            public TextView levelTextView;
        }
    }
}
