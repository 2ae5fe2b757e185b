/*
 * Drives the guard's night turn on the game screen. When the SW scene begins, the billboard gets a
 * title, the Operator receives the last remembered guard action and is shown. The player's pick,
 * or a skip with id 0, is then posted on the EventBus as a guard room command carrying the stored
 * route. When the resulting SW action arrives in onAction, it is remembered, shown in a result
 * dialog if its player id is positive, and logged to the message list; a game init clears it.
 * setRouteInfo supplies the fragment, context and route that the dialog and commands use, so it
 * has to run before these callbacks or those values are null.
 */
package com.tencent.cxpk.social.module.game.ui.logic;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.tencent.cxpk.social.core.event.game.GameCommandEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SWAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SWReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.core.GameCore;
import com.tencent.cxpk.social.module.game.core.OnGameActionListener;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.tencent.cxpk.social.module.game.ui.dialog.GameActionResultDialog;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.tencent.cxpk.social.module.game.ui.widget.Billboard;
import com.tencent.cxpk.social.module.game.ui.widget.MessageListView;
import com.tencent.cxpk.social.module.game.ui.widget.Operator;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUIManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class SWLogic implements OnGameActionListener {

    /**
     * Only the shared screen widgets come in here; the fragment, context and route arrive later
     * through setRouteInfo.
     */
    public SWLogic(Billboard mBillboard, PlayerUIManager mPlayerUIManager, MessageListView mMessageListView, Operator mOperator) {
		this.billboard = mBillboard;
		this.playerUIManager = mPlayerUIManager;
		this.messageListView = mMessageListView;
		this.operator = mOperator;
	}
    
    private BaseFragment mFragment;
    private Context mContext;
    /**
     * The current fragment's child manager is preferred. If there is no fragment, it falls back to
     * the activity's support manager when the context is a FragmentActivity, and yields null when
     * setRouteInfo has supplied neither.
     */
    private FragmentManager getFragmentManager()
    {
    	return (mFragment!=null) 
    			? mFragment.getChildFragmentManager()
    			: ((mContext != null) && (mContext instanceof FragmentActivity)) 
    				? ((FragmentActivity)mContext).getSupportFragmentManager()
    				: null;    	
    }
    
    //守卫日志
    private SWAction swAction;
    private final Billboard billboard;
    private final PlayerUIManager playerUIManager;
    private final MessageListView messageListView;
    private final Operator operator;
    private boolean swNotOperatorFlag;
    
    /**
     * Attached to every guard command posted below, and stays null until setRouteInfo is called.
     */
    private RouteInfo routeInfo;
    
	@Override
	public boolean onAction(GameCore core, RoomInfo roomInfo, Action action) {
    	// EnumHelper maps the raw action_type onto ActionType. An unrecognised value gives null,
    	// so the action is ignored, but the method still returns true.
    	ActionType actionType = EnumHelper.find(ActionType.values(), action.action_type);
    	if(actionType != null)
    	{
    		switch (actionType) {
			case ACTION_TYPE_INIT_GAME:
				// A new game drops the previous guard action, so the first SW scene of the game
				// hands the Operator null instead of stale data.
				swAction = null;
				break;

			case ACTION_TYPE_SW:
				// The value is stored before the null check, so an action without sw_action also
				// resets the remembered value to null.
				swAction = action.sw_action;
				// A missing action, or a player id of zero or below, is reported as guarding
				// nobody. A skip from onLeftButtonClick sends id 0 and ends up here.
				if(action.sw_action == null || action.sw_action.player_id <= 0)
				{
					messageListView.pushSystem("今晚没有守护任何人");
				}
				else
				{
					// A one-element list holding the guarded player, looked up in the room by id,
					// is shown as a protect-result dialog through whichever fragment manager
					// getFragmentManager finds.
					GameDialogUtil.createGameActionResultDialog(
							getFragmentManager(), 
							GameActionResultDialog.TYPE_SW_PROTECT_PERSON, 
							new ArrayList<RoomPlayerInfo>(1){ { add(roomInfo.getPlayer(action.sw_action.player_id));}}
					).buildAndShow();
					
					// The system line names the seat by its player id, so id 3 yields a line
					// saying player 3 was guarded tonight.
					messageListView.pushSystem("今晚守护了" + action.sw_action.player_id + "号玩家");
				}
				break;

			default:
				break;
			}
    	}   	
    	return true;
	}

	@Override
    public boolean onNextSceneAction(GameCore core, final RoomInfo roomInfo, final NextSceneAction nextSceneAction) {
        SceneType sceneType = EnumHelper.find(SceneType.values(), nextSceneAction.scene_type);
        if(sceneType != null)
        {
	        switch (sceneType) {
	            case SCENE_TYPE_SW:
	        		swNotOperatorFlag = true;
	
	        		billboard.setTitle("请选择你要守护的人");
	        		    	    	        
	        		// The Operator receives the action remembered by onAction: null after a game
	        		// init or before any guard result, otherwise the latest one.
	        		operator.setSwAction(swAction);
	        		operator.show(SceneType.SCENE_TYPE_SW, roomInfo, new Operator.OnSelectListener() {
						
						@Override
						public boolean onSelect(int seatId) {
							// The chosen seat becomes an SWReq, is wrapped in a RoomCmdReq and
							// posted as an SW command tagged with the current scene type. The
							// report key is the room's mode name followed by the defend suffix.
							SWReq swReq = new SWReq.Builder().player_id(seatId).build();
            	            RoomCmdReq.Builder req = new RoomCmdReq.Builder();
            	            req.sw_req(swReq);
            	            EventBus.getDefault().post(new GameCommandEvent(
            					    routeInfo,
            	            		RoomCmdType.ROOM_CMD_TYPE_SW, 
            	            		req.build(), 
            	            		sceneType
            	            ));   
							
							BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode)+BeaconConstants.game_defend);
							// Returns true after sending, whereas both button handlers below
							// return false.
							return true;
						}
						
						@Override
						public boolean onLeftButtonClick() {
							// Skipping sends the same SW command with player id 0, which onAction
							// later reports as guarding nobody. No report is made for a skip.
							SWReq swReq = new SWReq.Builder().player_id(0).build();
            	            RoomCmdReq.Builder req = new RoomCmdReq.Builder();
            	            req.sw_req(swReq);
            	            EventBus.getDefault().post(new GameCommandEvent(
            					    routeInfo,
            	            		RoomCmdType.ROOM_CMD_TYPE_SW, 
            	            		req.build(), 
            	            		sceneType
            	            ));   
							return false;
						}
	
						@Override
						public boolean onRightButtonClick() {
							// The right button sends nothing.
							return false;
						}

					});
	
            	    break;

	            default:
	                break;
	        }
        }
        
        return true;
    }
	
	/**
	 * Guard handling only reacts to actions and scene changes; room messages, refreshes and core
	 * notifications do nothing here.
	 */
	@Override
	public void onMessage(RoomInfo roomInfo, RoomMsg roomMsg) {
	}

	@Override
    public void onRefresh() {
		
    }

	/**
	 * The dialog needs the fragment or activity to find a fragment manager, and each posted
	 * command needs the route, so this must run before the game callbacks.
	 */
	@Override
	public void setRouteInfo(Context context, BaseFragment curFragment,
			RouteInfo routeInfo) {
		mContext = context;
		mFragment = curFragment;
		this.routeInfo = routeInfo;
	}

	@Override
	public void onCoreNotify(NotifyType notifyType, Object param) {
	}
}
