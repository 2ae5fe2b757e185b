/*
 * A clickable search bar that, depending on its mode, opens a message search or a friend search
 * screen and logs a beacon event for each tap; static helpers also open those screens and a React
 * group search directly. The mode lives in mSearchType: it starts as TYPE_MESSAGE, setSearchType
 * can change it, and onFinishInflate forces TYPE_FRIENDS_CHOOSE inside ForwardActivity or
 * ChooseFriendsActivity. The click listener reads the mode at tap time, so a later setSearchType
 * still takes effect. Inside ChooseFriendsActivity no listener is attached, so taps do nothing.
 */
package com.tencent.cxpk.social.module.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.cxpk.social.core.reactnative.common.CommonReactNativeActivity;
import com.tencent.cxpk.social.core.reactnative.common.ReactConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.module.friends.selector.ChooseFriendsActivity;
import com.tencent.cxpk.social.module.message.ForwardActivity;
import com.tencent.cxpk.social.module.search.message.SearchMessageActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchBarView extends RelativeLayout
{
    /**
     * Mode values for mSearchType; TYPE_FRIENDS and TYPE_FRIENDS_CHOOSE lead to the same screen
     * and the same beacon event.
     */
    public static final int TYPE_MESSAGE = 1;
    public static final int TYPE_FRIENDS = 2;
    public static final int TYPE_FRIENDS_CHOOSE = 3;
    private int mSearchType = TYPE_MESSAGE;

    public SearchBarView(Context context)
    {
        super(context);
    }

    public SearchBarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    public void setSearchType(int type) {
        this.mSearchType = type;
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        Context cxt = getContext();
        // Runs after inflation, so this overrides any setSearchType call made earlier in these two
        // hosts.
        if ( cxt instanceof ForwardActivity || cxt instanceof ChooseFriendsActivity) {
            mSearchType = TYPE_FRIENDS_CHOOSE;
        }

        if (!(getContext() instanceof ChooseFriendsActivity)) {

            setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A mode outside the three constants matches no case, so the tap opens nothing
                    // and reports nothing.
                    switch (mSearchType) {
                        case TYPE_MESSAGE:
                            searchMessages(getContext());
                            BeaconReporter.report(BeaconConstants.message_search_bar);
                            break;
                        case TYPE_FRIENDS:
                        case TYPE_FRIENDS_CHOOSE:
                            searchFriends(getContext());
                            BeaconReporter.report(BeaconConstants.relation_search);
                            break;
                    }
                }

            });
        }
    }

    /**
     * Opens SearchMessageActivity with type 0.
     */
    public static void searchMessages(Context cxt) {
        SearchMessageActivity.launchSearchActivity(cxt);
    }

    /**
     * Opens SearchMessageActivity with type 100, the mode that shows the search field.
     */
    public static void searchFriends(Context cxt) {
        SearchMessageActivity.launchFollowSearchActivity(cxt);
    }

    /**
     * 搜索"我的群"：打开React搜索页，type为搜索类型，keyword为初始关键字
     */
    public static void searchGroups(Context cxt, String type, String keyword) {
        // If a put fails, the exception is only printed and the React page still launches with
        // whatever props were set.
        JSONObject props = new JSONObject();
        try {
            props.put("type", type);
            props.put("keyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonReactNativeActivity.launch(cxt, ReactConstants.MODULE_SEARCH_GROUP, props);
    }

}
