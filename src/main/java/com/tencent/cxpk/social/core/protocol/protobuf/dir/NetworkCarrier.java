/*
 * Wire protobuf enum of network carriers numbered 1 to 5 through getValue; no constant has value
 * 0, so an int default of 0 matches none of them.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.dir;

import com.squareup.wire.ProtoEnum;

public enum NetworkCarrier implements ProtoEnum {

    kChinaTelecom(1),
    kChinaMobile(2),
    kUnicom(3),
    kCap(4),
    kHongKong(5);

    private final int value;

    private NetworkCarrier(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
