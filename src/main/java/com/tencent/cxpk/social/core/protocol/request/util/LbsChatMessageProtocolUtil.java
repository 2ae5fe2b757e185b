/*
 * Client-side calls for location-based chat rooms: finding nearby zones, joining and leaving a
 * room, listing its users, sending text and paging in messages. Each network method rejects zero
 * ids, wraps a request in a RequestTask sent through the SocketRequest singleton, mirrors the
 * reply into Realm (zone list, one room record, messages) and then forwards it to an optional
 * IResultListener. Shared state is the last-active time (kept in memory and in user preferences)
 * and a per-room cursor of the highest message id seen, stored under
 * "<zone>_<room>_clientLbsChatMaxId". autoJoin chains leave, location lookup, zone lookup, enter
 * and a first fetch, and receiveMessage calls it when the room has timed out or the server reports
 * not-in-room.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import android.util.Log;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.message.ChatFinishEvent;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ChatErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.ChatMsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.ChatMsgRecord;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.ChatMsgText;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.ChatMsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.ChatZoneInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.lbschat.EnterChatRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.lbschat.GetNearbyZoneListRequest;
import com.tencent.cxpk.social.core.protocol.request.lbschat.GetRoomUserListRequest;
import com.tencent.cxpk.social.core.protocol.request.lbschat.LeaveChatRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.lbschat.ReceiveChatMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.lbschat.SendChatMsgRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;
import com.tencent.cxpk.social.module.lbschats.realm.RealmRoomInfo;
import com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo;
import com.tencent.cxpk.social.module.message.utils.MessageState;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.util.ArrayList;

public class LbsChatMessageProtocolUtil {
	public static final String TAG = "LbsMessageProtocolUtil";
	/**
	 * Codes sent as req_type in the receive request; autoJoin's first fetch uses TYPE_GET_MORE.
	 */
	public static int TYPE_GET_MORE = 1;
	public static int TYPE_GET_LATEST = 2;
	/**
	 * 1000 * 60 * 60 * 2 = 7,200,000 ms, so two hours without activity counts as having left the
	 * room.
	 */
	private static final long ROOM_TIME_OUT = 1000 * 60 * 60 * 2;
	/**
	 * Last-active time in ms; 0 means it has not been loaded from preferences yet or was cleared
	 * by leaveChatRoom, and checkRoomTimeout never times out on 0.
	 */
	private static long lastReceiveTimeCache;
	private static final String KEY_ROOM_LAST_ACTIVE_TIME = "lbschattime";

	/**
	 * Runs on the "thread_ui" handler, and each step of the chain starts only from the previous
	 * step's onSuccess. Errors at any step end the chain without notice, as every onError here is
	 * empty.
	 */
	public static void autoJoin() {
		HandlerFactory.getHandler("thread_ui").post(new Runnable() {
					@Override
					public void run() {
						// enterChatRoom deletes every room record before creating one, so the
						// first row is the current room if there is one.
						RealmRoomInfo roomInfo = RealmUtils.queryRealm(RealmRoomInfo.class).findFirst();
						if(roomInfo!=null&&roomInfo.getRoomId()>0) {
							// The leave request is not awaited: local room data, cursor and active
							// time are cleared at once and the chain goes on whatever the server
							// answers.
							leaveChatRoom(roomInfo.getZoneId(), roomInfo.getRoomId(), null);
						}
						SocialUtil.getLbsInfo(new IResultListener<GeoPosition>() {
							@Override
							public void onSuccess(GeoPosition result) {
								getNearbyZoneList(result, new IResultListener<GetNearbyZoneListRequest.ResponseInfo>() {
                                    @Override
                                    public void onSuccess(final GetNearbyZoneListRequest.ResponseInfo result) {
                                         // Only the first zone in server order is joined; an empty
                                         // list ends the chain.
                                         if(result.response.zone_list != null && result.response.zone_list.size() > 0) {
                                             int zoneId = result.response.zone_list.get(0).zone_id;
                                             enterChatRoom(zoneId, new IResultListener<EnterChatRoomRequest.ResponseInfo>() {
                                                 @Override
                                                 public void onSuccess(EnterChatRoomRequest.ResponseInfo result) {
                                                     // skipSelf is false so the user's own earlier
                                                     // messages are stored too, since leaving wiped all
                                                     // local messages. No callback is passed.
                                                     receiveMessage(zoneId,result.response.room_id,TYPE_GET_MORE,false,ReceiveChatMsgRequest.NUM,null);
                                                 }

                                                 @Override
                                                 public void onError(int errorCode, String errorMsg) {

                                                 }
                                             });
                                         }
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {

                                    }
                                });

							}
							@Override
							public void onError(int errorCode, String errorMsg) {
							}
						});
					}
				}
		);
	}

	/**
	 * The zone table is replaced in an async transaction, and the callback is invoked right after
	 * it is scheduled, without waiting for it to finish.
	 */
	public static void getNearbyZoneList(GeoPosition geoPosition, final IResultListener<GetNearbyZoneListRequest.ResponseInfo> callback) {
		final GetNearbyZoneListRequest.RequestInfo request = new GetNearbyZoneListRequest.RequestInfo(geoPosition);
		RequestTask<GetNearbyZoneListRequest.RequestInfo, GetNearbyZoneListRequest.ResponseInfo> requestTask = new RequestTask<>(GetNearbyZoneListRequest.ResponseInfo.class.getName(),
				request, new SocketRequest.RequestListener<GetNearbyZoneListRequest.ResponseInfo>() {
			@Override
			public void onSuccess(final GetNearbyZoneListRequest.ResponseInfo response) {
				RealmUtils.executeTransactionAsync(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						// Deleting first drops zones missing from the new reply; a null response
						// or list leaves the table empty.
						realm.where(RealmZoneInfo.class).findAll().deleteAllFromRealm();
						if (response.response != null && response.response.zone_list != null) {
							for (int i = 0; i < response.response.zone_list.size(); i++) {
								ChatZoneInfo chatZoneInfo = response.response.zone_list.get(i);
								RealmZoneInfo realmZoneInfo = realm.createObject(RealmZoneInfo.class);
								realmZoneInfo.realmSet$zoneId(chatZoneInfo.zone_id);
								realmZoneInfo.realmSet$name(chatZoneInfo.name);
								realmZoneInfo.realmSet$onlineUserNum(chatZoneInfo.online_user_num);
							}
						}
					}
				});

				if (callback != null) {
					callback.onSuccess(response);
				}
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				if (callback != null) {
					callback.onError(errorCode, errorMsg);
				}
			}
		});
		SocketRequest.getInstance().send(requestTask);
	}


	public static void enterChatRoom(final int zone_id, final IResultListener<EnterChatRoomRequest.ResponseInfo> callback) {
		// Zero is treated as no zone; the RuntimeException only gives the log a stack trace, and
		// the caller gets code -999.
		if(zone_id == 0){
			Log.e(TAG,"zone id zero",new RuntimeException("zone id zero"));
			if (callback != null) {
				callback.onError(-999,"zoneid:"+zone_id);
			}
			return;
		}
		// The active time is stamped before the request is sent, so even a failed enter restarts
		// the two-hour clock.
		UserSharePreference.putLong(BaseApp.getGlobalContext(), KEY_ROOM_LAST_ACTIVE_TIME, lastReceiveTimeCache = System.currentTimeMillis());
        EnterChatRoomRequest.RequestInfo request = new EnterChatRoomRequest.RequestInfo(zone_id);
		RequestTask<EnterChatRoomRequest.RequestInfo, EnterChatRoomRequest.ResponseInfo> requestTask = new RequestTask<>(EnterChatRoomRequest.ResponseInfo.class.getName
                (), request, new SocketRequest.RequestListener<EnterChatRoomRequest.ResponseInfo>() {
			@Override
			public void onSuccess(final EnterChatRoomRequest.ResponseInfo response) {
				RealmUtils.executeTransactionAsync(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						// Keeps a single room record: older rows are deleted and the new one is
						// created with room_id as its key.
						realm.where(RealmRoomInfo.class).findAll().deleteAllFromRealm();
						RealmRoomInfo realmRoomInfo = realm.createObject(RealmRoomInfo.class,response.response.room_id);
                        realmRoomInfo.realmSet$zoneId(zone_id);
                        realmRoomInfo.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
					}
				});

				if (callback != null) {
					callback.onSuccess(response);
				}
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				if (callback != null) {
					callback.onError(errorCode, errorMsg);
				}
			}
		});
		SocketRequest.getInstance().send(requestTask);
	}

	public static void leaveChatRoom(final int zone_id, final int room_id, final IResultListener<LeaveChatRoomRequest.ResponseInfo> callback) {
		// Same guard as enterChatRoom but for either id, reporting both values in the -999
		// message.
		if(zone_id == 0||room_id == 0){
            Log.e(TAG,"id zero",new RuntimeException("zone id zero"));
			if (callback != null) {
				callback.onError(-999,"zoneid:"+zone_id+" roomid:"+room_id);
			}
			return;
		}
        // All local cleanup happens before the request is sent and does not depend on the server's
        // answer. With the active time cleared, the next checkRoomTimeout cannot time out and
        // stores a fresh time.
        UserSharePreference.cleanKey(BaseApp.getGlobalContext(), KEY_ROOM_LAST_ACTIVE_TIME);
        lastReceiveTimeCache = 0;
		// Dropping the cursor makes the next receive for this zone and room start from id 0.
		UserSharePreference.cleanKey(BaseApp.getGlobalContext(), zone_id + "_" + room_id + "_clientLbsChatMaxId");
		deleteLocalRoomInfo();
		LeaveChatRoomRequest.RequestInfo request = new LeaveChatRoomRequest.RequestInfo(zone_id, room_id);
		RequestTask<LeaveChatRoomRequest.RequestInfo, LeaveChatRoomRequest.ResponseInfo> requestTask = new RequestTask<>(LeaveChatRoomRequest.ResponseInfo.class.getName
                (), request, new SocketRequest.RequestListener<LeaveChatRoomRequest.ResponseInfo>() {
            @Override
            public void onSuccess(LeaveChatRoomRequest.ResponseInfo response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Pure pass-through: nothing from the user list is written to Realm.
     */
    public static void getRoomUserList(int zone_id, int room_id, final IResultListener<GetRoomUserListRequest.ResponseInfo> callback) {
        if(zone_id == 0||room_id == 0){
            Log.e(TAG,"id zero",new RuntimeException("zone id zero"));
            if (callback != null) {
                callback.onError(-999,"zoneid:"+zone_id+" roomid:"+room_id);
            }
            return;
        }
        GetRoomUserListRequest.RequestInfo request = new GetRoomUserListRequest.RequestInfo(zone_id, room_id);
        RequestTask<GetRoomUserListRequest.RequestInfo, GetRoomUserListRequest.ResponseInfo> requestTask = new RequestTask<>(GetRoomUserListRequest.ResponseInfo
                .class.getName(), request, new SocketRequest.RequestListener<GetRoomUserListRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GetRoomUserListRequest.ResponseInfo response) {

                if (callback != null) {
                    callback.onSuccess(response);
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }


    public static void sendMessage(final int zone_id, final int room_id, String text, final IResultListener<SendChatMsgRequest.ResponseInfo> callback) {
        // The local id is current ms plus a random value in [0, 100000), truncated; e.g. 5,000 ms
        // and random 0.25 give 5000 + 25000 = 30000.
        long id =(long) (System.currentTimeMillis()+Math.random()*100000);
        sendMessage(id,zone_id,room_id,text,callback);
    }
    /**
     * Writes the message locally as SENDING before the network call, then updates its state from
     * the reply. The record is found again by the key built below, so that key must not change
     * between the two steps.
     */
    public static void sendMessage(final long localId, final int zone_id, final int room_id, final String text, final IResultListener<SendChatMsgRequest.ResponseInfo> callback) {
		if(zone_id == 0||room_id == 0){
			Log.e(TAG,"id zero",new RuntimeException("zone id zero"));
			if (callback != null) {
				callback.onError(-999,"zoneid:"+zone_id+" roomid:"+room_id);
			}
			return;
		}
        // Local key is localId_zone_room, e.g. "30000_3_7"; server-fetched messages use the server
        // id in the first part instead.
        final String id = localId+"_"+zone_id+"_"+room_id;
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
				long timestamp = System.currentTimeMillis();
                RealmLbsChatMessage realmMessage = new RealmLbsChatMessage();
                realmMessage.realmSet$id(id);
                realmMessage.realmSet$serverId(localId);
                realmMessage.setUser(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first());
                realmMessage.realmSet$messageType(ChatMsgType.kChatMsgText.getValue());
                realmMessage.realmSet$text(text);
                realmMessage.realmSet$clientTid(localId);
                realmMessage.realmSet$timestampSecond((int) (timestamp / 1000));
                realmMessage.realmSet$localModifyTimestampSecond(timestamp);
                realmMessage.realmSet$isSelfSend(true);
                // State is stored as the enum ordinal, so reordering MessageState would change the
                // meaning of stored rows.
                realmMessage.realmSet$state(MessageState.SENDING.ordinal());
				realmMessage.realmSet$groupId(zone_id);
                realmMessage.realmSet$zoneId(zone_id);
                realmMessage.realmSet$roomId(room_id);

                // If no room record exists, a new one is made carrying only this zone and room id.
                RealmRoomInfo realmRoomInfo = RealmUtils.queryRealm(RealmRoomInfo.class).findFirst();
                if (realmRoomInfo == null) {
                    realmRoomInfo = new RealmRoomInfo();
                    realmRoomInfo.realmSet$zoneId(zone_id);
                    realmRoomInfo.realmSet$roomId(room_id);
                }
                // The managed copy returned by copyToRealmOrUpdate becomes the room's latest
                // message and timestamp.
                realmRoomInfo.setLatestMessage(realm.copyToRealmOrUpdate(realmMessage));

                realmRoomInfo.realmSet$timestampSecond((int) (timestamp / 1000));
                realmRoomInfo.realmSet$localModifyTimestampSecond(timestamp);

				realm.copyToRealmOrUpdate(realmMessage);
                realm.copyToRealmOrUpdate(realmRoomInfo);
            }
        });

        ChatMsgContent content = new ChatMsgContent.Builder().chat_msg_text(new ChatMsgText.Builder().text(text).build()).build();
        // localId goes out as the last request argument; locally the same value is stored as both
        // clientTid and serverId.
        SendChatMsgRequest.RequestInfo request = new SendChatMsgRequest.RequestInfo(zone_id, room_id, ChatMsgType.kChatMsgText.getValue(), content, localId);

        RequestTask<SendChatMsgRequest.RequestInfo, SendChatMsgRequest.ResponseInfo> requestTask = new RequestTask<>(SendChatMsgRequest.ResponseInfo
                .class.getName(), request, new SocketRequest.RequestListener<SendChatMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendChatMsgRequest.ResponseInfo response) {
                // Looks the message up by its local key; if it is not found, no state is written
                // but the callback still fires.
                RealmLbsChatMessage message = RealmUtils.queryRealm(RealmLbsChatMessage.class).equalTo("id", id).findFirst();
                if (message != null) {
                    RealmUtils.beginTransaction();
                    message.realmSet$state(MessageState.SUCCESS.ordinal());
					// A dirty_flag of 1 means the server returned filtered_text, which replaces
					// the stored text.
					if(response!=null&&response.response!=null&&response.response.dirty_flag==1){
						message.realmSet$text(response.response.filtered_text);
					}
                    RealmUtils.commitTransaction();
                }
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                RealmLbsChatMessage message = RealmUtils.queryRealm(RealmLbsChatMessage.class).equalTo("id", id).findFirst();
                if (message != null) {
                    RealmUtils.beginTransaction();
                    message.realmSet$state(MessageState.FAIL.ordinal());
                    RealmUtils.commitTransaction();
                }

                // Not-in-room wipes all local room data and messages and posts the finish event
                // before the caller hears of the error.
                if(errorCode == ChatErrCode.kErrCodeNotInRoom.getValue()){
                    deleteLocalRoomInfo();
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Convenience overload with skipSelf true and ReceiveChatMsgRequest.NUM messages.
     */
    public static void receiveMessage(int zone_id, int room_id, int req_type, final IResultListener<ReceiveChatMsgRequest.ResponseInfo> callback) {
        receiveMessage(zone_id,room_id,req_type,true,ReceiveChatMsgRequest.NUM,callback);
    }

	public static void receiveMessage(final int zone_id, final int room_id, final int req_type, final boolean skipSelf, int msgNum, final IResultListener<ReceiveChatMsgRequest.ResponseInfo> callback) {
		if(zone_id == 0||room_id == 0){
            Log.e(TAG,"id zero",new RuntimeException("zone id zero"));
			if (callback != null) {
				callback.onError(-999,"zoneid:"+zone_id+" roomid:"+room_id);
			}
			return;
		}
        // On timeout checkRoomTimeout has already started autoJoin; the caller gets the
        // not-in-room code with an empty message and no request is sent.
        if(checkRoomTimeout(zone_id, room_id)){
            if (callback != null) {
                callback.onError(ChatErrCode.kErrCodeNotInRoom.getValue(), "");
            }
            return;
        }
		// The cursor defaults to 0 when no value is stored for this zone and room.
		final long clientMaxId = UserSharePreference.getLong(BaseApp.getGlobalContext(), zone_id + "_" + room_id + "_clientLbsChatMaxId", 0);
		ReceiveChatMsgRequest.RequestInfo request = new ReceiveChatMsgRequest.RequestInfo(zone_id, room_id, clientMaxId, req_type,msgNum);
		RequestTask<ReceiveChatMsgRequest.RequestInfo, ReceiveChatMsgRequest.ResponseInfo> requestTask = new RequestTask<>(ReceiveChatMsgRequest.ResponseInfo
                .class.getName(), request, new SocketRequest.RequestListener<ReceiveChatMsgRequest.ResponseInfo>() {
			@Override
			public void onSuccess(final ReceiveChatMsgRequest.ResponseInfo response) {
				// Pages with messages are stored in an async transaction; callback.onSuccess below
				// does not wait for it.
				if (response.response.message_list != null && response.response.message_list.size() > 0) {

					RealmUtils.executeTransactionAsync(new Realm.Transaction() {
						@Override
						public void execute(Realm realm) {
							// Starts from the stored cursor and only grows through Math.max, so an
							// older page never moves it back.
							long newClientMaxId = clientMaxId;
							ArrayList<Long> userLists = new ArrayList<>();
							for (int i = 0; i < response.response.message_list.size(); i++) {
								ChatMsgRecord serverChatMsg = response.response.message_list.get(i);
								userLists.add(serverChatMsg.send_uid);

								RealmLbsChatMessage realmMessage = new RealmLbsChatMessage();
								// Own messages sent from this client are stored under the local
								// id, so their server copies get another key. e.g. "30000_3_7"
								// locally versus "812_3_7" from the server. skipSelf avoids that
								// duplicate.
								realmMessage.realmSet$id(serverChatMsg.message_id+"_"+zone_id+"_"+room_id);
								realmMessage.realmSet$serverId(serverChatMsg.message_id);
								realmMessage.setUser(UserManager.batchGetBaseUserInfo(serverChatMsg.send_uid).first());
								realmMessage.realmSet$messageType(serverChatMsg.msg_type);
								realmMessage.realmSet$timestampSecond(serverChatMsg.timestamp);
								realmMessage.realmSet$localModifyTimestampSecond(System.currentTimeMillis());

								if (serverChatMsg.content != null && serverChatMsg.content.chat_msg_text != null) {
									realmMessage.realmSet$text(serverChatMsg.content.chat_msg_text.text);
								}

								realmMessage.realmSet$isSelfSend(serverChatMsg.send_uid == UserManager.getUserId());
								realmMessage.realmSet$state(MessageState.SUCCESS.ordinal());
                                realmMessage.realmSet$zoneId(zone_id);
                                realmMessage.realmSet$roomId(room_id);
								// Skipped own messages still advance the cursor, so they are not
								// fetched again.
								if (serverChatMsg.send_uid == UserManager.getUserId()&&skipSelf) {
									newClientMaxId = Math.max(newClientMaxId, serverChatMsg.message_id);
								} else {
									RealmLbsChatMessage realMessage = realm.copyToRealmOrUpdate(realmMessage);
									RealmRoomInfo roomInfo = realm.where(RealmRoomInfo.class).findFirst();
									if (roomInfo != null) {
										// Each stored message adds one unread, own ones included
										// when skipSelf is false.
										roomInfo.realmSet$unreadCount(roomInfo.realmGet$unreadCount() + 1);
										// The latest message moves only for a strictly newer
										// timestamp, so an older page cannot replace it.
										if (roomInfo.realmGet$timestampSecond() < serverChatMsg.timestamp) {
											roomInfo.setLatestMessage(realMessage);
											roomInfo.realmSet$timestampSecond(serverChatMsg.timestamp);
                                            roomInfo.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
										}

									} else {
										// With no room record, one is created holding this message
										// as latest and an unread count of 1.
										roomInfo = new RealmRoomInfo();
										roomInfo.realmSet$timestampSecond(serverChatMsg.timestamp);
										roomInfo.realmSet$unreadCount(1);
										roomInfo.setLatestMessage(realMessage);
                                        roomInfo.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
										realm.copyToRealmOrUpdate(roomInfo);
									}

									newClientMaxId = Math.max(newClientMaxId, serverChatMsg.message_id);
								}
							}
							// Requests base user info for every sender of the page, skipped own
							// messages included.
							UserManager.batchGetBaseUserInfo(userLists);
							// The cursor is saved before the next page is requested, so that
							// request carries the advanced value.
							UserSharePreference.putLong(BaseApp.getGlobalContext(), zone_id + "_" + room_id + "_clientLbsChatMaxId", newClientMaxId);
							if (response.response.has_more == 1) {
								receiveMessage(zone_id, room_id, TYPE_GET_MORE, callback);
							}
						}
					}, new Realm.Transaction.OnError() {
						@Override
						public void onError(Throwable error) {
							Logger.e(TAG, error.toString(), error);
						}
					});
				}

				// A page flagged has_more chains another request through the four-argument
				// overload, after the cursor is saved. Follow-up pages are therefore always
				// TYPE_GET_MORE, with skipSelf true and 50 messages, whatever this call used. The
				// same callback then receives one onSuccess per page.
				if (response.response.has_more == 1 && (response.response.message_list == null || response.response.message_list.size() == 0)) {
					receiveMessage(zone_id, room_id, TYPE_GET_MORE, callback);
				}
				if (callback != null) {
					callback.onSuccess(response);
				}
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
                // Not-in-room starts autoJoin before the error is passed on, so the caller may see
                // the error while a rejoin is under way.
                if(errorCode == ChatErrCode.kErrCodeNotInRoom.getValue()){
                    autoJoin();
                }
				if (callback != null) {
					callback.onError(errorCode, errorMsg);
				}
			}
		});
		SocketRequest.getInstance().send(requestTask);
	}

    /**
     * Returns true when more than ROOM_TIME_OUT has passed since the last recorded activity;
     * otherwise it records now as activity. The cache is read from preferences only while it is 0.
     */
    private static boolean checkRoomTimeout(int zone_id, int room_id){
        boolean timeout = false;
        if(lastReceiveTimeCache==0){
            lastReceiveTimeCache = UserSharePreference.getLong(BaseApp.getGlobalContext(), KEY_ROOM_LAST_ACTIVE_TIME, 0);
        }
        if(lastReceiveTimeCache > 0
                &&System.currentTimeMillis() - lastReceiveTimeCache > ROOM_TIME_OUT){
            // The cache is not refreshed here, so later calls keep timing out until leaveChatRoom
            // clears it or enterChatRoom stamps it.
            timeout = true;
            autoJoin();
        }
        else{
            // persist the active time at most once per minute
            boolean needSave = System.currentTimeMillis() - lastReceiveTimeCache > 60000;
            lastReceiveTimeCache = System.currentTimeMillis();
            if(needSave){
                UserSharePreference.putLong(BaseApp.getGlobalContext(), KEY_ROOM_LAST_ACTIVE_TIME, lastReceiveTimeCache);
            }
        }
        return timeout;
    }

    /**
     * Synchronous transaction clearing every room record and every LBS chat message, not only one
     * room's.
     */
    private static void deleteLocalRoomInfo(){
		RealmUtils.beginTransaction();
        RealmUtils.queryRealm(RealmRoomInfo.class).findAll().deleteAllFromRealm();
        RealmUtils.queryRealm(RealmLbsChatMessage.class).findAll().deleteAllFromRealm();
		RealmUtils.commitTransaction();
		// Posted after the commit, so the deletion is already committed when subscribers receive
		// the event.
		EventBus.getDefault().post(new ChatFinishEvent(ChatFinishEvent.TYPE.LBS));
	}
}
