/*
 * Request model that sends the given command and raw byte body unchanged, keeping the default
 * protobuf proto type.
 */
package com.tencent.cxpk.social.core.network.socket.model;

public class BaseBytesPluginRequestInfo extends BaseRequestInfo {
    private int command = -1;
    private byte[] requestData = new byte[]{};

    public BaseBytesPluginRequestInfo(int command, byte[] requestData) {
        this.command = command;
        this.requestData = requestData;
    }

    @Override
    public byte[] getRequestData() {
        return requestData;
    }

    @Override
    public int getCommand() {
        return command;
    }
}
