/*
 * Activity that shows the game replay chat list. onCreate creates a GameReplayController, inflates
 * activity_gamereplay through a robobinding ViewBinder bound to the controller's presentation
 * model, sets it as content, and then schedules the initial scroll. Title bar setup, context-menu
 * actions, unread clearing on pause and teardown on destroy are all passed to the controller.
 */
package com.tencent.cxpk.social.module.gamereplaychats;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.message.controller.IChatController;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.zennoren.lib.thread.HandlerFactory;

import org.robobinding.ViewBinder;

public class GameReplayListActivity extends TitleBarActivity {
    @Bind(R.id.chat_list)
    public ListView listView;

    private IChatController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRootView().setBackgroundResource(R.drawable.bg_liaotian_beijing);
        controller = new GameReplayController(this);
        ViewBinder viewBinder = ViewBinderHelper.create(this);
        View contentView = viewBinder.inflateAndBind(R.layout.activity_gamereplay, controller.getPresentationModel());
        setContentView(contentView);
        initView();
    }

    @Override
    protected void initTitleBar() {
        controller.initTitleBar(titleBar);
    }

    private void initView() {
        // Posted so that the list and its children are measured first. The children's heights are
        // subtracted from the list height: if they fill it, the list stacks from the bottom. For
        // example, a 1000px list with two 400px children keeps 200px left and stays stacked from
        // the top.
        listView.post(new Runnable() {
            @Override
            public void run() {
                int listRemainHeight = listView.getMeasuredHeight();
                for (int i = 0; i < listView.getChildCount(); i++) {
                    View child = listView.getChildAt(i);
                    listRemainHeight -= child.getMeasuredHeight();
                    if (listRemainHeight <= 0) {
                        break;
                    }
                }
                listView.setStackFromBottom(listRemainHeight <= 0);
                scrollToBottom();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (controller != null)
            controller.clearUnread();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        controller.onDestroy();
    }

    public void scrollToBottom() {
        listView.clearFocus();
        // A synthetic ACTION_CANCEL ends any touch in progress so that it cannot fight the
        // programmatic selection.
        listView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        // Selects the last adapter row; the adapter must already be set.
        listView.setSelection(listView.getAdapter().getCount() - 1);
        // Always-scroll transcript mode is kept for 200ms so rows added in that window also pull
        // the list down, then it is turned off.
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
            }
        }, 200);
    }

    public void onContextMenuSelected(int position, MessageHelper.CHAT_ACTION chatAction) {
        controller.onContextItemSelected(listView, position, chatAction);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, GameReplayListActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
