/*
 * Search screen whose behaviour is chosen by the "type" intent extra that each static launcher
 * sets: 0, 1, 2, 3, 100, 200 or 300. onCreate reads the extras, builds a SearchMessageListPM from
 * them and inflates page_search_message bound to that model. It then passes the model to
 * SearchMessagePage, adds a non-selectable footer to the list and wires the title-bar edit box.
 * After that, every text change in the edit box calls updateSearchData with the whole current
 * text, and the model drives the results.
 */
package com.tencent.cxpk.social.module.search.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.core.widget.TitleBar;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.search.message.binding.SearchMessageListPM;

import org.robobinding.ViewBinder;

public class SearchMessageActivity extends TitleBarActivity
{
    private ViewBinder viewBinder;
    /**
     * Stays 0 when the extra is absent, the same value launchSearchActivity sends.
     */
    private int type = 0;
    /**
     * The ids and strKey keep these zero or empty defaults unless the launcher used sets them;
     * only types 1, 2 and 3 send any.
     */
    private long groupId = 0;
    private long roomId = 0;
    private long zoneId = 0;
    private String strKey = "";
    /**
     * Must be bound by the time onCreate reads it after setContentView; unbind sets it back to
     * null.
     */
    @Bind(R.id.search_message_list)
    PullToRefreshListView mPulltoRefreshListView;
    private ListView mListView;
    SearchMessageListPM searchMessageList;
    private TextView mLoadMoreTxtView;
    private TextView mEmptyHeaderView;
    private TextView mEmptyHeaderCustomDesc;
    private RelativeLayout view_empty_customlayout;
    private EditText searchEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // hasExtra guards keep each field's default when a launcher omits that extra.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
        }

        if (getIntent().hasExtra("groupId")) {
            groupId = getIntent().getLongExtra("groupId", 0);
        }

        if (getIntent().hasExtra("roomId")) {
            roomId = getIntent().getLongExtra("roomId", 0);
        }

        if (getIntent().hasExtra("zoneId")) {
            zoneId = getIntent().getLongExtra("zoneId", 0);
        }

        if (getIntent().hasExtra("strKey")) {
            // hasExtra is also true when a null string was stored, so a caller passing a null
            // strKey leaves strKey null here.
            strKey = getIntent().getStringExtra("strKey");
        }

        viewBinder = ViewBinderHelper.create(this);
        // The model must exist before inflateAndBind, because the layout's bindings are resolved
        // against it during inflation.
        searchMessageList = new SearchMessageListPM(this, type, groupId, roomId, zoneId, strKey);
        // The cast just below assumes the layout's root is a SearchMessagePage; any other root
        // throws ClassCastException.
        View contentView = viewBinder.inflateAndBind(R.layout.page_search_message, searchMessageList);

        ((SearchMessagePage) contentView).setSearchMessageListPM(searchMessageList);
        setContentView(contentView);

        // Depends on the view binding having run; before that this field is null.
        mListView = mPulltoRefreshListView.getRefreshableView();

        // Inflated with no parent and added with isSelectable false, so the footer cannot be
        // tapped or selected.
        View footerView = LayoutInflater.from(this).inflate(R.layout.view_load_more, null, false);
        mLoadMoreTxtView = (TextView) footerView.findViewById(R.id.view_load_more_txt);
        mLoadMoreTxtView.setText("没有更多了~");
        mListView.addFooterView(footerView, null, false);

        //empty view
        View emptyHeaderView = LayoutInflater.from(this).inflate(R.layout.view_empty_list, null, false);
        // These views come from a layout that is inflated but not attached here; only
        // updateEmptyHeader changes them.
        mEmptyHeaderView = (TextView) emptyHeaderView.findViewById(R.id.view_empty_list_txt);
        mEmptyHeaderCustomDesc = (TextView) emptyHeaderView.findViewById(R.id.view_empty_desc_txt);
        view_empty_customlayout = (RelativeLayout)emptyHeaderView.findViewById(R.id.view_empty_customlayout);

        // Must follow setContentView, because it looks up title_bar in the content view.
        procTitleBar();
    }

    private void procTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        searchEdit = (EditText) titleBar.findViewById(R.id.search_edit);
        // Each edit, including clearing the box, sends the full current text to the model rather
        // than just the changed span.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = searchEdit.getText().toString();
                searchMessageList.updateSearchData(keyword);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }
        });

        // Types 0 and 100 show the box with the default keyboard, while 200 and 300 switch to
        // numeric input. Types 1, 2 and 3 leave the box as the layout defines it.
        switch (type) {
            case 0:
                searchEdit.setVisibility(View.VISIBLE);
                break;
            case 100:

                searchEdit.setVisibility(View.VISIBLE);
                break;
            case 200:
            case 300: {
                searchEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                searchEdit.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void initTitleBar()
    {
        // Blank title, so the title bar shows only its other content, such as the search box.
        titleBar.setTitle("");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Three states. Empty and loading shows the loading text and hides the custom layout. Empty
     * and loaded hides the loading text and shows the custom layout and description. Non-empty
     * hides every empty view and shows the footer.
     */
    private void updateEmptyHeader(boolean isLoading, boolean isEmpty) {
        if (isEmpty) {
            if (isLoading) {
                mEmptyHeaderView.setText("打招呼消息加载中...");
                mEmptyHeaderView.setVisibility(View.VISIBLE);
                mEmptyHeaderCustomDesc.setVisibility(View.GONE);
                view_empty_customlayout.setVisibility(View.GONE);
            } else {

                mEmptyHeaderView.setVisibility(View.GONE);
                mEmptyHeaderCustomDesc.setVisibility(View.VISIBLE);
                view_empty_customlayout.setVisibility(View.VISIBLE);
                mEmptyHeaderCustomDesc.setText("还没有任何打招呼记录哦~");

            }
            mLoadMoreTxtView.setVisibility(View.GONE);
        }else{
            mLoadMoreTxtView.setVisibility(View.VISIBLE);
            mEmptyHeaderView.setVisibility(View.GONE);
            mEmptyHeaderView.setVisibility(View.GONE);
            mEmptyHeaderCustomDesc.setVisibility(View.GONE);
            view_empty_customlayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each launcher adds FLAG_ACTIVITY_NEW_TASK when cxt is not an Activity, because starting an
     * activity from such a context needs a new task; this one sends type 0 and no ids.
     */
    public static void launchSearchActivity(Context cxt) {
        Intent i = new Intent(cxt, SearchMessageActivity.class);
        if (!(cxt instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra("type", 0);
        cxt.startActivity(i);
    }

    /**
     * Type 1 with groupId and strKey.
     */
    public static void launchMessageSearchActivity(Context cxt, long groupId, String strKey) {
        Intent i = new Intent(cxt, SearchMessageActivity.class);
        if (!(cxt instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra("type", 1);
        i.putExtra("groupId", groupId);
        i.putExtra("strKey", strKey);
        cxt.startActivity(i);
    }

    /**
     * Type 2 with roomId, zoneId and strKey; groupId stays 0.
     */
    public static void launchLbsMessageSearchActivity(Context cxt, long roomId, long zoneId, String strKey) {
        Intent i = new Intent(cxt, SearchMessageActivity.class);
        if (!(cxt instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra("type", 2);
        i.putExtra("roomId", roomId);
        i.putExtra("zoneId", zoneId);
        i.putExtra("strKey", strKey);
        cxt.startActivity(i);
    }

    /**
     * Type 3, with the same extras as type 1.
     */
    public static void launchGroupMessageSearchActivity(Context cxt, long groupId, String strKey) {
        Intent i = new Intent(cxt, SearchMessageActivity.class);
        if (!(cxt instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra("type", 3);
        i.putExtra("groupId", groupId);
        i.putExtra("strKey", strKey);
        cxt.startActivity(i);
    }

    /**
     * Type 100 with no ids.
     */
    public static void launchFollowSearchActivity(Context cxt) {
        Intent i = new Intent(cxt, SearchMessageActivity.class);
        if (!(cxt instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra("type", 100);
        cxt.startActivity(i);
    }

    /**
     * Type 200, which makes the search box numeric.
     */
    public static void launchContactSearchActivity(Context cxt)
    {
        Intent i = new Intent(cxt, SearchMessageActivity.class);
        if (!(cxt instanceof Activity))
        {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra("type", 200);
        cxt.startActivity(i);
    }

    /**
     * Type 300, also numeric.
     */
    public static void launchGroupSearchActivity(Context cxt)
    {
        Intent i = new Intent(cxt, SearchMessageActivity.class);
        if (!(cxt instanceof Activity))
        {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra("type", 300);
        cxt.startActivity(i);
    }

}
