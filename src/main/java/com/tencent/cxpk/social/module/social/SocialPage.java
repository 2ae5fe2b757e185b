package com.tencent.cxpk.social.module.social;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.SocialPageSwitchEvent;
import com.tencent.cxpk.social.core.event.reddot.ReddotEvent;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.message.MessagePage;
import com.tencent.cxpk.social.module.message.binding.MessageListPM;
import com.tencent.cxpk.social.module.pagemain.MainPagePM;
import com.tencent.cxpk.social.module.reddot.ReddotManager;
import com.tencent.cxpk.social.module.social.widget.SocialTabView;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.ScreenUtils;
import com.zennoren.lib.utils.SoundPoolUtils;

import de.greenrobot.event.EventBus;

import org.robobinding.ViewBinder;

/**
 * Hosts three tab pages (0 message, 1 main, 2 contact) and slides between them. Each page is
 * created the first time its tab is shown.
 */
public class SocialPage extends RelativeLayout {
    private final static String TAG = "SocialPage";
    /**
     * This is static, so the selected tab outlives this view and is restored by the next instance.
     * A value of -1 means no tab has been chosen yet.
     */
    private static int currentIndex = -1;
    private static int defaultSubIndex = 1;

    private boolean isAnimateRunning = false;

    @Bind(R.id.tab_message_button)
    SocialTabView messageTabView;
    @Bind(R.id.tab_contact_button)
    SocialTabView contactTabView;
    @Bind(R.id.tab_main_button)
    SocialTabView mainTabView;
    @Bind(R.id.content_container)
    ViewGroup contentContainer;
    View mainPage;
    View messagePage;
    View contactPage;
    private View currentPage;
    private ViewBinder viewBinder;
    private int mScreenWidth;

    public SocialPage(Context context) {
        super(context);
    }

    public SocialPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultSubIndex(int index) {
        defaultSubIndex = index;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to run before initView, because initView and bindEvents use the bound tab
        // views.
        ButterKnife.bind(this);
        viewBinder = ViewBinderHelper.create(getContext());
        initView();
        bindEvents();

        // pre load follow/fans/blacklist
        FriendManager.getFollowListFromNet(null);
        FriendManager.getFansListFromNet(FriendManager.GETFANS_TYPE_FIRSTPAGE, null);
        FriendProtocolUtil.loadBlackList(null);
    }

    private void initView() {
        // restore the last selected tab from the static index
        int finalIndex = currentIndex >= 0 ? currentIndex : defaultSubIndex;
        switchTab(finalIndex, false);
        messageTabView.setTitle(0).setTabNum(0).setEnable(finalIndex == 0);
        mainTabView.setTitle(1).setTabNum(0).setEnable(finalIndex == 1);
        contactTabView.setTitle(2).setTabNum(0).setEnable(finalIndex == 2);

    }

    private void bindEvents() {
        messageTabView.setOnClickListener(onClickListener);
        mainTabView.setOnClickListener(onClickListener);
        contactTabView.setOnClickListener(onClickListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This must stay paired with the unregister in onDetachedFromWindow, or this view stays
        // registered after detach. triggerEvent runs after registering so that this view receives
        // the resulting ReddotEvent.
        EventBus.getDefault().register(this);
        ReddotManager.getInstance().triggerEvent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.i(TAG, "SocialPage ::: onDetachedFromWindow");
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ReddotEvent event) {
        // The message tab shows the sum of the four unread counts. The contact tab shows only a
        // dot, without a number, or nothing.
        messageTabView.setTabNum(event.messageUnreadMessage + event.messageUnreadGroup + event.messageUnreadTeam + event
                .messageUnreadNotify);
        if (event.unreadContact) {
            contactTabView.setTabUnreadWithoutNum();
        } else {
            contactTabView.setTabNum(0);
        }
    }

    public void onEventMainThread(SocialPageSwitchEvent event) {
        switchTab(event.type, false);
    }

    public void switchTab(int subTabIndex, boolean needAnimation) {
        switch (subTabIndex) {
            case 0:
                switchTab(TAB.MESSAGE, needAnimation);
                break;
            case 1:
                switchTab(TAB.MAIN, needAnimation);
                break;
            case 2:
                switchTab(TAB.CONTACT, needAnimation);
                break;
            default:
                Log.e(TAG, "switchTab skipped,index is " + subTabIndex + ",needAnimation is " + needAnimation);
                break;
        }

    }

    private void switchTab(final TAB tabName) {
        switchTab(tabName, true);
    }

    public enum TAB {
        MESSAGE, MAIN, CONTACT
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks are ignored while a slide is running, because currentPage and currentIndex
            // are only updated when that slide ends.
            if (isAnimateRunning)
                return;
            SoundPoolUtils.play(getContext(), R.raw.se_choose);
            switch (view.getId()) {
                case R.id.tab_message_button:
                    switchTab(TAB.MESSAGE);
                    break;
                case R.id.tab_main_button:
                    switchTab(TAB.MAIN);
                    break;
                case R.id.tab_contact_button:
                    switchTab(TAB.CONTACT);
                    break;
            }
        }
    };

