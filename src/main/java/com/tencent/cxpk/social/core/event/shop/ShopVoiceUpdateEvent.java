/*
 * Event bundling a props id, one of three VoiceState values and a float volume, all public and
 * fixed by the constructor.
 */
package com.tencent.cxpk.social.core.event.shop;

/**
 * 商店语音改变事件
 */
public class ShopVoiceUpdateEvent {
    public int propsId;
    public VoiceState state;
    public float volume;

    public enum VoiceState {
        start, //开始播录
        finish, //结束播录
        update; //更新播录音量
    }

    public ShopVoiceUpdateEvent(int propsId, VoiceState state, float volume) {
        this.propsId = propsId;
        this.state = state;
        this.volume = volume;
    }
}
