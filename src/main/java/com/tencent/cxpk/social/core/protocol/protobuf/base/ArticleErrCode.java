/*
 * Wire protobuf enum of article error codes; getValue returns each constant's integer, which is
 * the number written on the wire.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.base;

import com.squareup.wire.ProtoEnum;

public enum ArticleErrCode implements ProtoEnum {
    kErrCodeArticlePicTooMany(801001),
    kErrCodeArticleTextTooLong(801002),
    kErrCodeArticleDeletePermissionDenied(802001),
    kErrCodeCommentDeletePermissionDenied(804001),
    kErrCodeCommentNotExist(804002),
    /**
     * Declared after the 804xxx codes but smaller in value, so declaration order differs from
     * numeric order; compare codes by getValue, not ordinal().
     */
    kErrCodeCommentTooLong(803001),
    kErrCodeArticleAlreadyDoLike(805001),
    kErrCodeArticleNotExist(809001),
    kErrCodeArticleDeleted(809002);

    private final int value;

    private ArticleErrCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
