package com.tencent.cxpk.social.module.game.core;

import com.squareup.wire.ProtoEnum;

public class EnumHelper {
    /**
     * Maps a wire number to its protocol enum constant: the first of values whose getValue()
     * equals value. Returns null for a null value (an absent message field) or an unknown number.
     */
    public static <T extends ProtoEnum> T find(T[] values, Integer value) {
        if (value == null) {
            return null;
        }
        for (T item : values) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return null;
    }
}
