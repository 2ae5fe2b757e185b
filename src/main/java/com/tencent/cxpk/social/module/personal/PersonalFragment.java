/*
 * Shows a user's profile page. The uid argument picks the user, and a Realm query on
 * RealmAllUserInfo feeds updateData. updateData sizes the role grid, colors the win rate and hands
 * the record to the PersonalBinderPM presentation model that is bound to the layout.
 * createNewContentView builds the model and view binder, initTitleBar sets up a transparent title
 * bar, initOnActivityCreated reads the static sizes and wires the MVP toast, and
 * onEnterAnimationEnd starts the queries, listeners and scroll fade. On one's own page the code
 * adds a settings button and a new-gift flag. On another user's page it adds a menu to unfollow,
 * report, block or unblock, each ending in a protocol call and a toast.
 */
package com.tencent.cxpk.social.module.personal;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.friend.FollowListUpdateEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.base.FriendErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FriendRelation;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ReportUserReason;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.AddBlackRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.RemoveBlackRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.UnFollowRequest;
import com.tencent.cxpk.social.core.protocol.request.report.ReportUserRequest;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.ProfileProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.core.widget.CustomScrollView;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.ReportUserDialog;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.tencent.cxpk.social.module.base.TitleBarFragment;
import com.tencent.cxpk.social.module.friends.realm.RealmBlackInfo;
import com.tencent.cxpk.social.module.gift.NewGiftRecvEvent;
import com.tencent.cxpk.social.module.gift.realm.RealmNewGiftInfo;
import com.tencent.cxpk.social.module.setting.SettingsActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmRoleItemInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.SoundPoolUtils;
import com.zennoren.lib.view.AbstractActionSheetDialog;
import com.zennoren.lib.view.ActionSheetDialog;
import com.zennoren.lib.view.ApolloDialog;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.robobinding.ViewBinder;

public class PersonalFragment extends TitleBarFragment {
    /**
     * Argument key for the uid of the profile to show. A missing or non-positive value makes
     * onEnterAnimationEnd close the fragment.
     */
    public static final String EXTRA_UID = "userid";

    /**
     * These views are filled by PersonalFragment$$ViewBinder from the ids below and set back to
     * null on unbind, which is why the toast animator checks mvpToastView for null.
     */
    @Bind(R.id.personal_page_scrollview)
    CustomScrollView containerScrollView;
    @Bind(R.id.personal_page_header)
    View playerHeaderView;
    @Bind(R.id.personal_role_data_gridview)
    GridView playerRoleGridView;

    @Bind(R.id.personal_myacheive_win_percent_txt)
    TextView winPercentTxt;
    @Bind(R.id.personal_myacheive_mvp_name)
    View mvpNameTxt;
    @Bind(R.id.personal_myacheive_mvp_toast)
    View mvpToastView;


    /**
     * Static, so every instance shares the role cell height and the vertical gap between rows.
     * They are read in initOnActivityCreated and must be set before updateRoleGridViewParam runs,
     * or any non-empty grid gets zero height.
     */
    private static int sItemHeight, sItemMargin;
    /**
     * Scroll offset in pixels, equal to the title bar height, at which the title bar background
     * becomes fully opaque.
     */
    private int mScrollDistance;
    private PersonalBinderPM mBinderPM;
    private ViewBinder mViewBinder;

    /**
     * uid of the profile shown. mIsSelf is true when it equals the logged-in user's uid.
     */
    private long mUserId;
    private boolean mIsSelf;
    /**
     * Mutated title bar background, so changing its alpha does not change other drawables loaded
     * from the same resource.
     */
    private Drawable mTitleBarDrawable;

    /**
     * The live query results are held as fields; showMoreOptions also reads the friend relation
     * from mAllUserInfoResults.
     */
    private RealmResults<RealmAllUserInfo> mAllUserInfoResults;
    private RealmResults<RealmNewGiftInfo> realmNewGiftResults;

    @Override
    protected View createNewContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presentation model must exist before inflateAndBind, because the layout's bindings
        // attach to it during inflation.
        mBinderPM = new PersonalBinderPM();
        mViewBinder = ViewBinderHelper.create(container.getContext());
        View view = mViewBinder.inflateAndBind(R.layout.fragment_presonal_page, mBinderPM);
        // Forces match_parent in both directions on the root view, replacing whatever params it
        // had.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("个人主页");
        // The fade distance is the title bar's own height, so the bar is opaque once the page has
        // scrolled by that much.
        mScrollDistance = getResources().getDimensionPixelSize(R.dimen.titlebar_height);

