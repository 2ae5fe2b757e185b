/*
 * Manages one comment input bar that several moments screens can share. showCommentBar makes the
 * container visible, puts the InputBox into MomentCommentState, clears the text and sets the hint,
 * stores the target uid and ArticleKey, and opens the keyboard. On submit, the listener hides the
 * bar and posts the text to MomentsManager.postNewComment with those stored values, so
 * showCommentBar must run before a submit can send anything. The bar is also hidden by the back
 * key, by a touch outside it, or when the keyboard closes while the panel is not showing. The
 * nested CommentBarUtil chooses what a comment click does, finds the screen that owns the bar, and
 * scrolls the list once the keyboard is up.
 */
package com.tencent.cxpk.social.module.lbsmoments;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.InputBoxStateListener;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import com.tencent.cxpk.social.core.inputbox.state.MomentCommentState;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.lbsmoments.detail.LbsMomentsDetailActivity;
import com.tencent.cxpk.social.module.lbsmoments.manager.MomentsManager;
import com.tencent.cxpk.social.module.lbsmoments.personal.PersonalMomentsActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.view.ApolloDialog;

import java.util.ArrayList;

/**
 * 评论输入条管理者，可以LbsMomentsActivity/PersonalMomentsActivity以及LbsMomentsDetailActivity可以共享之
 */
public class CommentBarManager {

    /**
     * Its panelContainer visibility and getKeyboardShow() state drive every visibility check in
     * this class.
     */
    private InputBox mCommentBar;//评论输入条
    private View mCommentBarContainer;//输入条的根View
    /**
     * Set only by showCommentBar and read when submit fires, so it keeps the previous target until
     * the next show; before any show it is 0.
     */
    private long mCommentToUid;//评论对应的动态的镖师id号
    /**
     * Same lifetime as mCommentToUid; it is null until showCommentBar has run once.
     */
    private ArticleKey mCommentArticleKey;//评论对应的动态的具体描述

