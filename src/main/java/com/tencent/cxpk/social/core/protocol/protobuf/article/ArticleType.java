/*
 * Protobuf enum with two constants mapped to wire values 1 and 2, which getValue returns for
 * encoding.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.ProtoEnum;

public enum ArticleType implements ProtoEnum {
    kArticleTypeNormal(1),
    kArticleTypeSprite(2);

    private final int value;

    private ArticleType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
