/*
 * Sends room requests for one route one at a time. Each RouteInfo maps to one manager; callers
 * queue GameProtocolItems with addNewTask, and triggerNext passes them in order to
 * GameProtocolUtil. The mIsInRequest flag, guarded by sysLock, blocks dispatch while a request is
 * outstanding. Each response or error callback clears that flag and calls triggerNext again, so
 * the queue drains in order. Frame numbers from room-data and room-command responses are kept in
 * mFrameNo and stamped onto each item when it is queued, and an exit-room item discards whatever
 * is still pending.
 */
package com.tencent.cxpk.social.module.game.core;

import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.FrameNo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.SetRoomCodeReq;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.game.DoRoomCmdRequest;
import com.tencent.cxpk.social.core.protocol.request.game.ExitRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.game.GetRoomDataRequest;
import com.tencent.cxpk.social.core.protocol.request.game.SetRoomCodeRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GameProtocolUtil;
import com.zennoren.lib.log.Logger;

import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class GameProtocolManager {

    private static final boolean NEED_CHECK_FRAMENO = false;

    public final RouteInfo mRouteInfo;

    /**
     * Shared registry of managers keyed by route; entries stay until removeRouteInfo removes them.
     */
    public static ConcurrentHashMap<RouteInfo, GameProtocolManager> sManagerMap =
            new ConcurrentHashMap<RouteInfo, GameProtocolManager>();

    /**
     * Returns the route's existing manager or creates one; putIfAbsent makes threads racing on the
     * same new route end up with one instance, and the losing thread's object is dropped.
     */
    public static GameProtocolManager getInstance(RouteInfo routeInfo) {
        GameProtocolManager protocolManager = sManagerMap.get(routeInfo);
        if (protocolManager == null) {
            protocolManager = new GameProtocolManager(routeInfo);
            GameProtocolManager existing = sManagerMap.putIfAbsent(routeInfo, protocolManager);
            if (existing != null) {
                protocolManager = existing;
            }
        }
        return protocolManager;
    }

    /**
     * Empties the manager's queue before unregistering it; a request already in flight still
     * completes and fires its callbacks, after which triggerNext finds nothing to send.
     */
    public static void removeRouteInfo(RouteInfo routeInfo) {
        GameProtocolManager protocolManager = sManagerMap.get(routeInfo);
        if (protocolManager != null) {
            protocolManager.clearTask();
            sManagerMap.remove(routeInfo);
        }
    }

    /**
     * Pending items in FIFO order; triggerNext takes the head. Vector makes each single add,
     * remove or clear call synchronized.
     */
    private Vector<GameProtocolItem> mProtocolList = new Vector<GameProtocolItem>();
    /**
     * Starts as an empty FrameNo, so the first queued item gets a non-null frame number.
     */
    private FrameNo mFrameNo = new FrameNo.Builder().build();
    /**
     * True from dispatch until the response (for room data, the final page) or an error arrives;
     * read and written under sysLock.
     */
    private boolean mIsInRequest = false;

    private final Object sysLock = new Object();

    public GameProtocolManager(RouteInfo routeInfo) {
        this.mRouteInfo = routeInfo;
    }

    public void setIsRequest(boolean isRequest) {
        synchronized (sysLock) {
            this.mIsInRequest = isRequest;
        }
    }

    public boolean isInRequest() {
        synchronized (sysLock) {
            return mIsInRequest;
        }
    }

    public FrameNo getFrameNo() {
        return mFrameNo;
    }

    /**
     * Builds the frame number kept after a room command: both sequence numbers come from the
     * response, and event_no is the larger of the response's and the current one, so it never goes
     * backwards. Example: response {cmd 5, room 3, event 7} with current event 10 gives {5, 3,
     * 10}. A null response value gives null, which setFrameNo ignores.
     */
    public FrameNo getFrameNoWhenDoRoomCmg(FrameNo lastestFrameNo) {
        FrameNo ret = null;
        if (lastestFrameNo != null) {
            if (mFrameNo != null) {
                ret = new FrameNo.Builder()
                        .cmd_seq_no(lastestFrameNo.cmd_seq_no)
                        .room_seq_no(lastestFrameNo.room_seq_no)
                        .event_no(Math.max(lastestFrameNo.event_no, mFrameNo.event_no)).build();
            } else {
                ret = lastestFrameNo;
            }
        }

        return ret;
    }

    /**
     * Orders two frame numbers by cmd_seq_no alone and returns -1, 0 or 1; null counts lower than
     * any value, and two nulls are equal.
     */
    private static int compareFrameNo(FrameNo leftFrameNo, FrameNo rightFrameNo) {
        int ret = 0;
        if (leftFrameNo != null || rightFrameNo != null) {
            if (leftFrameNo == null) {
                ret = -1;
            } else if (rightFrameNo == null) {
                ret = 1;
            } else {
                if (leftFrameNo.cmd_seq_no > rightFrameNo.cmd_seq_no) {
                    ret = 1;
                } else if (leftFrameNo.cmd_seq_no < rightFrameNo.cmd_seq_no) {
                    ret = -1;
                }
            }
        }

        return ret;
    }

    /**
     * Replaces the stored frame number; a null argument leaves the current one in place.
     */
    public void setFrameNo(final FrameNo frameNo, boolean needCheck) {
        if (frameNo != null) {
            mFrameNo = frameNo;
        }
    }

    /**
     * An exit item first empties the queue, so it is sent next instead of after older commands.
     * The frame number is captured here, when the item is queued, not when it is later sent.
     */
    public void addNewTask(GameProtocolItem gameProtocolItem) {
        if (gameProtocolItem.mCommand == ExitRoomRequest.RequestInfo.CMD_ID) {
            mProtocolList.clear();
        }
        gameProtocolItem.mOriginalFrameNo = getFrameNo();
        mProtocolList.add(gameProtocolItem);
        triggerNext();
    }

    public void clearTask() {
        mProtocolList.clear();
    }

    /**
     * Dispatches the queue head only if nothing is in flight; the check and the flag set share one
     * synchronized block, so two callers cannot both send.
     */
    public void triggerNext() {
        synchronized (sysLock) {
            if (mProtocolList.size() == 0 || mIsInRequest) {
                // isInRequest takes sysLock again, which is allowed because Java monitors are
                // reentrant.
                Logger.i("GameProtocol", "triggerNext return: mIsInRequest = " + isInRequest() + "  mProtocolList.size() = " + mProtocolList.size());
                return;
            }
            mIsInRequest = true;
        }

        GameProtocolItem nextItem = null;
        // remove(0) runs outside the lock, so another thread may have cleared the list after the
        // size check; the exception is then caught and nextItem stays null.
        try {
            nextItem = mProtocolList.remove(0);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("GameProtocol", "triggerNext err: " + e.getMessage());
        }
        final GameProtocolItem gameProtocolItem = nextItem;

        // With no item, the flag is released and the call repeats, which returns at once on an
        // empty list.
        if (gameProtocolItem == null) {
            setIsRequest(false);
            triggerNext();
        } else if (gameProtocolItem.mCommand == GetRoomDataRequest.RequestInfo.CMD_ID) {
            setIsRequest(true);
            GameProtocolUtil.requestRoomData(mRouteInfo, gameProtocolItem.mOriginalFrameNo, new IResultListener<GetRoomDataRequest.ResponseInfo>() {
                @Override
                public void onSuccess(GetRoomDataRequest.ResponseInfo result) {
                    setFrameNo(result.response.frame_no, false);
                    // While has_more is positive the flag stays set and later items wait; only a
                    // response with has_more of zero or less, or an error, releases the queue.
                    if (result.response.has_more <= 0) {
                        setIsRequest(false);
                        triggerNext();
                    }
                    // In every branch the caller's listener runs after the next item has already
                    // been dispatched.
                    if (gameProtocolItem.mCallbackListener != null) {
                        gameProtocolItem.mCallbackListener.onSuccess(result);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    setIsRequest(false);
                    triggerNext();
                    if (gameProtocolItem.mCallbackListener != null) {
                        gameProtocolItem.mCallbackListener.onError(errorCode, errorMessage);
                    }
                }
            });
        } else if (gameProtocolItem.mCommand == DoRoomCmdRequest.RequestInfo.CMD_ID) {
            setIsRequest(true);
            GameProtocolUtil.doRoomCommand(mRouteInfo, gameProtocolItem.mOriginalFrameNo, gameProtocolItem.mCmdType, gameProtocolItem.mRoomCmdReq, new IResultListener<DoRoomCmdRequest.ResponseInfo>() {
                @Override
                public void onSuccess(DoRoomCmdRequest.ResponseInfo result) {
                    final FrameNo doRoomCmdFrameNo = getFrameNoWhenDoRoomCmg(result.response.frame_no);
                    setFrameNo(doRoomCmdFrameNo, false);
                    setIsRequest(false);
                    triggerNext();
                    if (gameProtocolItem.mCallbackListener != null) {
                        gameProtocolItem.mCallbackListener.onSuccess(result);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    setIsRequest(false);
                    triggerNext();
                    if (gameProtocolItem.mCallbackListener != null) {
                        gameProtocolItem.mCallbackListener.onError(errorCode, errorMessage);
                    }
                }
            });
        } else if (gameProtocolItem.mCommand == ExitRoomRequest.RequestInfo.CMD_ID) {
            setIsRequest(true);
            GameProtocolUtil.exitRoom(mRouteInfo, gameProtocolItem.mCmdType, new IResultListener<ExitRoomRequest.ResponseInfo>() {
                @Override
                public void onSuccess(ExitRoomRequest.ResponseInfo result) {
                    setIsRequest(false);
                    // Drops any items queued while the exit request was in flight.
                    mProtocolList.clear();
                    triggerNext();
                    if (gameProtocolItem.mCallbackListener != null) {
                        gameProtocolItem.mCallbackListener.onSuccess(result);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    setIsRequest(false);
                    triggerNext();
                    if (gameProtocolItem.mCallbackListener != null) {
                        gameProtocolItem.mCallbackListener.onError(errorCode, errorMessage);
                    }
                }
            });
        } else if (gameProtocolItem.mCommand == SetRoomCodeRequest.RequestInfo.CMD_ID) {
            setIsRequest(true);
            // For this command mSetRoomCodeReq must be non-null.
            GameProtocolUtil.setRoomCode(mRouteInfo, gameProtocolItem.mSetRoomCodeReq.flag, gameProtocolItem.mSetRoomCodeReq.room_code, new IResultListener<SetRoomCodeRequest.ResponseInfo>() {
                @Override
                public void onSuccess(SetRoomCodeRequest.ResponseInfo result) {
                    setIsRequest(false);
                    triggerNext();
                    if (gameProtocolItem.mCallbackListener != null) {
                        gameProtocolItem.mCallbackListener.onSuccess(result);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    setIsRequest(false);
                    triggerNext();
                    if (gameProtocolItem.mCallbackListener != null) {
                        gameProtocolItem.mCallbackListener.onError(errorCode, errorMessage);
                    }
                }
            });
        } else {
            // Unknown command ids are skipped and the queue moves on.
            setIsRequest(false);
            triggerNext();
        }
    }

    /**
     * One queued request: mCommand picks the branch in triggerNext, mCmdType is sent for room
     * commands and exits, mRoomCmdReq only for room commands, and mSetRoomCodeReq only for
     * set-room-code.
     */
    public static class GameProtocolItem {
        public int mCommand;
        public int mCmdType;
        public RoomCmdReq mRoomCmdReq;
        public SetRoomCodeReq mSetRoomCodeReq;
        /**
         * Set by addNewTask and passed to the room-data and room-command calls.
         */
        public FrameNo mOriginalFrameNo;
        /**
         * Package-private and may be null, in which case the result is not delivered to anyone.
         */
        IResultListener mCallbackListener;

        public GameProtocolItem(int command, int cmdType, RoomCmdReq request, SetRoomCodeReq setRoomCodeReq, IResultListener callbackListener) {
            this.mCommand = command;
            this.mCmdType = cmdType;
            this.mRoomCmdReq = request;
            this.mSetRoomCodeReq = setRoomCodeReq;
            this.mCallbackListener = callbackListener;
        }
    }
}