    private void switchTab(final TAB tabName, final boolean needAnimation) {
        View toPage = null;
        int toIndex = -1;
        mScreenWidth = ScreenUtils.getScreenWidth(BaseApp.getGlobalContext());

        // All tabs are disabled first, and the case below re-enables only the target tab.
        messageTabView.setEnable(false);
        contactTabView.setEnable(false);
        mainTabView.setEnable(false);

        switch (tabName) {
            case MESSAGE:
                messageTabView.setEnable(true);
                if (messagePage == null) {
                    MessageListPM messageListPM = new MessageListPM((Activity) getContext());
                    messagePage = viewBinder.inflateAndBind(R.layout.page_message, messageListPM);
                    ((MessagePage)messagePage).setMessageListPM(messageListPM);
                    // The page width is fixed to the screen width, so a translation of
                    // mScreenWidth moves the page fully off screen.
                    contentContainer.addView(messagePage, new RelativeLayout.LayoutParams(mScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                toPage = messagePage;
                toIndex = 0;
                break;
            case MAIN:
                mainTabView.setEnable(true);
                if (mainPage == null) {
                    MainPagePM mainPagePM = new MainPagePM();
                    mainPage = viewBinder.inflateAndBind(R.layout.page_main, mainPagePM);
                    contentContainer.addView(mainPage, new RelativeLayout.LayoutParams(mScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                toPage = mainPage;
                toIndex = 1;


                break;
            case CONTACT:
                contactTabView.setEnable(true);
                if (contactPage == null) {
                    // A ViewStub can be inflated only once and leaves the hierarchy afterwards.
                    // The null check keeps this lookup from running a second time.
                    contactPage = ((ViewStub) findViewById(R.id.contact_page)).inflate();
                    contactPage.getLayoutParams().width = mScreenWidth;
                    contactPage.setLayoutParams(contactPage.getLayoutParams());
                }
                toPage = contactPage;
                toIndex = 2;
                break;
        }
        final int finalToIndex = toIndex;
        final View finalToPage = toPage;
        // Direction is 1 when moving to a higher index and -1 otherwise. For example, going from 0
        // to 2 gives 1: the old page slides to -width and the new one enters from +width.
        final int direction = (finalToIndex - currentIndex) > 0 ? 1 : -1;
        // Selecting the page already shown does nothing, apart from the tab enable states set
        // above.
        if (currentPage == finalToPage) {
            return;
        }

        // There is no slide when nothing is shown yet or no animation is asked for. In that case
        // the index and page switch at once.
        if (currentPage == null || !needAnimation) {
            finalToPage.setTranslationX(0);
            currentIndex = finalToIndex;
            if (currentPage != null)
                currentPage.setVisibility(GONE);
            finalToPage.setVisibility(VISIBLE);
            currentPage = finalToPage;
            invalidate();
            switch (tabName) {
                case MESSAGE:
                    break;
                case MAIN:
                    break;
                case CONTACT:
                    break;
            }
        } else {
            final int finalDirection = direction;
            isAnimateRunning = true;
            // This zero-length animation first resets the outgoing page to 0. Its end action then
            // starts the 300 ms slide out.
            currentPage.animate().translationX(0).setDuration(0).withEndAction(new Runnable() {
                @Override
                public void run() {
                    finalToPage.setVisibility(VISIBLE);
                    currentPage.animate().
                            translationX(finalDirection * -1 * mScreenWidth).
                            setDuration(300).setInterpolator(new DecelerateInterpolator()).
                            withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    // currentPage and currentIndex change only here, after the
                                    // slide ends. Until then they still describe the old page.
                                    currentPage.setVisibility(GONE);
                                    currentPage = finalToPage;
                                    currentIndex = finalToIndex;
                                    isAnimateRunning = false;
                                }
                            });
                }
            });
            // The incoming page is first placed one screen width to the side, then slides to 0
            // over the same 300 ms.
            finalToPage.animate().
                    setDuration(0).translationX(finalDirection * mScreenWidth).withEndAction(
                    new Runnable() {
                        @Override
                        public void run() {
                            finalToPage.setVisibility(VISIBLE);
                            finalToPage.animate().
                                    translationX(0).
                                    setDuration(300).setInterpolator(new DecelerateInterpolator());
                        }
                    }
            );


            if (currentIndex == 0 || currentIndex == 2) {
                switch (tabName) {
                    case MESSAGE:
                    case CONTACT:
                        break;
                    default:
                        break;
                }
            }
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            // The flag is cleared before the reload, so one request triggers only one profile
            // load. onVisibilityChanged follows the same rule.
            if (UserManager.sNeedUpdateProfile) {
                UserManager.sNeedUpdateProfile = false;
                loadLatestProfile();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // This walks up from this view through its parents. It checks whether the view that
        // changed is this page or one of its ancestors, since only then does this page's own
        // visibility change.
        boolean isParent = false;
        View currentView = this;
        while (!isParent && currentView != null) {
            isParent = changedView == currentView;
            currentView = (currentView.getParent() instanceof View) ? (View) currentView.getParent() : null;
        }

        if (isParent && visibility == View.VISIBLE) {
            if (UserManager.sNeedUpdateProfile) {
                UserManager.sNeedUpdateProfile = false;
                loadLatestProfile();
            }
            // A report is sent only for index 0 or 1. The contact tab (2) sends nothing.
            if (currentIndex == 0) {
                DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_MESSAGE, 0, DataReportConstants.OPERATION_ID_SHOW);
            } else if (currentIndex == 1) {
                DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_CONTACT, 0, DataReportConstants.OPERATION_ID_SHOW);
            }
        }
    }

    private void loadLatestProfile() {
        long uid = UserManager.getUserId();
        Logger.i(TAG, "loadLatestProfile - " + uid);
        // Only positive user ids are fetched.
        if (uid > 0) {
            UserManager.getAllUserInfoLastest(uid);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * This sets the shared static index, so the next SocialPage opens on the default tab.
     */
    public static void resetCurrentIndex() {
        Logger.i(TAG, "SocialPage ::: resetCurrentIndex");
        currentIndex = defaultSubIndex;
    }

    /**
     * This only detaches the tab click listeners. The EventBus registration is still removed on
     * detach.
     */
    public void clearAll() {
        messageTabView.setOnClickListener(null);
        contactTabView.setOnClickListener(null);
        mainTabView.setOnClickListener(null);
    }
}
