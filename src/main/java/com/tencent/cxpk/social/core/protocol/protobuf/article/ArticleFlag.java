/*
 * Protobuf enum whose five constants each map to a fixed wire integer in the 3000001 to 3000005
 * range, returned by getValue for encoding.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.ProtoEnum;

public enum ArticleFlag implements ProtoEnum {
    kArticleKeyValidAndHasUpdate(3000001),
    kArticleKeyValidAndNoUpdate(3000002),
    kArticleKeyValidAndDeleted(3000003),
    kArticleKeyNotValid(3000004),
    kArticleKeySysError(3000005);

    private final int value;

    private ArticleFlag(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
