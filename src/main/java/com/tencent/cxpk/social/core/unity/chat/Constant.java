/*
 * Integer codes for the chat bridge: ChatSrcType says which kind of conversation something belongs
 * to, and MessageType says what kind of content a message carries.
 */
package com.tencent.cxpk.social.core.unity.chat;

public class Constant {
    public static class ChatSrcType {
        public final static int Group = 0;
        public final static int Team = 1;
        public final static int Person = 2;
    }

    public static class MessageType {
        public final static int Picture = 0;
        public final static int Voice = 1;
        public final static int Text = 2;
        public final static int ShareDojo = 4;
        public final static int ShareSprite = 3;
    }
}