    public CommentBarManager(InputBox container, View commentBarContainer) {
        this.mCommentBar = container;
        mCommentBarContainer = commentBarContainer;
        mCommentBar.setInputStateListener(new InputBoxStateListener() {

            @Override
            public void onKeyboardShow(int height) {
                super.onKeyboardShow(height);
            }

            // Fires when the keyboard goes away; a visible panelContainer keeps the bar open, and
            // otherwise the whole bar is hidden.
            @Override
            public void onKeyboardHidden() {
                if (mCommentBar.panelContainer.getVisibility() != View.VISIBLE) {
                    hideCommentBar();
                }
            }

            @Override
            public void onSubmitClick() {
                // Null or empty text is ignored and the bar stays open; whitespace-only text is
                // not empty to TextUtils.isEmpty and is posted.
                String content = mCommentBar.getText();
                if (!TextUtils.isEmpty(content)) {
                    //评论框回调处理
                    hideCommentBar();
                    //处理评论内容

                    MomentsManager.postNewComment(mCommentArticleKey, content, mCommentToUid,
                            new IResultListener<Boolean>() {
                                // Both callbacks are empty, so neither success nor failure of the
                                // post produces any feedback from this class.
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                }

                                @Override
                                public void onError(int resultCode, String msg) {
                                }
                            });

                }
            }
        });
    }

    /**
     * 目前输入条是否出于显示状态
     *
     * @return true 显示  false 隐藏
     */
    public boolean isPanelShow() {
        // True if either the bar's root view or the bar's panel is visible, so a panel left
        // showing still counts as shown.
        return mCommentBarContainer.getVisibility() == View.VISIBLE
                || mCommentBar.panelContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * 返回键是否被处理
     * 如果输入条有显示的话，优先隐藏掉
     *
     * @return true  有处理  false 没有处理，退出Activity
     */
    public boolean onBackKeyPress() {
        // Returning false lets the caller carry on with its normal back handling, such as
        // finishing the Activity.
        if (!isPanelShow()) {
            return false;
        }
        // A visible container with neither the keyboard nor the panel up falls through to false
        // without hiding anything.
        if (mCommentBar.getKeyboardShow() || mCommentBar.panelContainer.getVisibility() == View.VISIBLE) {
            hideCommentBar();
            return true;
        }
        return false;
    }

    /**
     * 全局Touch事件监听
     * 如果此次Touch不在输入条范围且输入条处于显示状态，将隐藏之
     */
    public boolean onGlobalTouch(MotionEvent ev) {
        // inRangeOfView is checked first; a touch outside while the bar is shown hides it and
        // returns true, and every other touch returns false.
        if (!inRangeOfView(mCommentBar, ev) && isPanelShow()) {
            hideCommentBar();
            return true;
        }
        return false;
    }

    /**
     * 此次Touch事件是否在输入条可视范围内
     *
     * @param view 输入条view
     * @param ev   此次Touch事件
     * @return true 在   false 不在
     */
    public boolean inRangeOfView(View view, MotionEvent ev) {
        // Compares raw screen coordinates against the view's on-screen box with inclusive edges;
        // for a 150 px tall view at screen y 1000, rawY 1150 is inside and 1151 is outside.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getRawX() < x || ev.getRawX() > (x + view.getWidth()) || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }

    /**
     * 显示输入条
     *
     * @param hintText 输入条等待输入时候的hint文案
     *                 注意：hintText需要外部根据具体条目设置相应的hint文案
     * @param toUid    目前评论对应的动态的镖师id号，也就是评论的动态镖师id号
     * @param artKey   目前评论对应的动态的具体信息
     */
    public void showCommentBar(String hintText, long toUid, ArticleKey artKey) {
        // The container is made visible before the state switch and keyboard call, so the bar is
        // on screen when the keyboard opens.
        mCommentBarContainer.setVisibility(View.VISIBLE);
        mCommentBar.switchState(MomentCommentState.class);
        mCommentBar.getEditText().setHint(hintText);
        // Clears any earlier draft so text typed for another moment is not carried into this one.
        mCommentBar.setText("");
        mCommentToUid = toUid;
        mCommentArticleKey = artKey;

        // Opens the keyboard only when it is not already up, for example when the bar is
        // re-targeted while typing.
        if (!mCommentBar.getKeyboardShow()) {
            KPSwitchConflictUtil.showKeyboard(mCommentBar.panelContainer, mCommentBar.getEditText());
        }
    }

    /**
     * 隐藏输入条
     */
    public void hideCommentBar() {
        // The container is set to GONE before the keyboard closes, so the onKeyboardHidden
        // callback may run hideCommentBar a second time.
        mCommentBarContainer.setVisibility(View.GONE);
        KPSwitchConflictUtil.hidePanelAndKeyboard(mCommentBar.panelContainer);
    }

    /**
     * 评论框管理者入口示例
     */
    public static class CommentBarUtil {

        /**
         * 点击评论按钮引发的行为
         */
        public static void clickComment(final View viewContainer, final long id, final String content,
                                        final ArticleKey articleKey, final long authorUid, final String authorNick) {
            // isSelf compares the comment author with the logged-in user, and the GM flag comes
            // from a stored preference that defaults to false.
            final Context context = viewContainer.getContext();
            final boolean isSelf = authorUid == UserManager.getUserId();
            final boolean isGM = UserSharePreference.getBoolean(BaseApp.getGlobalContext(), "isGM", false);
            // An author who is the current user takes priority over GM status, so a GM clicking
            // their own comment gets the copy/delete menu.
            if (isSelf) {
                ApolloDialog.Builder ab = new ApolloDialog.Builder(context);
                ArrayList<String> posList = new ArrayList<String>();
                posList.add("复制");
                posList.add("删除");
                ab.setItems(posList.toArray(new String[posList.size()]), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // whichButton is the index into posList, so 0 is copy and 1 is delete.
                        switch (whichButton) {
                            case 0: // 复制
                                Utils.copyToClipBoard(content);
                                CustomToastView.showToastView("已复制");
                                break;
                            case 1: // 删除
                                // Unlike the GM branch, both callbacks here are empty, so no toast
                                // follows the delete.
                                MomentsManager.deleteComment(articleKey, id, new IResultListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {

                                    }

                                    @Override
                                    public void onError(int resultCode, String msg) {

                                    }
                                });
                                break;
                        }
                        // Runs after either choice, and also for any index outside 0 and 1.
                        dialog.dismiss();
                    }
                });

                ApolloDialog dialog = ab.create();
                dialog.show();
            } else if (isGM) {
                ApolloDialog.Builder ab = new ApolloDialog.Builder(context);
                ArrayList<String> posList = new ArrayList<String>();
                posList.add("回复");
                posList.add("删除(GM)");
                ab.setItems(posList.toArray(new String[posList.size()]), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        switch (whichButton) {
                            case 0: // 回复
                                // For a nickname N the hint becomes "回复N:", and the reply is
                                // addressed to the comment author's uid.
                                String hintText = "回复" + authorNick + ":";
                                publishNewComment(viewContainer, hintText, authorUid, articleKey);
                                break;
                            case 1: // 删除

                                MomentsManager.deleteComment(articleKey, id, new IResultListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        CustomToastView.showToastView("删除成功");
                                    }

                                    @Override
                                    public void onError(int resultCode, String msg) {
                                        CustomToastView.showToastView("删除失败，错误码" + resultCode);
                                    }
                                });
                                break;
                        }
                        dialog.dismiss();
                    }
                });

                ApolloDialog dialog = ab.create();
                dialog.show();

            } else {
                //回复
                String hintText = "回复" + authorNick + ":";
                // Users who are neither the author nor a GM go straight to replying, with no
                // dialog.
                publishNewComment(viewContainer, hintText, authorUid, articleKey);

                // Only this direct reply path sends the report; a reply chosen from the GM dialog
                // is not reported.
                DataReportUtil.report(0, 0, LbsMomentsView.getCurReportPageId(viewContainer.getContext()), DataReportConstants.CTR_MOMENTS_COMMENT_REPLY, DataReportConstants.OPERATION_ID_CLICK);

            }
        }

        /**
         * 发表新评论
         *
         * @param viewContainer
         * @param hintText      评论hint文案
         * @param authorUid     目前评论对应的动态的镖师id号
         * @param articleKey    目前评论对应的动态的具体信息
         */
        public static void publishNewComment(final View viewContainer, final String hintText, final long authorUid, final ArticleKey articleKey) {
            Context context = viewContainer.getContext();
            // The owning screen is found first by the Context's Activity type and otherwise by
            // searching the view's ancestors.
            if (context instanceof PersonalMomentsActivity) {
                ((PersonalMomentsActivity) context).showCommentBar(viewContainer, hintText, authorUid, articleKey);
            } else if (context instanceof LbsMomentsDetailActivity) {
                ((LbsMomentsDetailActivity) context).showCommentBar(viewContainer, hintText, authorUid, articleKey);
            } else {
                LbsMomentsView lbsMomentsView = null;
                ViewParent parent = viewContainer.getParent();
                // Stops at the nearest LbsMomentsView ancestor or at the root; if none is found,
                // the click does nothing.
                while (parent != null) {
                    if (parent instanceof LbsMomentsView) {
                        lbsMomentsView = (LbsMomentsView) parent;
                        break;
                    }
                    parent = parent.getParent();
                    if (parent == null) {
                        break;
                    }
                }
                if (lbsMomentsView != null) {
                    lbsMomentsView.showCommentBar(viewContainer, hintText, authorUid, articleKey);
                }
            }
        }

        /**
         * 滚动评论框
         *
         * @param viewContainer
         * @param commentBar    评论框
         * @param listView      所在的列表
         */
        public static void scrollListViewWhenShown(final View viewContainer, final InputBox commentBar, final ListView listView) {

            // Height and screen position are captured now, before the keyboard opening changes the
            // layout.
            final int scrollHeight = viewContainer.getHeight();
            final int[] pos = new int[2];
            viewContainer.getLocationOnScreen(pos);

            //动态列表viewContainer对应的y轴坐标当前值

            HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {

                @Override
                public void run() {
                    //评论框是否显示
                    boolean keyboardShow = commentBar.getKeyboardShow();
                    // Re-posts the same Runnable every 10 ms until the InputBox reports the
                    // keyboard as shown.
                    if (!keyboardShow) {
                        HandlerFactory.getHandler("thread_ui").postDelayed(this, 10);
                    } else {

                        int inputposition[] = new int[2];
                        commentBar.getLocationOnScreen(inputposition);


                        // Scroll distance = item top − bar top + item height, which lines up the
                        // item's bottom with the bar's top; an item at y 800, 200 px tall, with
                        // the bar at y 900 scrolls by 100 px over 200 ms.
                        listView.smoothScrollBy(pos[1] - inputposition[1] + scrollHeight, 200);
                    }
                }
            }, 10);
        }
    }
}
