/*
 * Text input view that inflates its layout, binds a tool bar and a panel container, and switches
 * between IState objects: it calls destroy on the old state and resetView on the new one. While
 * the view is visible and its window has focus, a keyboard listener is attached; when the soft
 * keyboard shows it hides the panel and reports the change to an InputBoxStateListener. On attach,
 * the view registers for sticky image and share events on the default EventBus. Each handler
 * removes its event and forwards it to the listener. Events that wait until a listener is set are
 * replayed at that moment.
 */
package com.tencent.cxpk.social.core.inputbox;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.message.ChatImageEvent;
import com.tencent.cxpk.social.core.event.message.ChatShareDojoEvent;
import com.tencent.cxpk.social.core.event.message.ChatShareSpriteEvent;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import com.tencent.cxpk.social.core.inputbox.state.IState;
import com.tencent.cxpk.social.core.inputbox.widget.EmojiEditText;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 输入框UI状态容器
 */
public class InputBox extends RelativeLayout implements EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    /**
     * Null until the first switchState call. switchState tests the target class against it with
     * isInstance.
     */
    public IState currentState;
    /**
     * Keeps one state instance per class, so switching back to a class reuses the earlier object
     * instead of creating a new one.
     */
    private HashMap<Class, IState> stateHashMap = new HashMap<>();
    /**
     * Built on the first getEditText call and reused after that; nothing in this class adds it to
     * the view tree.
     */
    private EmojiEditText emojiEditText;
    private static String TAG = "InputBox";
    @Bind(R.id.tool_bar)
    public LinearLayout toolBar;
    @Bind(R.id.panel_continer)
    public KPSwitchFSPanelFrameLayout panelContainer;
    /**
     * Mirrors the last keyboard callback and is reset to false whenever keyboard tracking is
     * switched off.
     */
    private boolean keyboardShow;
    private InputBoxStateListener inputBoxStateListener;
    private KeyboardUtil.OnKeyboardShowingListener keyboardShowingListener;
    private long userId;

    public InputBox(Context context) {
        super(context);
        initView();
    }

    public InputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InputBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout is inflated without a parent, so its params are set by hand: full width, with
     * height wrapping the content. ButterKnife.bind must run after addView, because the bound ids
     * are found inside the added child.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_inputbox, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        addView(view);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each sticky handler below removes its event, so an event is consumed once, whichever
        // path delivers it.
        EventBus.getDefault().registerSticky(this);
        // Runs before keyboard setup so that pending image or share events reach an already set
        // listener as soon as the view is attached.
        restoreEvent();
        // Keyboard tracking starts only if the view itself is VISIBLE at attach time.
        init(getVisibility() == VISIBLE);
    }

    /**
     * The listener check leaves events sticky when nobody could take them, because each handler
     * removes its event before it checks for a listener.
     */
    private void restoreEvent() {
        if (inputBoxStateListener != null) {
            ChatImageEvent chatImageEvent = EventBus.getDefault().getStickyEvent(ChatImageEvent.class);
            if (chatImageEvent != null) {
                onEventMainThread(chatImageEvent);
            }

            ChatShareSpriteEvent chatShareSpriteEvent = EventBus.getDefault().getStickyEvent(ChatShareSpriteEvent.class);
            if (chatShareSpriteEvent != null) {
                onEventMainThread(chatShareSpriteEvent);
            }

            ChatShareDojoEvent chatShareDojoEvent = EventBus.getDefault().getStickyEvent(ChatShareDojoEvent.class);
            if (chatShareDojoEvent != null) {
                onEventMainThread(chatShareDojoEvent);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering and then turning tracking off stops bus events and layout callbacks from
        // reaching a detached view.
        EventBus.getDefault().unregister(this);
        init(false);
    }

    /**
     * Turns keyboard tracking on or off. true replaces any installed global layout listener with a
     * fresh one; false removes it and clears the keyboard flag. It runs on attach, detach,
     * visibility and focus changes, often several times in a row. The context must be an Activity,
     * or the casts throw ClassCastException.
     */
    private void init(boolean isAttachedToWindow) {
        if (isAttachedToWindow) {
            // Detaching the old listener first keeps repeated init(true) calls from stacking
            // several layout listeners on the window.
            if (listener != null) {
                KeyboardUtil.detach((Activity) getContext(), listener);
            }
            keyboardShowingListener = new KeyboardUtil.OnKeyboardShowingListener() {
                @Override
                public void onKeyboardShowing(boolean isShowing) {
                    if (isShowing) {
                        // INVISIBLE hides the panel but keeps its space in the layout while the
                        // keyboard is up.
                        panelContainer.setVisibility(INVISIBLE);
                    }

                    keyboardShow = isShowing;
                    if (inputBoxStateListener != null) {
                        if (isShowing) {
                            inputBoxStateListener.onKeyboardShow(KeyboardUtil.getKeyboardHeight(getContext()));
                        } else {
                            inputBoxStateListener.onKeyboardHidden();
                        }
                    }

                }
            };
            // KeyboardUtil.attach returns the global layout listener it installed; keeping it is
            // what lets init(false) or the next init(true) detach it.
            listener = KeyboardUtil.attach((Activity) getContext(), panelContainer, keyboardShowingListener);
        } else {
            if (listener != null) {
                KeyboardUtil.detach((Activity) getContext(), listener);
                listener = null;
            }
            keyboardShow = false;
            keyboardShowingListener = null;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Android calls this for the view itself and for its ancestors. For this view the new
        // visibility decides. For an ancestor, tracking stops when it hides and resumes on its
        // return only if this view is VISIBLE. Example: the parent goes GONE, so init(false) runs;
        // when the parent is VISIBLE again and this view is still VISIBLE, init(true) attaches
        // afresh.
        if (changedView == this) {
            init(visibility == VISIBLE);
        } else {
            //监听子view的可见性
            if (visibility == VISIBLE) {
                //子view可见时再懒加载
                init(getVisibility() == VISIBLE);
            } else {
                init(false);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Tracking needs both visibility and window focus: losing focus detaches the listener, and
        // regaining it attaches a new one.
        init(getVisibility() == VISIBLE && hasWindowFocus);
    }

    /**
     * 处理返回键、删除键和回车键的按键事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Delete and enter act on ACTION_UP only; other key events are passed on to child views.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back closes an open panel and the keyboard and consumes the release. With the panel
            // GONE, or on ACTION_DOWN, the event takes the normal dispatch path.
            if (panelContainer.getVisibility() != View.GONE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(panelContainer);
                return true;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                EmojiconsFragment.backspace(getEditText());
            }
            // Both halves of a delete press are consumed, so the focused child never sees them,
            // but a character is removed only on release. Example: holding delete sends repeated
            // ACTION_DOWN events and one ACTION_UP, so exactly one character goes.
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // append always adds at the end of the text, so the newline lands there even when
                // the cursor is elsewhere.
                getEditText().append("\n");
            }
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * 重置状态
     */
    public void switchState(Class to) {
        // Does nothing if the current state is already an instance of the target class, including
        // a subclass of it. isInstance(null) is false, so the first call always switches.
        if (!to.isInstance(currentState)) {
            IState from = currentState;

            try {
                if (stateHashMap.containsKey(to)) {
                    currentState = stateHashMap.get(to);
                } else {
                    // The target class needs an accessible no-argument constructor; any reflection
                    // failure is rethrown below as a RuntimeException carrying only the message
                    // text.
                    currentState = (IState) to.newInstance();
                    stateHashMap.put(to, currentState);
                }
            } catch (Exception e) {
                throw new RuntimeException("switchState Exception:" + e.toString());
            }

            //销毁旧状态的UI
            if (from != null) {
                // The old state is torn down before resetView builds the new one, so both never
                // hold the container's UI at once.
                from.destroy(this);
            }

            currentState.resetView(this);

            if (from != null) {
                // Logged at error level even though a switch is normal flow.
                Log.e(TAG, "old state " + from.getClass().getName());
            }
            Log.e(TAG, "new state " + currentState.getClass().getName());
        }
    }

    public EmojiEditText getEditText() {
        if (emojiEditText == null) {
            emojiEditText = new EmojiEditText(getContext());
        }

        return emojiEditText;
    }

    public void setMaxInputLength(int maxInputLength) {
        getEditText().setMaxInputLength(maxInputLength);
    }

    public void setText(String text) {
        getEditText().setText(text);
        // Reading the length back from the field, not from the argument, keeps the selection
        // inside whatever text the field actually stored.
        getEditText().setSelection(getText().length());
    }

    public String getText() {
        return getEditText().getText().toString();
    }

    public void onEmojiconClicked(Emojicon emojicon) {
        // Inserts the emoji into the lazily created edit text through the emoji library helper.
        EmojiconsFragment.input(getEditText(), emojicon);
    }

    public void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(getEditText());
    }

    /**
     * Global layout listener returned by KeyboardUtil.attach; it is non-null only while keyboard
     * tracking is on.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    public void setInputStateListener(InputBoxStateListener inputBoxStateListener) {
        this.inputBoxStateListener = inputBoxStateListener;
        // Setting a listener replays any sticky image or share events that were waiting for one;
        // passing null leaves them sticky.
        restoreEvent();
    }


    public void onSubmitClick() {
        if (inputBoxStateListener != null) {
            inputBoxStateListener.onSubmitClick();
        }
    }

    /**
     * Like the other forwarding methods, this is silently dropped when no listener is set.
     */
    public void onRecordVoice(int len, int id, String filePath) {
        if (inputBoxStateListener != null) {
            inputBoxStateListener.onRecordVoice(len, id, filePath);
        }
    }

    public void recordKeyboardStatus(Window window) {
        // Delegates to the panel container, which records the keyboard state for the given window.
        panelContainer.recordKeyboardStatus(window);
    }

    /**
     * 窗口不可见时收起面板和键盘
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Any window state other than VISIBLE (INVISIBLE or GONE) closes both the panel and the
        // keyboard.
        if (visibility != VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(panelContainer);
        }
    }

    public void hidePanelAndKeyboard() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(panelContainer);
    }


    /**
     * Reflects the last keyboard callback; it stays false while tracking is off.
     */
    public boolean getKeyboardShow() {
        return keyboardShow;
    }

    public void onPanelShow() {
        if (inputBoxStateListener != null) {
            inputBoxStateListener.onPanelShow();
        }
    }

    public void onEventMainThread(ChatShareDojoEvent chatShareDojoEvent) {
        // Removing the sticky copy first means each event reaches this handler once, whether or
        // not a listener is set.
        EventBus.getDefault().removeStickyEvent(chatShareDojoEvent);

        if (inputBoxStateListener != null) {
            inputBoxStateListener.onShareDojo(chatShareDojoEvent.message);
        }
    }

    public void onEventMainThread(ChatShareSpriteEvent chatShareSpriteEvent) {
        EventBus.getDefault().removeStickyEvent(chatShareSpriteEvent);

        if (inputBoxStateListener != null) {
            inputBoxStateListener.onShareSprite(chatShareSpriteEvent.message);
        }
    }

    public void onEventMainThread(ChatImageEvent chatImageEvent) {
        // Same remove-then-forward order as the share handlers; the debug log identifies this
        // instance by its hash code.
        EventBus.getDefault().removeStickyEvent(chatImageEvent);

        if (inputBoxStateListener != null) {
            Log.d("dev_sendImage", "## InputBox onEventMainThread_ChatImageEvent " + this.hashCode());
            inputBoxStateListener.onImageChosen(chatImageEvent.chosenPhotos);
        }
    }

    public void setUserId(long userId) {
        // Only stored for callers; nothing in this class reads it.
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
