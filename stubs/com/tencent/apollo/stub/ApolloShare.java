/*
 * Stand-in for Apollo's SNS share bridge (libapollojni): no QQ or WeChat client exists here, so
 * each share is taken as sent and reported through ApolloJniUtil.onShareNotify.
 */
package com.tencent.apollo.stub;

public final class ApolloShare {
    private ApolloShare() {
    }

    public static void snsShareReset() {
    }

    /** Asks for the signed-in user's relation info; answered through onRelationNotify. */
    public static boolean snsShareQueryMyInfo() {
        if (!ApolloAccount.isTokenValidate()) {
            return false;
        }
        AppCallbacks.post("onRelationNotify");
        return true;
    }

    public static void sendToQQ(int shareType, String title, String desc, String url, String imgUrl, int shareTo) {
        AppCallbacks.post("onShareNotify", ApolloAccount.QQ, result(), "", "");
    }

    public static void sendToWeixinWithUrl(int shareType, String title, String desc, String url, String thumb,
                                           byte[] thumbData, int thumbLength, String platformName) {
        AppCallbacks.post("onShareNotify", ApolloAccount.WECHAT, result(), "", platformName == null ? "" : platformName);
    }

    /** Sharing needs a signed-in account (ApolloResult.NoAccessToken otherwise). */
    private static int result() {
        return ApolloAccount.isTokenValidate() ? ApolloAccount.SUCCESS : ApolloAccount.NO_ACCESS_TOKEN;
    }
}
