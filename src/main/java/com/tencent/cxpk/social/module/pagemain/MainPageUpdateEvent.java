/*
 * Carries no fields; an instance only signals a main-page update.
 */
package com.tencent.cxpk.social.module.pagemain;

/**
 * 事件类：主页更新
 *
 */
public class MainPageUpdateEvent {

    public MainPageUpdateEvent() {

    }

}
