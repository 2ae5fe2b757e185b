/*
 * Maps four article notification kinds to wire values 1 to 4. getValue() returns that value, not
 * the ordinal; for example, kArticleDeletedBySys gives 3 while its ordinal is 2.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

public enum ArticleNotifyMsgSubType implements ProtoEnum {
    kNewArticleComment(1),
    kNewArticleLike(2),
    kArticleDeletedBySys(3),
    kCommentDeletedBySys(4);

    private final int value;

    private ArticleNotifyMsgSubType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
