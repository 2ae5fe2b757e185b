/*
 * Wraps the modify-group-info command. RequestInfo builds an immutable ModifyGroupInfoReq for one
 * group id and lets callers add a name, a notice and a head id through chained setters, then
 * serializes it with the command code. ResponseInfo decodes the reply bytes with Wire in convert()
 * and offers getters that tolerate a null reply for the new versions and the server's filtered
 * name and notes. convert() must run before the getters, or they see a null rsp and return their
 * defaults.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.ModifyGroupInfoReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.ModifyGroupInfoRsp;

public class ModifyGroupInfoRequest {

	public static class ResponseInfo extends BaseResponseInfo {

		public ModifyGroupInfoRsp rsp;

		@Override
		public void convert() {

			// Any parse failure is printed and leaves rsp null, which every getter below treats as
			// no reply, giving 0, false or an empty string.
			try {
				Wire wire = new Wire();
				rsp = wire.parseFrom(mData, ModifyGroupInfoRsp.class);
			} catch(Exception e) {
				e.printStackTrace();
			}

		}

		public long getNewBaseVersion() {
			return (rsp != null && rsp.server_group_version != null ? rsp.server_group_version.group_base_version : 0);
		}

		public long getNewMemberListVersion() {
			return (rsp != null && rsp.server_group_version != null ? rsp.server_group_version.group_member_list_version : 0);
		}

		public boolean isGroupNameDirty() {
			// Any non-zero flag counts as dirty, so a flag of 1 or 2 gives true and only 0 gives
			// false.
			return rsp != null && rsp.group_name_dirty_flag != 0;
		}

		public String getFilteredGroupName() {
			return rsp != null ? rsp.group_name_filtered_text : "";
		}

		public boolean isGroupNoticeDirty() {
			return rsp != null && rsp.group_notes_dirty_flag != 0;
		}

		public String getFilteredGroupNotes() {
			return rsp != null ? rsp.group_notes_filtered_text : "";
		}

	}

	public static class RequestInfo extends BaseRequestInfo {

		private ModifyGroupInfoReq modifyGroupInfoReq;

		public RequestInfo(long groupId) {
			ModifyGroupInfoReq.Builder builder = new ModifyGroupInfoReq.Builder();
			builder.group_id(groupId);
			modifyGroupInfoReq = builder.build();
		}

		public RequestInfo setGroupName(String groupName) {
			// The message is immutable, so each setter copies it into a new builder, sets one
			// field and rebuilds. For example, new
			// RequestInfo(5).setGroupName("a").setGroupHeadId(3) ends with group_id 5, name a and
			// head id 3, and calling a setter twice overwrites its field.
			ModifyGroupInfoReq.Builder builder = new ModifyGroupInfoReq.Builder(modifyGroupInfoReq);
			builder.group_name(groupName);
			modifyGroupInfoReq = builder.build();
			return this;
		}

		public RequestInfo setGroupNotice(String groupNotes) {
			ModifyGroupInfoReq.Builder builder = new ModifyGroupInfoReq.Builder(modifyGroupInfoReq);
			builder.group_notes(groupNotes);
			modifyGroupInfoReq = builder.build();
			return this;
		}

		public RequestInfo setGroupHeadId(int headId) {
			ModifyGroupInfoReq.Builder builder = new ModifyGroupInfoReq.Builder(modifyGroupInfoReq);
			builder.group_head_id(headId);
			modifyGroupInfoReq = builder.build();
			return this;
		}

		@Override
		public byte[] getRequestData() {
			return modifyGroupInfoReq.toByteArray();
		}

		@Override
		public int getCommand() {
			return CommandName.MODIFY_GROUP_INFO.getValue();
		}

	}

}
