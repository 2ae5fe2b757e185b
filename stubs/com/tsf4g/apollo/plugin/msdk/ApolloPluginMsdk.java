/*
 * Stand-in for Apollo's MSDK plugin: nothing to install here; the sign-in itself is done by the
 * MsdkAdapter stand-in (com.tencent.apollo.stub.ApolloAccount).
 */
package com.tsf4g.apollo.plugin.msdk;

public class ApolloPluginMsdk {
    public static final ApolloPluginMsdk Instance = new ApolloPluginMsdk();

    public boolean Install() {
        return true;
    }
}
