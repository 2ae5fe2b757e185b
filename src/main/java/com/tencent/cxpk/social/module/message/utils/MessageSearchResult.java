/*
 * Carries one search hit from MessageSearchHelper as a flat set of public fields with getters and
 * setters. resultType tells which subset is filled. Every kind sets msgId, senderUid, messageType,
 * timeSecond and text. RESULT_TYPE_LBSROOM adds zoneId, roomId and possibly extraName, and
 * RESULT_TYPE_GROUP adds groupId and possibly groupHeadId and extraName. Fields a kind does not
 * set keep the Java defaults, 0 or null.
 */
package com.tencent.cxpk.social.module.message.utils;

import com.squareup.wire.Message;

public class MessageSearchResult extends Message {
    /**
     * Values for resultType, one per message table MessageSearchHelper scans, numbered in the
     * order it returns them.
     */
    public final static int RESULT_TYPE_NORMAL = 1;
    public final static int RESULT_TYPE_LBSROOM = 2;
    public final static int RESULT_TYPE_GROUP = 3;
    public long msgId;
    public int resultType;
    public long senderUid;
    public int messageType;
    public int timeSecond;
    public String text;

    public long groupId;
    public int groupHeadId;

    public int roomId;
    public int zoneId;
    /**
     * Display name for the hit: the zone name for room results or the group name for group
     * results. It is null for one-to-one results or when that lookup found nothing.
     */
    public String extraName;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getExtraName() {
        return extraName;
    }

    public void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    public int getGroupHeadId() {
        return groupHeadId;
    }

    public void setGroupHeadId(int groupHeadId) {
        this.groupHeadId = groupHeadId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTimeSecond() {
        return timeSecond;
    }

    public void setTimeSecond(int timeSecond) {
        this.timeSecond = timeSecond;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(long senderUid) {
        this.senderUid = senderUid;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }
}
