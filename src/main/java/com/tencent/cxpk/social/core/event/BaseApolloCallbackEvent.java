/*
 * Holds an integer type code and an integer result code, both public; the one-argument constructor
 * sets the type to 0.
 */
package com.tencent.cxpk.social.core.event;

public class BaseApolloCallbackEvent extends BaseEvent {
    public int mType;
    public int mResult;

    protected BaseApolloCallbackEvent(int type, int result) {
        this.mType = type;
        this.mResult = result;
    }

    protected BaseApolloCallbackEvent(int result) {
        this.mType = 0;
        this.mResult = result;
    }
}
