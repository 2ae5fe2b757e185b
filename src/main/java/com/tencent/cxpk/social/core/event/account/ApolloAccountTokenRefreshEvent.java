/*
 * Carries only a result code; the base constructor it uses sets the type to 0.
 */
package com.tencent.cxpk.social.core.event.account;

import com.tencent.cxpk.social.core.event.BaseApolloCallbackEvent;

public class ApolloAccountTokenRefreshEvent extends BaseApolloCallbackEvent {
    public ApolloAccountTokenRefreshEvent(int result) {
        super(result);
    }
}
