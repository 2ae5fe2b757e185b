/*
 * A chat-style message list for a game room, built on a pull-to-refresh ListView, showing player
 * chat, host text and several kinds of result rows. Callers push data through the push* methods;
 * each wraps its payload in a MessageDataItem, appends it through MessageAdapter and usually
 * scrolls to the end. MessageAdapter keeps the full list in data and the rows actually shown in
 * displayData, rebuilt after every change so the host-only filter stays in force. When a message
 * arrives while the user is scrolled up, an externally supplied button shows the unread count;
 * reaching the bottom or tapping it clears the count. drawChild fades out the bottom edge of every
 * row with a gradient drawn in DST_OUT mode.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DayVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GameResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZApplyResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MVPReason;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MVPVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleNum;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleNumList;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoomMsgFlag;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UserTextMsg;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.ui.dialog.GameResultDialog;
import com.tencent.cxpk.social.module.game.ui.logic.CMLogic;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.widget.ExtGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView whose rows are MessageDataItem values. The list fades out at its bottom edge and tracks
 * how many messages arrived while the user was away from the end. It also implements IReuseWidget,
 * so reset() must return it to an empty state.
 */
public class MessageListView extends PullToRefreshListView implements IReuseWidget {
    private static final String RESTORATION_UI_TAG = "MessageListView";
    /**
     * Bit set checked in drawChild against the mask fields below; 0 is treated the same as the
     * bottom bit, so the bottom fade is drawn.
     */
    private int position;
    private int unreadCount;
    /**
     * Single-bit masks 1, 2, 4 and 8 for the edges, derived from topMask by shifting.
     */
    private int topMask = 1;
    private int bottomMask = topMask << 1;
    private int leftMask = topMask << 2;
    private int rightMask = topMask << 3;
    /**
     * Cached in onSizeChanged and used by drawChild as the rotation centre and the fade
     * rectangle's width.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Height in pixels of the faded band at the bottom edge. It uses the same dimension as the
     * footer spacer.
     */
    private float drawSize;
    /**
     * Opaque at 0 and 0.25 of the band and transparent at 1. Under DST_OUT this means the first
     * quarter is fully erased and the rest fades back to full visibility.
     */
    private int[] mGradientColors = new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0x00000000};
    private float[] mGradientPosition = new float[]{0, 0.25f, 1};
    private Paint mPaint;

    /**
     * Created once in init and kept for the view's lifetime; reset() reinstalls this same adapter.
     */
    private MessageAdapter adapter;

    /**
     * Unlike the other constructors, this one calls init but not reset.
     */
    public MessageListView(Context context) {
        super(context);
        init(context);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        reset();
    }

    public MessageListView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
        init(context);
        reset();
    }

    public MessageListView(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle animStyle) {
        super(context, mode, animStyle);
        init(context);
        reset();
    }

    /**
     * Shared setup for all constructors. It builds the fade paint, adds fixed header and footer
     * spacers, installs the adapter and listens for the scroll settling at the bottom.
     */
    private void init(Context context) {

        // The list is taken out of the accessibility tree; the API check is needed because
        // setImportantForAccessibility only exists from Jelly Bean on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        // DST_OUT keeps the pixels already drawn only where the paint is transparent. Drawing the
        // opaque part of the gradient therefore erases row content there, which is what makes the
        // fade.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        position = 0;
        // The fade band uses the same dimension as the footer spacer added below.
        drawSize = getResources().getDimensionPixelSize(R.dimen.game_content_padding_bottom);

        // A blank 22 dp header spacer above the first message. For example, at density 2.0 it is
        // 44 px; the int cast truncates fractional pixels.
        View view = new View(getContext());
        float scale = getResources().getDisplayMetrics().density;
        int h = (int) (22 * scale);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        getRefreshableView().addHeaderView(ConstraintHelper.convertConstraintParams(view));

        // The footer spacer is as tall as the fade band. When the list is at the end, the last
        // real message can sit above the faded zone instead of under it.
        view = new View(getContext());
        int h2 = getResources().getDimensionPixelSize(R.dimen.game_content_padding_bottom);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h2));
        getRefreshableView().addFooterView(ConstraintHelper.convertConstraintParams(view));

        // The adapter starts with an empty data list and displayData unset, so getCount returns 0
        // until the first set or push.
        adapter = new MessageAdapter(getContext());
        setAdapter(adapter);

        // The filter the adapter returns from getFilter leaves displayData untouched. The
        // host-only filter works only through setFilterUserMessage.
        getRefreshableView().setTextFilterEnabled(true);

        // Only the idle state is handled. Once a fling or drag settles at the end of the list, the
        // unread hint is cleared.
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case OnScrollListener.SCROLL_STATE_IDLE:
                        boolean atBottom = checkScrollBottom(view);
                        if (atBottom) {
                            clearUnread();
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Size changes rebuild the shader and refresh the cached size that drawChild reads.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        initShader();
        mWidth = getWidth();
        mHeight = getHeight();
    }

    /**
     * The gradient runs from y = 0 to y = drawSize in the paint's own coordinates. drawChild
     * rotates the canvas so that y = 0 lands on the view's bottom edge.
     */
    private void initShader() {
        Shader shader = new LinearGradient(0, 0, 0, drawSize, mGradientColors, mGradientPosition, Shader.TileMode.CLAMP);
        mPaint.setShader(shader);
    }

    /**
     * Each child is drawn into its own offscreen layer so the DST_OUT rectangle erases only that
     * child's pixels, not the list background. The layer is then composited back.
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        final int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        boolean more = super.drawChild(canvas, child, drawingTime);
        // The canvas is rotated 180 degrees about the view's centre, so the rectangle from 0 to
        // drawSize covers the bottom drawSize pixels. The gradient's opaque end faces the bottom
        // edge. For example, with drawSize 40 px, the last 10 px are fully erased and the 30 px
        // above them fade in.
        if (position == 0 || ((position & bottomMask) != 0)) {
            int count = canvas.save();
            canvas.rotate(180, mWidth / 2, mHeight / 2);
            canvas.drawRect(0, 0, mWidth, drawSize, mPaint);
            canvas.restoreToCount(count);
        }
        // Restoring to the saved layer composites the masked child onto the list. It also undoes
        // the rotation if the inner restore had not.
        canvas.restoreToCount(layer);
        return more;
    }

    /**
     * Replaces the whole message list, or clears it on null. The given ArrayList is kept, not
     * copied, and later pushes are added to it.
     */
    public void set(ArrayList<MessageListView.MessageDataItem> data) {
        adapter.set(data);
    }

    /**
     * Adds a chat message. The bottom check runs before the push, so it reports whether the user
     * was at the end before the new row was added. If they were, the list follows the new row.
     * Otherwise the unread count grows and the hint fades in. The hint button must have been
     * supplied through setMessageNewHint before this path runs.
     */
    public void push(RoomMsg message) {
        boolean bottom = checkScrollBottom(getRefreshableView());
        adapter.push(new MessageDataItem(message));

        if (!bottom) {
            unreadCount++;
            messageNewHint.animate()
                    .alpha(1f)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(300)
                    .start();
            // The hint shows the running count followed by a fixed Chinese suffix, e.g. "3" plus
            // the suffix after three unseen messages.
            messageNewHint.setText(unreadCount + "条新消息提示");
        } else {
            this.scrollBottom();
        }
    }

    /**
     * Posts a plain text line as if sent by the host. uid 10000 matches MessageAdapter.HOST_UID,
     * so the row uses the host layout and stays visible when player messages are filtered out.
     */
    public void pushSystem(String text) {
        RoomMsg.Builder msgBuilder = new RoomMsg.Builder();
        UserTextMsg.Builder userTextMsgBuilder = new UserTextMsg.Builder();

        userTextMsgBuilder.text(text);

        // tm is seconds since the epoch cast to int. msg_type and client_tid are both set to 0.
        msgBuilder.msg_type(0)
                .client_tid(0L)
                .tm((int) (System.currentTimeMillis() / 1000))
                .uid(10000L)
                .user_text_msg(userTextMsgBuilder.build());

        adapter.push(new MessageDataItem(msgBuilder.build()));
        this.scrollBottom();
    }

    /**
     * Appends a day vote result row. jzPlayerId is stored with it and passed to the vote container
     * factory when the row is drawn.
     */
    public void pushSystemVoteResult(DayVoteResultAction voteResultAction, int jzPlayerId) {

        adapter.push(new MessageDataItem(voteResultAction, jzPlayerId));
        this.scrollBottom();
    }

    /**
     * Null results are ignored, here and in the two push methods below.
     */
    public void pushSystemJZApplyResult(JZApplyResultAction jzApplyResultAction) {
        if (null != jzApplyResultAction) {
            adapter.push(new MessageDataItem(jzApplyResultAction));
            this.scrollBottom();
        }
    }

    public void pushSystemJZVoteResult(JZVoteResultAction jzVoteResultAction) {

        if (null != jzVoteResultAction) {
            adapter.push(new MessageDataItem(jzVoteResultAction));
            this.scrollBottom();
        }
    }

    public void pushSystemMvpVoteResult(MVPVoteResultAction mvpVoteResultAction) {

        if (null != mvpVoteResultAction) {
            adapter.push(new MessageDataItem(mvpVoteResultAction));
            this.scrollBottom();
        }
    }

    /**
     * Appends a game result together with its replay. Both are needed: getView walks
     * replayAction.replay.replay_event, and the checks below ensure that list is present and
     * non-empty.
     */
    public void pushSystemGameResult(GameResultAction gameResultAction, ReplayAction replayAction) {

        if (null == gameResultAction || null == replayAction) {
            return;
        }

        // Drops a result whose replay or replay event list is missing or empty. The replay row needs at
        // least one event to draw anything.
        if ((null == replayAction.replay) || (null == replayAction.replay.replay_event) || (replayAction.replay.replay_event.size() <= 0)) {
            Logger.e(RESTORATION_UI_TAG, "replay data empty");
            return;
        }

        adapter.push(new MessageDataItem(gameResultAction, replayAction));
        this.scrollBottom();
    }

    /**
     * Ignores null or empty role lists, so the role grid row always has at least one entry.
     */
    public void pushRoleNumList(RoleNumList roleNumList) {
        if ((roleNumList == null) || (roleNumList.list == null) || roleNumList.list.size() == 0) {
            return;
        }

        adapter.push(new MessageDataItem(roleNumList));
        this.scrollBottom();
    }


    /**
     * Jumps to the end of the list and clears the unread hint. Focus is cleared and a synthetic
     * ACTION_CANCEL is dispatched first, so an ongoing touch or fling does not fight the jump.
     */
    public void scrollBottom() {
        if (null != adapter) {
            getRefreshableView().clearFocus();
            getRefreshableView().dispatchTouchEvent(
                    MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_CANCEL, 0, 0, 0));
            // The selection index is the adapter's count minus one; the ListView itself also
            // counts the header and footer spacers.
            getRefreshableView().setSelection(adapter.getCount() - 1);
            // 设置滑动模式
            getRefreshableView().setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            // Always-scroll transcript mode stays on for 200 ms, long enough for the pending data
            // change to pull the list to the end. It is then switched off, so later rows do not
            // drag the list down while the user reads older messages. The runnable runs on the
            // handler named "thread_ui".
            HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
                @Override
                public void run() {
                    getRefreshableView().setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
                }
            }, 200);
        }
        clearUnread();
    }

    @Override
    public void reset() {
        // Clears all messages (set(null) installs an empty list) and hides the unread hint. The
        // adapter is set again so the list drops its old rows at once: a page sliding out is
        // still drawn, but no longer laid out.
        this.set(null);
        setAdapter(adapter);
        this.clearUnread();
    }

    /**
     * Switching the filter rebuilds displayData from data and then scrolls to the end.
     */
    public void setFilterUserMessage(boolean filterUserMessage) {
        adapter.setFilterUserMessage(filterUserMessage);
        scrollBottom();
    }

    /**
     * Only affects the number and bubble backgrounds of player rows. The adapter redraws only when
     * the value actually changes.
     */
    public void setIsDay(boolean isDay) {
        adapter.setIsDay(isDay);
    }

    /**
     * Hint button supplied by the host screen. push uses it directly; clearUnread skips it while
     * it is null.
     */
    private Button messageNewHint;

    /**
     * The button starts fully transparent and becomes visible only when push fades it in. Tapping
     * it scrolls to the end, which also clears the count.
     */
    public void setMessageNewHint(Button button) {
        messageNewHint = button;
        messageNewHint.setAlpha(0f);
        messageNewHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollBottom();
            }
        });
    }

    /**
     * True only when the last item of the ListView is visible and its bottom edge is within the
     * view's height. That last item is the footer spacer, since the ListView count includes the
     * header and footer.
     */
    private boolean checkScrollBottom(AbsListView view) {
        boolean ret = false;
        // Also clears the unread count whenever the last item is on screen at all, even if only
        // partly shown.
        if (view.getLastVisiblePosition() == view.getCount() - 1) {
            // getChildAt takes an index among the visible children, so the adapter position is
            // offset by the first visible position. For example, with positions 12 to 18 visible,
            // child 6 is the last.
            View bottomChild = view.getChildAt(view.getLastVisiblePosition() - view.getFirstVisiblePosition());
            // For example, with a view height of 800, a bottom edge at 800 counts as at the
            // bottom, but one at 812 is still partly hidden.
            if (view.getHeight() >= bottomChild.getBottom()) {
                ret = true;
            } else {
                ret = false;
            }
            clearUnread();
        }

        return ret;
    }

    /**
     * Fades the hint out over 300 ms and resets the count to zero, so the next unseen message
     * shows 1.
     */
    private void clearUnread() {
        if (null != messageNewHint) {
            messageNewHint.animate()
                    .alpha(0f)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(300)
                    .start();
        }

        unreadCount = 0;
    }

    /**
     * Grid adapter for one role-count row. Each cell shows a role picture and its count.
     */
    private static class RoleListAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<RoleNum> data = new ArrayList<>();
        private LayoutInflater mLayoutInflater;

        static class ViewHolder {
            public ImageView roleImg;
            public TextView roleNumTxt;
        }


        /**
         * The role entries are copied into this adapter's own list, so later changes to the
         * message's list do not affect a grid already bound.
         */
        public RoleListAdapter(Context context, List<RoleNum> roleNumList) {
            this.mContext = context;
            this.data.addAll(roleNumList);
            this.mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return (data != null) ? data.size() : 0;
        }

        @Override
        public RoleNum getItem(int position) {
            RoleNum item = null;
            if (data != null) {
                item = data.get(position);
            }
            return item;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.item_gamerole_list, null, false);

                holder = new ViewHolder();
                holder.roleImg = (ImageView) convertView.findViewById(R.id.game_role_item_img);
                holder.roleNumTxt = (TextView) convertView.findViewById(R.id.game_role_item_txt);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            RoleNum item = getItem(position);
            // The count is shown with an "X" prefix, e.g. num 3 becomes "X3".
            FontUtils.setText(mContext, holder.roleNumTxt, "X" + item.num);

            // The numeric role_type is mapped to a RoleType constant, and GameResultDialog sets
            // the matching image.
            RoleType role = EnumHelper.find(RoleType.values(), item.role_type);
            GameResultDialog.updatePlayerRoleImg(holder.roleImg, role);

            return convertView;
        }
    }

    /**
     * Adapter holding every MessageDataItem in data and the visible subset in displayData. Every
     * mutation recomputes displayData with the current filter flag and then notifies the list, so
     * the two never drift apart.
     */
    private static class MessageAdapter extends BaseAdapter implements Filterable {
        /**
         * Sender uid that marks host messages. It picks the host layout and is what the
         * user-message filter keeps.
         */
        private static final int HOST_UID = 10000;
        /**
         * Full message history in arrival order; never null after set(), which turns null into an
         * empty list.
         */
        private ArrayList<MessageDataItem> data = new ArrayList<>();
        /**
         * What the list shows. Without filtering it is the same object as data; with filtering it
         * is a fresh list.
         */
        private ArrayList<MessageDataItem> displayData;
        private boolean filterUserMessage;
        private Filter mFilter;
        private final Context mContext;
        private boolean isDay;

        public MessageAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * Resets the history. The list reference is kept as given and becomes the target of later
         * pushes.
         */
        public void set(ArrayList<MessageListView.MessageDataItem> data) {
            this.data = data == null ? new ArrayList<MessageDataItem>() : data;
            performFiltering(filterUserMessage);
            notifyDataSetChanged();
        }

        /**
         * Appends to the end of the history and refreshes the visible rows.
         */
        public void push(MessageListView.MessageDataItem message) {
            data.add(message);
            performFiltering(filterUserMessage);
            notifyDataSetChanged();
        }

        public void setFilterUserMessage(boolean filterUserMessage) {
            this.filterUserMessage = filterUserMessage;
            performFiltering(filterUserMessage);
            notifyDataSetChanged();
        }

        /**
         * Redraws only when the flag flips. Repeated calls with the same value cost nothing.
         */
        public void setIsDay(boolean isDay) {
            if (this.isDay != isDay) {
                this.isDay = isDay;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return displayData != null ? displayData.size() : 0;
        }

        @Override
        public MessageListView.MessageDataItem getItem(int position) {
            return displayData != null ? displayData.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * One view type per TYPE constant (eight). getItemViewType returns only their ordinals, so
         * each value stays within the range ListView requires and recycled views always match
         * their row's layout.
         */
        @Override
        public int getViewTypeCount() {
            return TYPE.values().length;
        }

        private enum TYPE {
            HOST,
            PLAYER,
            VOTE_RESULT,
            JZ_APPLY_RESULT,
            JZ_VOTE_RESULT,
            GAME_REPLAY,
            MVP_VOTE_RESULT,
            ROLE_NUM_LIST
        }


        /**
         * Maps an item's data type to a TYPE ordinal. Normal messages split on the sender: uid
         * HOST_UID gives HOST, anything else gives PLAYER. Unknown data types fall back to PLAYER.
         */
        @Override
        public int getItemViewType(int position) {
            MessageListView.MessageDataItem item = this.getItem(position);
            int type = TYPE.PLAYER.ordinal();
            switch (item.mDataType) {
                case MessageDataItem.DATA_TYPE_NORMAL:
                    RoomMsg message = item.mRoomMsg;
                    if (message.uid == HOST_UID) {
                        type = TYPE.HOST.ordinal();
                    } else {
                        type = TYPE.PLAYER.ordinal();
                    }
                    break;

                case MessageDataItem.DATA_TYPE_VOTE_RESULT:
                    type = TYPE.VOTE_RESULT.ordinal();
                    break;

                case MessageDataItem.DATA_TYPE_JZ_APPLY_RESULT:
                    type = TYPE.JZ_APPLY_RESULT.ordinal();
                    break;

                case MessageDataItem.DATA_TYPE_JZ_VOTE_RESULT:
                    type = TYPE.JZ_VOTE_RESULT.ordinal();
                    break;

                case MessageDataItem.DATA_TYPE_MVP_VOTE_RESULT:
                    type = TYPE.MVP_VOTE_RESULT.ordinal();
                    break;

                case MessageDataItem.DATA_TYPE_GAME_REPLAY:
                    type = TYPE.GAME_REPLAY.ordinal();
                    break;

                case MessageDataItem.DATA_TYPE_ROLE_NUM:
                    type = TYPE.ROLE_NUM_LIST.ordinal();
                    break;

                default:
                    type = TYPE.PLAYER.ordinal();
                    break;
            }

            return type;
        }

        /**
         * Builds or reuses a row, then fills it from the item. A new view is inflated only when
         * there is nothing to recycle. Because recycling is keyed by view type, a reused view
         * already has the holder for its type.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            int type = this.getItemViewType(position);

            if (convertView == null) {
                if (type == TYPE.PLAYER.ordinal()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_game_player_message, null);
                    MessageHolder holder = new MessageHolder();
                    holder.noText = (TextView) convertView.findViewById(R.id.no);
                    holder.nickText = (TextView) convertView.findViewById(R.id.nick);
                    holder.messageText = (TextView) convertView.findViewById(R.id.message);
                    // Chat holders are stored under a keyed tag, while all other row types use the
                    // plain tag. Lookups below must use the same key as the store for each type.
                    convertView.setTag(R.id.action_bar, holder);
                } else if (type == TYPE.HOST.ordinal()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_game_judge_message, null);
                    MessageHolder holder = new MessageHolder();
                    holder.noText = (TextView) convertView.findViewById(R.id.no);
                    holder.nickText = (TextView) convertView.findViewById(R.id.nick);
                    holder.messageText = (TextView) convertView.findViewById(R.id.message);
                    convertView.setTag(R.id.action_bar, holder);
                } else if (type == TYPE.VOTE_RESULT.ordinal()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_game_vote_result_message, null);
                    MessageVoteResultHolder holder = new MessageVoteResultHolder();
                    holder.noText = (TextView) convertView.findViewById(R.id.no);
                    holder.voteResultContainer = (ViewGroup) convertView.findViewById(R.id.vote_result_container);
                    holder.voteResultContent = (RelativeLayout) convertView.findViewById(R.id.vote_result_content);
                    holder.deathPlayerTxt = (TextView) convertView.findViewById(R.id.death_voted_player);
                    holder.deathEndfixTxt = (TextView) convertView.findViewById(R.id.death_voted_player_endfix);
                    // The apply-result layout is a different one and has no death text views, so
                    // its holder leaves them null. Its binding below never touches them.
                    convertView.setTag(holder);
                } else if (type == TYPE.JZ_APPLY_RESULT.ordinal()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jz_apply_result_message, null);
                    MessageVoteResultHolder holder = new MessageVoteResultHolder();
                    holder.noText = (TextView) convertView.findViewById(R.id.no);
                    holder.voteResultContainer = (ViewGroup) convertView.findViewById(R.id.vote_result_container);
                    holder.voteResultContent = (RelativeLayout) convertView.findViewById(R.id.vote_result_content);
                    convertView.setTag(holder);
                } else if (type == TYPE.JZ_VOTE_RESULT.ordinal()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_game_vote_result_message, null);
                    MessageVoteResultHolder holder = new MessageVoteResultHolder();
                    holder.noText = (TextView) convertView.findViewById(R.id.no);
                    holder.voteResultContainer = (ViewGroup) convertView.findViewById(R.id.vote_result_container);
                    holder.voteResultContent = (RelativeLayout) convertView.findViewById(R.id.vote_result_content);
                    holder.deathPlayerTxt = (TextView) convertView.findViewById(R.id.death_voted_player);
                    holder.deathEndfixTxt = (TextView) convertView.findViewById(R.id.death_voted_player_endfix);
                    convertView.setTag(holder);
                } else if (type == TYPE.GAME_REPLAY.ordinal()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_game_replay_message, null);
                    MessageGameReplayHolder holder = new MessageGameReplayHolder();
                    holder.messageContainer = (LinearLayout) convertView.findViewById(R.id.message_container);
                    convertView.setTag(holder);
                } else if (type == TYPE.MVP_VOTE_RESULT.ordinal()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_game_vote_result_message, null);
                    MessageVoteResultHolder holder = new MessageVoteResultHolder();
                    holder.noText = (TextView) convertView.findViewById(R.id.no);
                    holder.voteResultContainer = (ViewGroup) convertView.findViewById(R.id.vote_result_container);
                    holder.voteResultContent = (RelativeLayout) convertView.findViewById(R.id.vote_result_content);
                    holder.voteResultDescTxt = (TextView) convertView.findViewById(R.id.vote_result_desc);
                    holder.deathPlayerTxt = (TextView) convertView.findViewById(R.id.death_voted_player);
                    holder.deathEndfixTxt = (TextView) convertView.findViewById(R.id.death_voted_player_endfix);
                    convertView.setTag(holder);
                } else if (type == TYPE.ROLE_NUM_LIST.ordinal()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_game_role_list_message, null);
                    MessageRoleNumListHolder holder = new MessageRoleNumListHolder();
                    holder.contentGridView = (ExtGridView) convertView.findViewById(R.id.role_list_gridview);
                    convertView.setTag(holder);
                }
            }

            // Fills a chat row. The host name is fixed, while a player name comes from the user's
            // nickname, falling back to their numeric user id when the nickname is empty.
            if (type == TYPE.PLAYER.ordinal() || type == TYPE.HOST.ordinal()) {
                RoomMsg message = this.getItem(position).mRoomMsg;

                MessageHolder holder = (MessageHolder) convertView.getTag(R.id.action_bar);

                String name = "";
                RealmBaseUserInfo user = UserManager.getBaseUserInfo(message.uid);
                if (type == TYPE.HOST.ordinal()) {
                    name = "法官";
                } else {
                    if (!TextUtils.isEmpty(user.getNick())) {
                        name = user.getNick();
                    } else {
                        name = user.getUserId() + "";
                    }

                    // A dead sender's name gets a Chinese suffix appended.
                    if (message.msg_flag == RoomMsgFlag.ROOM_MSG_FLAG_DEAD.getValue()) {
                        name += " (出局)";
                    }
                }

                holder.nickText.setText(name);
                holder.messageText.setText(message.user_text_msg.text);
                // Host rows show an empty seat number; player rows show player_id.
                holder.noText.setText(type == TYPE.HOST.ordinal() ? "" : message.player_id + "");

                // For player rows the dead flag takes precedence over day or night, for both the
                // number badge and the message bubble.
                if (type == TYPE.PLAYER.ordinal()) {
                    int bgNo = isDay ? R.drawable.qipaohaoma_baitian : R.drawable.qipaohaoma_heiye;
                    if (message.msg_flag == RoomMsgFlag.ROOM_MSG_FLAG_DEAD.getValue()) {
                        bgNo = R.drawable.qipaohaoma_siwang;
                    }


                    int bgText = isDay ? R.drawable.liaotianqipao_baitian : R.drawable.liaotianqipao_heiye;
                    if (message.msg_flag == RoomMsgFlag.ROOM_MSG_FLAG_DEAD.getValue()) {
                        bgText = R.drawable.liaotianqipao_siwang;
                    }


                    holder.noText.setBackgroundResource(bgNo);
                    holder.messageText.setBackgroundResource(bgText);
                } else if (type == TYPE.HOST.ordinal()) {
                    holder.noText.setBackgroundResource(R.drawable.qipaohaoma_faguan);
                    holder.messageText.setBackgroundResource(R.drawable.liaotianqipao_faguan);
                }
            } else if (type == TYPE.VOTE_RESULT.ordinal()) {
                DayVoteResultAction voteResult = this.getItem(position).mDayVoteResultAction;
                int jzPlayerId = this.getItem(position).jzPlayerId;

                MessageVoteResultHolder holder = (MessageVoteResultHolder) convertView.getTag();

                // A dead_player_id above 0 names the eliminated player. Otherwise the no-death
                // text is shown and the number view is hidden.
                if (voteResult.dead_player_id > 0) {
                    holder.deathEndfixTxt.setText("玩家死亡");
                    holder.deathPlayerTxt.setText(voteResult.dead_player_id + "");
                    holder.deathPlayerTxt.setVisibility(View.VISIBLE);
                } else {
                    holder.deathEndfixTxt.setText("没有玩家死亡");
                    holder.deathPlayerTxt.setVisibility(View.GONE);
                }

                // The vote breakdown is rebuilt on every bind and replaces any content from a
                // recycled view, but only when vote_list is present.
                if (null != voteResult.vote_list) {
                    LinearLayout voteResultContainerView = VoteResultItemFactory.getVoteResultContainer(mContext, voteResult.vote_list, jzPlayerId);

                    holder.voteResultContent.removeAllViews();
                    holder.voteResultContent.addView(voteResultContainerView);
                }
            } else if (type == TYPE.JZ_APPLY_RESULT.ordinal()) {

                JZApplyResultAction applyResult = this.getItem(position).mJzApplyResultAction;

                MessageVoteResultHolder holder = (MessageVoteResultHolder) convertView.getTag();

                // The apply result is rendered entirely by the factory's container; the holder's
                // content slot is cleared first so a recycled row does not stack old entries.
                LinearLayout voteResultContainerView = VoteResultItemFactory.getApplyResultContainer(mContext, applyResult);
                holder.voteResultContent.removeAllViews();
                holder.voteResultContent.addView(voteResultContainerView);

            } else if (type == TYPE.JZ_VOTE_RESULT.ordinal()) {

                JZVoteResultAction jzVoteResult = this.getItem(position).mJzVoteResultAction;

                MessageVoteResultHolder holder = (MessageVoteResultHolder) convertView.getTag();

                // Checked in this order: an elected player_id above 0 wins. Next comes the
                // last-vote flag, then an empty voter list, then a draw. Only the first matching
                // case sets the text.
                if (jzVoteResult.jz_player_id > 0) {
                    holder.deathEndfixTxt.setText("当选警长");
                    holder.deathPlayerTxt.setText(jzVoteResult.jz_player_id + "");
                    holder.deathPlayerTxt.setVisibility(View.VISIBLE);
                } else if (jzVoteResult.last_vote_flag == 1) {
                    holder.deathEndfixTxt.setText("无人当选警长");
                    holder.deathPlayerTxt.setVisibility(View.GONE);
                } else if (CMLogic.isVoterEmpty(jzVoteResult.vote_list)) {
                    holder.deathEndfixTxt.setText("全体弃票");
                    holder.deathPlayerTxt.setVisibility(View.GONE);
                } else if (jzVoteResult.draw_flag == 1) {
                    holder.deathEndfixTxt.setText("平票");
                    holder.deathPlayerTxt.setVisibility(View.GONE);
                }

                LinearLayout voteResultContainerView = VoteResultItemFactory.getVoteResultContainer(mContext, jzVoteResult);

                holder.voteResultContent.removeAllViews();
                holder.voteResultContent.addView(voteResultContainerView);

            } else if (type == TYPE.GAME_REPLAY.ordinal()) {

                // Replay events are grouped into runs that share the same day_flag, and each run
                // becomes one child view. The container is emptied first, since recycled rows keep
                // their old children.
                MessageGameReplayHolder holder = (MessageGameReplayHolder) convertView.getTag();
                holder.messageContainer.removeAllViews();
                GameResultAction gameResultAction = this.getItem(position).mGameResultAction;
                ReplayAction replayAction = this.getItem(position).mReplayAction;
                ArrayList<ReplayEvent> eventList = new ArrayList<>();
                // The value -1 is overwritten by the first event's day_flag before any comparison.
                int lastDayFlag = -1;

                for (int i = 0; i < replayAction.replay.replay_event.size(); i++) {
                    ReplayEvent replayEvent = replayAction.replay.replay_event.get(i);
                    if (i == 0) {
                        lastDayFlag = replayEvent.day_flag;
                    }

                    // A change in day_flag closes the current run and adds it with the last-group
                    // flag false. For example, day_flags 1,1,2,2,2,3 give runs of 2, 3 and 1
                    // events.
                    if (replayEvent.day_flag != lastDayFlag) {
                        lastDayFlag = replayEvent.day_flag;
                        if (eventList.size() > 0) {
                            View itemView = GameReplayFactory.getItemView(mContext, eventList, gameResultAction, false);
                            holder.messageContainer.addView(itemView);
                            eventList.clear();
                        }
                    }

                    eventList.add(replayEvent);

                    // The run still open after the last event is added with the flag true.
                    // pushSystemGameResult ensures at least one event, so one true run is always
                    // added.
                    if (i == replayAction.replay.replay_event.size() - 1) {
                        if (eventList.size() > 0) {
                            View itemView = GameReplayFactory.getItemView(mContext, eventList, gameResultAction, true);
                            holder.messageContainer.addView(itemView);
                            eventList.clear();
                        }
                    }
                }

            } else if (type == TYPE.MVP_VOTE_RESULT.ordinal()) {

                MVPVoteResultAction mvpVoteResult = this.getItem(position).mMvpVoteResultAction;

                MessageVoteResultHolder holder = (MessageVoteResultHolder) convertView.getTag();

                // A player id above 0 means an MVP was chosen. In that case the description is
                // blanked and the number with its suffix is shown.
                boolean mvpExist = mvpVoteResult.mvp_player_id > 0;

                if (mvpExist) {
                    holder.voteResultDescTxt.setText("");
                    holder.deathPlayerTxt.setText(mvpVoteResult.mvp_player_id + "");
                    holder.deathEndfixTxt.setText("当选本场MVP");
                    holder.deathPlayerTxt.setVisibility(View.VISIBLE);
                    holder.deathEndfixTxt.setVisibility(View.VISIBLE);
                } else {
                    String noMvpInfo = "无MVP产生";

                    // Only when the reason is a vote does the text say whether everyone abstained
                    // or the vote was tied. Any other reason keeps the generic no-MVP text.
                    if (mvpVoteResult.reason == MVPReason.MVP_REASON_VOTE.getValue()) {
                        if (CMLogic.isVoterEmpty(mvpVoteResult.vote_list)) {
                            noMvpInfo = "全体弃票，无MVP产生";
                        } else {
                            noMvpInfo = "平票，无MVP产生";
                        }
                    }

                    holder.voteResultDescTxt.setText(noMvpInfo);
                    holder.deathEndfixTxt.setVisibility(View.GONE);
                    holder.deathPlayerTxt.setVisibility(View.GONE);
                }

                // The breakdown is built with a jzPlayerId of 0, unlike the day vote rows, which
                // pass the stored id.
                if (null != mvpVoteResult.vote_list) {
                    LinearLayout voteResultContainerView = VoteResultItemFactory.getVoteResultContainer(mContext, mvpVoteResult.vote_list, 0);

                    holder.voteResultContent.removeAllViews();
                    holder.voteResultContent.addView(voteResultContainerView);
                }
            } else if (type == TYPE.ROLE_NUM_LIST.ordinal()) {
                MessageRoleNumListHolder holder = (MessageRoleNumListHolder) convertView.getTag();

                // pushRoleNumList only accepts lists with at least one entry, so the grid is never
                // bound to an empty list.
                RoleNumList msg = this.getItem(position).mRoleNumList;

                // A new grid adapter is created on every bind, so a recycled row always shows the
                // current message's roles.
                RoleListAdapter adapter = new RoleListAdapter(mContext, msg.list);
                holder.contentGridView.setAdapter(adapter);

            }

            return convertView;

        }

        private static class MessageHolder {
            TextView noText;
            TextView nickText;
            TextView messageText;
        }

        private static class MessageVoteResultHolder {
            TextView noText;
            ViewGroup voteResultContainer;
            RelativeLayout voteResultContent;
            TextView deathEndfixTxt;
            TextView deathPlayerTxt;
            TextView voteResultDescTxt;
        }

        private static class MessageGameReplayHolder {
            LinearLayout messageContainer;
        }

        private static class MessageRoleNumListHolder {
            ExtGridView contentGridView;
        }

        /**
         * Created lazily once. Its performFiltering returns null and publishResults does nothing,
         * so it never changes displayData.
         */
        @Override
        public Filter getFilter() {
            if (mFilter == null) {
                mFilter = new Filter() {
                    @Override
                    protected Filter.FilterResults performFiltering(CharSequence constraint) {
                        return null;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {

                    }
                };
            }
            return mFilter;
        }

        /**
         * Rebuilds displayData from data. With the flag off, both names share one list. With it
         * on, player chat is dropped, while host messages and every result row are kept in their
         * original order.
         */
        private void performFiltering(boolean filterUserMessage) {
            List<MessageListView.MessageDataItem> list;
            if (!filterUserMessage) {
                list = data;
            } else {
                list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    // Non-normal items pass without their mRoomMsg being read, which is null for
                    // those types.
                    if (data.get(i).mDataType != MessageListView.MessageDataItem.DATA_TYPE_NORMAL || data.get(i).mRoomMsg.uid == HOST_UID) {
                        list.add(data.get(i));
                    }
                }
            }
            // The cast works because both branches produce an ArrayList.
            displayData = (ArrayList<MessageDataItem>) list;
        }
    }

    /**
     * One row of the message list. mDataType records which constructor built it, and only the
     * payload field for that type is set; the others stay null.
     */
    private static class MessageDataItem {
        public static final int DATA_TYPE_NORMAL = 1;
        public static final int DATA_TYPE_VOTE_RESULT = 2;
        public static final int DATA_TYPE_JZ_APPLY_RESULT = 3;
        public static final int DATA_TYPE_JZ_VOTE_RESULT = 4;
        public static final int DATA_TYPE_GAME_REPLAY = 5;
        public static final int DATA_TYPE_MVP_VOTE_RESULT = 6;
        public static final int DATA_TYPE_ROLE_NUM = 7;

        /**
         * One of the DATA_TYPE constants above; MessageAdapter uses it to choose the layout and
         * the filter rule.
         */
        private int mDataType;
        private RoomMsg mRoomMsg;
        private RoleNumList mRoleNumList;
        private DayVoteResultAction mDayVoteResultAction;
        private JZApplyResultAction mJzApplyResultAction;
        private JZVoteResultAction mJzVoteResultAction;
        private MVPVoteResultAction mMvpVoteResultAction;
        private GameResultAction mGameResultAction;
        private ReplayAction mReplayAction;
        /**
         * Set only for day vote results and passed to the vote container factory; 0 for every
         * other type.
         */
        private int jzPlayerId;

        public MessageDataItem(RoomMsg roomMsg) {
            this.mDataType = DATA_TYPE_NORMAL;
            this.mRoomMsg = roomMsg;
        }

        public MessageDataItem(DayVoteResultAction voteResultAction, int jzPlayerId) {
            this.mDataType = DATA_TYPE_VOTE_RESULT;
            this.mDayVoteResultAction = voteResultAction;
            this.jzPlayerId = jzPlayerId;
        }

        public MessageDataItem(JZApplyResultAction jzApplyResultAction) {
            this.mDataType = DATA_TYPE_JZ_APPLY_RESULT;
            this.mJzApplyResultAction = jzApplyResultAction;
        }

        public MessageDataItem(JZVoteResultAction jzVoteResultAction) {
            this.mDataType = DATA_TYPE_JZ_VOTE_RESULT;
            this.mJzVoteResultAction = jzVoteResultAction;
        }

        public MessageDataItem(MVPVoteResultAction mvpVoteResultAction) {
            this.mDataType = DATA_TYPE_MVP_VOTE_RESULT;
            this.mMvpVoteResultAction = mvpVoteResultAction;
        }


        public MessageDataItem(GameResultAction gameResultAction, ReplayAction replayAction) {
            this.mDataType = DATA_TYPE_GAME_REPLAY;
            this.mGameResultAction = gameResultAction;
            this.mReplayAction = replayAction;
        }

        public MessageDataItem(RoleNumList roleNumList) {
            this.mDataType = DATA_TYPE_ROLE_NUM;
            this.mRoleNumList = roleNumList;
        }
    }
}