        mTitleBarDrawable = getResources().getDrawable(R.drawable.bg_biaotilan).mutate();
        titleBar.setBackgroundDrawable(mTitleBarDrawable);
        // Starts fully transparent. The scroll listener set in onEnterAnimationEnd raises the
        // alpha as the page moves.
        updateTitleBarAlpha(0.f);
    }

    @Override
    protected void initOnActivityCreated(View contentView, Bundle savedInstanceState) {
        // Cell height and row gap feed the grid height formula in updateRoleGridViewParam.
        sItemHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.personal_page_role_item_height);
        sItemMargin = getActivity().getResources().getDimensionPixelSize(R.dimen.personal_page_role_item_margin_vertical);

        // Tapping the MVP name flashes the MVP toast once: it fades in, holds, fades out and is
        // hidden again.
        mvpNameTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpToastView.setVisibility(View.VISIBLE);
                mvpToastView.setAlpha(0.f);

                // Animates from 0 to 5 over 2000 ms, so each unit of the value is 400 ms of time.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.f, 5.f);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // unbind can null the view fields while the animation is still running, so
                        // each frame checks before touching the view.
                        if (mvpToastView != null) {
                            float percent = (float) animation.getAnimatedValue();
                            // First 400 ms: fade in from transparent.
                            if (percent >= 0.f && percent <= 1.f) {
                                mvpToastView.setAlpha(percent);
                            } else if (percent > 1.f && percent <= 4.f) {
                                // Value 1 to 4, the middle 1200 ms: held fully opaque.
                                mvpToastView.setAlpha(1.f);
                            } else if (percent > 4.f && percent < 5.f) {
                                // Last 400 ms: fade out. For example, at 4.5 the alpha is 1 - 0.5
                                // = 0.5.
                                mvpToastView.setAlpha(1.f - (percent - 4));
                            } else if (percent >= 5.f) {
                                // The final frame lands on 5 and hides the toast until the next
                                // tap.
                                mvpToastView.setAlpha(percent);
                                mvpToastView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                // A null interpolator gives linear timing, which the 400 ms bands above rely on.
                valueAnimator.setInterpolator(null);
                valueAnimator.setDuration(2000);
                valueAnimator.start();
            }
        });
    }

    /**
     * Runs the page setup once the enter animation is done: it reads the uid, sets up the title
     * bar buttons, attaches the Realm listeners, shows cached data, asks for a sync and wires the
     * scroll fade.
     */
    @Override
    protected void onEnterAnimationEnd(View contentView, Bundle savedInstanceState) {
        // 获取 UID
        mUserId = getArguments().getLong(EXTRA_UID, 0);
        // A uid of 0 or less (including a missing argument) skips all setup and closes the page.
        if (mUserId > 0) {

            mIsSelf = (UserManager.getUserId() == mUserId);
            // Another user's page: the image button opens the unfollow/report/block menu.
            if (!mIsSelf) {
                titleBar.getRightImgButton().setVisibility(View.VISIBLE);
                titleBar.getRightImgButton().setImageResource(R.drawable.gengduo);
                TouchViewUtil.setTouchState(titleBar.getRightImgButton(), R.drawable.gengduo, R.drawable.gengduo);
                titleBar.getRightImgButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMoreOptions();
                    }
                });
            } else {
                // Own page: the image button is hidden and a text button opens settings, plays a
                // confirm sound and logs a beacon event.
                titleBar.getRightImgButton().setVisibility(View.GONE);
                titleBar.getRightTxtButton().setVisibility(View.VISIBLE);
                titleBar.getRightTxtButton().setText("设置");
                titleBar.getRightTxtButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingsActivity.launchSelf(v.getContext());
                        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
                        BeaconReporter.report(BeaconConstants.setting_page);
                    }
                });
            }

            // Synchronous query for this uid. The listener reruns updateData whenever the matching
            // rows change.
            mAllUserInfoResults = RealmUtils.where(RealmAllUserInfo.class).equalTo("userId", mUserId).findAll();
            RealmUtils.addChangeListener(mAllUserInfoResults, this, new RealmChangeListener<RealmResults<RealmAllUserInfo>>() {
                @Override
                public void onChange(RealmResults<RealmAllUserInfo> element) {
                    updateData(element);
                }
            });

            if (mIsSelf) {
                // 查询是否有新的礼物
                realmNewGiftResults = RealmUtils.where(RealmNewGiftInfo.class).findAllAsync();
                RealmUtils.addChangeListener(realmNewGiftResults, this, new RealmChangeListener<RealmResults<RealmNewGiftInfo>>() {
                    @Override
                    public void onChange(RealmResults<RealmNewGiftInfo> element) {
                        RealmNewGiftInfo realmNewGiftInfo = null;
                        // Only the first row is consulted; no row counts the same as no new gift.
                        if (element != null && element.size() > 0) {
                            realmNewGiftInfo = element.first();
                        }

                        if (realmNewGiftInfo != null && realmNewGiftInfo.isHaveNewGift()) {
                            mBinderPM.setNewGiftTag(true);
                        } else {
                            mBinderPM.setNewGiftTag(false);
                        }
                    }
                });
            }

            // clear focus
            playerHeaderView.requestFocus();

            // Passes the uid to the presentation model, then fills the page from whatever is
            // cached now, before the sync request below returns.
            mBinderPM.initUserId(mUserId);
            updateData(mAllUserInfoResults);

            // trigger sync
            UserManager.getAllUserInfoLastest(mUserId);

            // scroll to show titlebar color
            containerScrollView.setCustomScrollListener(new CustomScrollView.CustomScrollListener() {
                @Override
                public void onScrollToEnd() {

                }

                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    // Maps scroll offset to opacity. With mScrollDistance 120 px, t = 60 gives
                    // 0.5. The value is clamped to 0..1, so overscroll and scrolling past the
                    // title bar height stay in range.
                    float scrollPercent = t / (float) mScrollDistance;
                    updateTitleBarAlpha(Math.min(1.f, Math.max(scrollPercent, 0)));
                }
            });

            // Logs whether this profile view was by its owner or by a guest.
            if (mIsSelf) {
                BeaconReporter.report(BeaconConstants.profile_owner);
            } else {
                BeaconReporter.report(BeaconConstants.profile_guest);
            }

        } else {
            // No valid uid: nothing was set up, so the fragment closes itself.
            finishSelf();
        }
    }

    /**
     * Scales 0..1 to the drawable's 0..255 alpha. For example, 0.5 gives 127 after truncation.
     */
    private void updateTitleBarAlpha(float alpha) {
        mTitleBarDrawable.setAlpha((int) (255 * alpha));
    }

    /**
     * Refreshes the page from the first matching user record. It works on the list returned by
     * RealmUtils.unmanage, not on the live results.
     */
    private void updateData(RealmResults<RealmAllUserInfo> element) {
        ArrayList<RealmAllUserInfo> unManagedAllUserInfoList = RealmUtils.unmanage(element);

        // A null or empty list leaves the page as it was.
        if (unManagedAllUserInfoList != null && unManagedAllUserInfoList.size() > 0) {
            RealmAllUserInfo realmAllUserInfo = unManagedAllUserInfoList.get(0);

            if (realmAllUserInfo != null) {
                RealmList<RealmRoleItemInfo> tmpRoleItemList = realmAllUserInfo.getRoleItemInfoList();
                // A null or empty role list collapses the grid to zero height.
                if (tmpRoleItemList != null && tmpRoleItemList.size() > 0) {
                    updateRoleGridViewParam(tmpRoleItemList.size());
                } else {
                    updateRoleGridViewParam(0);
                }

                int winnedNum = realmAllUserInfo.getWinnedGameNum();
                int playedNum = realmAllUserInfo.getPlayedGameNum();
                float winPercent = 0;
                // Guards the division: with no games played the win rate stays 0 and takes the
                // below-half color.
                if (playedNum > 0) {
                    winPercent = (float) winnedNum / (float) playedNum;
                }
                // Below 50% uses one color and 50% or more the other. For example, 3 wins out of 6
                // games is exactly 0.5 and takes the second.
                if (winPercent < 0.5f) {
                    winPercentTxt.setTextColor(Color.parseColor("#06bc04"));
                } else {
                    winPercentTxt.setTextColor(Color.parseColor("#e55356"));
                }

                // Hands the record, and whether the viewer owns it, to the presentation model that
                // drives the bound views.
                mBinderPM.setData(realmAllUserInfo, mIsSelf);
            }
        }
    }


    /**
     * Sets the role grid height to fit all rows at three cells per row, so the grid can sit inside
     * the scroll view without needing its own scrolling.
     */
    private void updateRoleGridViewParam(int size) {
        int rowCount;
        if (size <= 0) {
            rowCount = 0;
        } else {
            // Ceiling of size / 3: size 7 gives (6 / 3) + 1 = 3 rows, and size 3 gives 1 row.
            rowCount = ((size - 1) / 3) + 1;
        }

        // three items per row; no rows means no height
        int gridViewHeight = rowCount > 0 ? (sItemHeight * rowCount) + (rowCount - 1) * sItemMargin : 0;
        // The cast requires the grid's parent to be a RelativeLayout. With 3 rows the height is 3
        // cell heights plus 2 gaps.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerRoleGridView.getLayoutParams();
        layoutParams.height = gridViewHeight;
        // Setting the params again makes the grid be measured with the new height.
        playerRoleGridView.setLayoutParams(layoutParams);
    }

    /**
     * Runs only once the presentation model exists, and sends it no record. What it refreshes is
     * decided inside PersonalBinderPM.
     */
    public void onEventMainThread(FollowListUpdateEvent event) {
        //更新关注状态
        if (mBinderPM != null) {
            mBinderPM.setData(null, false);
        }
    }

    /**
     * On the owner's page, a received gift triggers a fresh request for the latest user info. The
     * page itself changes only through updateData.
     */
    public void onEventMainThread(NewGiftRecvEvent event) {
        // 更新礼物接收事件
        if (mIsSelf) {
            UserManager.getAllUserInfoLastest(mUserId);
        }
    }

    @Override
    protected void doOnVisiableChanged(boolean isVisiable) {

    }

    @Override
    protected void destroyOnDetach() {
    }

    /**
     * Builds the more-options sheet. Each item carries an int code in its data: 0 unfollow, 1
     * report, 2 unblock, 3 block.
     */
    private void showMoreOptions() {
        // Checked again here; when viewing one's own page the sheet is built with no items.
        boolean isSelf = (UserManager.getUserId() == mUserId);

        ArrayList<AbstractActionSheetDialog.ActionSheetItem> items = new ArrayList<>();
        if (!isSelf) {
            // Unfollow is offered only when the cached record shows the kFriends relation. With no
            // record loaded yet, the option is left out.
            if (mAllUserInfoResults != null && mAllUserInfoResults.size() > 0) {
                RealmAllUserInfo realmAllUserInfo = mAllUserInfoResults.first();
                if (realmAllUserInfo != null && realmAllUserInfo.getFriendRelation() == FriendRelation.kFriends.getValue()) {
                    items.add(new AbstractActionSheetDialog.ActionSheetItem("不再关注", AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.GREEN, 0));
                }
            }

            items.add(new AbstractActionSheetDialog.ActionSheetItem("举报", AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.RED, 1));

            // A local blacklist row for this uid decides whether unblock (2) or block (3) is
            // offered, so exactly one of the two appears.
            RealmBlackInfo realmBlackInfo = RealmUtils.where(RealmBlackInfo.class).equalTo("uid", mUserId).findFirst();
            if (realmBlackInfo != null) {
                items.add(new AbstractActionSheetDialog.ActionSheetItem("取消拉黑", AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.GREEN, 2));
            } else {
                items.add(new AbstractActionSheetDialog.ActionSheetItem("拉黑", AbstractActionSheetDialog.ActionSheetItem.BG_TYPE.GREEN, 3));
            }
        }

        ActionSheetDialog dialog = new ActionSheetDialog.Builder().create(getContext(), items, new AbstractActionSheetDialog.OnClickListener() {
            @Override
            public void onItemClick(int index, AbstractActionSheetDialog.ActionSheetItem item) {
                // Dispatches on the stored code, not on the position, because the item list
                // changes length with the follow state.
                int data = (Integer) item.data;
                switch (data) {
                    case 0:
                        unFollow();
                        break;
                    case 1:
                        reportUser();
                        break;
                    case 2:
                        removeFromBlackList();
                        break;
                    case 3:
                        addToBlackList();
                        break;
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    /**
     * Asks for confirmation first, and unfollows only on the positive button. The dialog warns
     * that the chat history with this user is deleted as well.
     */
    private void unFollow() {
        ApolloDialog apolloDialog = new ApolloDialog.Builder(getContext())
                .setTitle("确定不再关注此人？")
                .setMessage("同时将删除与对方的聊天记录")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Success of unfollowing is not shown to the user. An error is shown as
                        // a toast.
                        FriendProtocolUtil.unFollow(mUserId, new IResultListener<UnFollowRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(UnFollowRequest.ResponseInfo result) {

                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                CustomToastView.showToastView("不再关注失败" + "(" + errorCode + "," + errorMessage + ")");
                            }
                        });
                    }
                })
                .create();
        apolloDialog.show();
    }

    /**
     * Offers five report reasons and sends the chosen one for this uid. The result is shown as a
     * toast, and failures are also logged.
     */
    private void reportUser() {
        ArrayList<ReportUserDialog.ReportUserItem> items = new ArrayList<>();
        items.add(new ReportUserDialog.ReportUserItem("垃圾营销", ReportUserReason.kReportReasonLaJiYingXiao));
        items.add(new ReportUserDialog.ReportUserItem("淫秽色情", ReportUserReason.kReportReasonYinHuiSeQing));
        items.add(new ReportUserDialog.ReportUserItem("违法信息", ReportUserReason.kReportReasonWeiFaXingXi));
        items.add(new ReportUserDialog.ReportUserItem("有害信息", ReportUserReason.kReportReasonYouHaiXingXi));
        items.add(new ReportUserDialog.ReportUserItem("人身攻击", ReportUserReason.kReportReasonRenShenGongJi));

        ReportUserDialog dialog = new ReportUserDialog.Builder(getContext()).create(items, new ReportUserDialog.OnClickListener() {
            @Override
            public void onItemClick(int index, ReportUserDialog.ReportUserItem item) {
                // Each item carries its ReportUserReason in mData, which is cast back here.
                ReportUserReason reportUserReason = (ReportUserReason) item.mData;
                ProfileProtocolUtil.reportUser(mUserId, reportUserReason, "", new IResultListener<ReportUserRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(ReportUserRequest.ResponseInfo result) {
                        CustomToastView.showToastView("举报成功");
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        Logger.e("BaseFragment", "举报用户失败 - " + mUserId + " errorCode = " + errorCode + " errorMessage = " + errorMessage);
                        CustomToastView.showToastView("举报用户失败" + "(" + errorCode + "," + errorMessage + ")");
                    }
                });
            }

            @Override
            public void onCancelClick() {

            }
        });

        dialog.show();
    }

    /**
     * Asks for confirmation before blocking, warning that messages are blocked both ways.
     */
    private void addToBlackList() {
        ApolloDialog apolloDialog = new ApolloDialog.Builder(getContext())
                .setTitle("你确定要拉黑此人吗？")
                .setMessage("拉黑后，将相互屏蔽消息")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FriendProtocolUtil.addToBlackList(mUserId, new IResultListener<AddBlackRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(AddBlackRequest.ResponseInfo result) {
                                CustomToastView.showToastView("已将对方拉入黑名单");
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                // An already-blocked error is shown as success, so repeating the
                                // action looks the same to the user.
                                if (errorCode == FriendErrCode.kErrCodeAlreadyInBlack.getValue()) {
                                    CustomToastView.showToastView("已将对方拉入黑名单");
                                } else {
                                    CustomToastView.showToastView("拉黑失败" + "(" + errorCode + "," + errorMessage + ")");
                                }
                            }
                        });
                    }
                })
                .create();
        apolloDialog.show();
    }

    /**
     * Unblocks right away with no confirmation dialog, unlike blocking.
     */
    private void removeFromBlackList() {
        FriendProtocolUtil.removeFromBlackList(mUserId, new IResultListener<RemoveBlackRequest.ResponseInfo>() {
            @Override
            public void onSuccess(RemoveBlackRequest.ResponseInfo result) {
                CustomToastView.showToastView("已将对方解除拉黑");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A not-in-blacklist error is shown as success, so an unblock that has already
                // happened looks the same as a new one.
                if (errorCode == FriendErrCode.kErrCodeNotInBlack.getValue()) {
                    CustomToastView.showToastView("已将对方解除拉黑");
                } else {
                    CustomToastView.showToastView("取消拉黑失败" + "(" + errorCode + "," + errorMessage + ")");
                }
            }
        });
    }
}
