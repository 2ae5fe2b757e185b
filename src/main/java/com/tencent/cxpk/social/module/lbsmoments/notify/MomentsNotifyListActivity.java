/*
 * Screen that lists moments notifications, newest first. onCreate inflates the layout through
 * RoboBinding with a MomentsNotifyListBinderPM and adds a fixed end-of-list footer. It then starts
 * an async Realm query, and the query's change listener pushes each result set into the
 * presentation model. It also starts an async transaction that sets the stored unread notification
 * count to zero, so opening the screen marks notifications as read.
 */
package com.tencent.cxpk.social.module.lbsmoments.notify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleNotify;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmUnreadMomentsNotify;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import org.robobinding.ViewBinder;

public class MomentsNotifyListActivity extends TitleBarActivity {

    private ViewBinder mViewBinder;
    /**
     * The layout is bound to this presentation model, and its setList call is the only way query
     * results reach the list view.
     */
    private MomentsNotifyListBinderPM mBinderPM;


    @Bind(R.id.notify_list)
    PullToRefreshListView mPullToRefreshListView;
    ListView mListView;
    TextView mLoadMoreTxtView;
    private RealmResults<RealmArticleNotify> mNotifyResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinderPM = new MomentsNotifyListBinderPM();
        mViewBinder = ViewBinderHelper.create(this);
        //使用RoboBinding, 自动绑定UI层
        View rootView = mViewBinder.inflateAndBind(R.layout.activity_moments_notifylist, mBinderPM);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(rootView);

        mListView = mPullToRefreshListView.getRefreshableView();
        LayoutInflater inflater = LayoutInflater.from(this);
        View loadMoreView = inflater.inflate(R.layout.view_load_more, null, false);
        mLoadMoreTxtView = (TextView) loadMoreView.findViewById(R.id.view_load_more_txt);
        mLoadMoreTxtView.setText("没有更多了");
        // Passing false for selectable keeps the footer from acting as a clickable list item.
        mListView.addFooterView(loadMoreView, null, false);

        // The async query is sorted by notifyTimeStamp, descending. Its results stay empty until
        // loaded, and the change listener is where they are handed on.
        mNotifyResults = RealmUtils.where(RealmArticleNotify.class).findAllSortedAsync("notifyTimeStamp", Sort.DESCENDING);
        RealmUtils.addChangeListener(mNotifyResults, this, new RealmChangeListener<RealmResults<RealmArticleNotify>>() {
            @Override
            public void onChange(RealmResults<RealmArticleNotify> element) {
                // Null results are ignored, so the model keeps its previous list.
                if (element == null) {
                    return;
                }
                mBinderPM.setList(element);
            }
        });

        // Runs on a background Realm; if no RealmUnreadMomentsNotify row exists, nothing is
        // written.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmUnreadMomentsNotify realmUnread = realm.where(RealmUnreadMomentsNotify.class).findFirst();
                if (realmUnread != null) {
                    realmUnread.setUnreadNotify(0);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page show on every resume, not only when the activity is first created.
        DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MOMENTS_NOTIFY, 0, DataReportConstants.OPERATION_ID_SHOW);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("动态消息");
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, MomentsNotifyListActivity.class);
        // A non-activity context has no task to start into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
