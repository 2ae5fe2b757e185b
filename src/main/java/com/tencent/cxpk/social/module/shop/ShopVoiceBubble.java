/*
 * Wraps a VoiceBubble that stays hidden until a ShopVoiceUpdateEvent arrives for this cell's goods
 * id. The view subscribes to EventBus while attached to a window and unsubscribes on detach, and
 * skips both in the layout editor. start and update events for the matching id show the bubble and
 * start it or set its volume. A finish event, or any event for another id, stops and hides it, so
 * starting a preview for one item hides the bubble in every other attached cell.
 */
package com.tencent.cxpk.social.module.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.cxpk.social.core.event.shop.ShopVoiceUpdateEvent;
import com.tencent.cxpk.social.module.game.ui.widget.VoiceBubble;
import com.tencent.cxpk.social.module.user.UserManager;

import de.greenrobot.event.EventBus;

public class ShopVoiceBubble extends FrameLayout {
    VoiceBubble voiceBubble;

    public ShopVoiceBubble(Context context) {
        super(context);
        init();
    }

    public ShopVoiceBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShopVoiceBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors end here, so the inner bubble exists before any event can arrive.
     */
    private void init() {
        voiceBubble = new VoiceBubble(getContext());
        voiceBubble.setMode(VoiceBubble.Mode.NORMAL);
        voiceBubble.setType(VoiceBubble.Type.CHAYAN);
        voiceBubble.setIdentify(String.valueOf(UserManager.getUserId()));
        voiceBubble.setVisibility(GONE);

        // The inner bubble fills this frame, so the layout decides its size.
        addView(voiceBubble, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Set by the adapter on each bind; until then it is 0, the same value the activity uses for no
     * preview.
     */
    private int propsId;

    public void setPropsId(int propsId) {
        this.propsId = propsId;
    }

    public void onEvent(ShopVoiceUpdateEvent event) {
        // Only start and update events for this id keep the bubble visible; every other event
        // falls to the else branch.
        if (event.propsId == propsId && event.state != ShopVoiceUpdateEvent.VoiceState.finish) {
            voiceBubble.setVisibility(VISIBLE);
            if (event.state == ShopVoiceUpdateEvent.VoiceState.start) {
                voiceBubble.start();
            } else if (event.state == ShopVoiceUpdateEvent.VoiceState.update) {
                voiceBubble.setVolume(event.volume);
            }
        } else {
            voiceBubble.stop();
            voiceBubble.setVisibility(GONE);
        }
    }
}
