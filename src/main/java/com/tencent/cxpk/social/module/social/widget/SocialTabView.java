/*
 * Tab view whose icon, unread badge and background are switched by a numeric tab type (0, 1 or 2)
 * and a selected flag. The child views are bound in onFinishInflate, so the setters work only on
 * an inflated instance. setTitle must be called before setEnable, because setEnable picks its
 * icons from the type that setTitle stored. Every setter returns this, so calls can be chained.
 */
package com.tencent.cxpk.social.module.social.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.zennoren.lib.layout.constraint.ConstraintHelper;

public class SocialTabView extends RelativeLayout {

    @Bind(R.id.tab_text)
    ImageView tabText;

    @Bind(R.id.tab_num)
    TextView tabNum;

    @Bind(R.id.tab_unread_dot)
    View unreadDot;

    @Bind(R.id.tab_background)
    ImageView tabBackground;

    /**
     * Tab type saved by setTitle. Any value other than 0, 1 or 2 leaves the icon unchanged in both
     * setTitle and setEnable.
     */
    private int currentType;

    public SocialTabView(Context context) {
        super(context);
    }

    public SocialTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here rather than in the constructors because the child views exist only
        // once inflation has finished.
        ButterKnife.bind(this);
    }

    public SocialTabView setTitle(int type) {
        this.currentType = type;
        switch (type) {
            case 0:
                tabText.setImageResource(R.drawable.icon_xiaoxi);
                break;
            case 1:
                tabText.setImageResource(R.drawable.icon_dating);
                break;
            case 2:
                tabText.setImageResource(R.drawable.icon_haoyou);
                break;
        }
        return this;
    }

    public SocialTabView setTabNum(int unreadCount) {
        // Counts above 99 are capped to the text 99+. For example, 150 shows 99+, 7 shows 7, and 0
        // or a negative count hides the badge. The plain dot is hidden whenever a number is set.
        tabNum.setText(unreadCount > 99 ? "99+" : ("" + unreadCount));
        tabNum.setVisibility(unreadCount > 0 ? VISIBLE : GONE);
        unreadDot.setVisibility(GONE);
        return this;
    }

    /**
     * Shows the plain dot instead of a number: the badge text is blanked and the badge is hidden.
     */
    public SocialTabView setTabUnreadWithoutNum() {
        tabNum.setText(" ");
        tabNum.setVisibility(GONE);
        unreadDot.setVisibility(VISIBLE);
        return this;
    }

    public SocialTabView setEnable(boolean currentSelect) {
        switch (currentType) {
            case 0:
                tabText.setImageResource(currentSelect ? R.drawable.icon_xiaoxi_chufa : R.drawable.icon_xiaoxi);
                break;
            case 1:
                tabText.setImageResource(currentSelect ? R.drawable.icon_dating_chufa : R.drawable.icon_dating);
                break;
            case 2:
                tabText.setImageResource(currentSelect ? R.drawable.icon_haoyou_chufa : R.drawable.icon_haoyou);
                break;
        }
        ((LayoutParams) tabText.getLayoutParams()).bottomMargin = (int) ((currentSelect ? 20 : 10) * getContext().getResources().getDisplayMetrics().density);
        ((LayoutParams) tabText.getLayoutParams()).height = ConstraintHelper.convertHeight(getContext(),currentSelect ? 69.5f : 55.0f);
        // The margin and height edited above change the params object in place; passing it back to
        // setLayoutParams makes the view lay out again. A selected tab gets a 20dp bottom margin
        // and a height of 69.5 converted by ConstraintHelper, against 10dp and 55 when unselected.
        // For example, at density 2.0 the margin is 40 px when selected and 20 px when not.
        tabText.setLayoutParams(tabText.getLayoutParams());
        tabBackground.setImageResource(currentSelect ? R.drawable.daohang_xuanze : R.drawable.daohan_weixuanzhong);

        return this;
    }

}
