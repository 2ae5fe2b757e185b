/*
 * Drives the YYJ role's check turn on the game screen. When the YYJ scene begins, the billboard
 * gets a title and the Operator shows a picker. The pick, or a skip with id 0, is posted on the
 * EventBus as a YYJ room command with the stored route; choosing one's own seat sends nothing.
 * When the YYJ action with the result returns, onAction shows a dialog marking the checked player
 * as LR or good, logs it to the message list and refreshes that player's UI entry. setRouteInfo
 * provides the fragment, context and route these steps rely on and should be called before the
 * callbacks.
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
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.YYJReq;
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

public class YYJLogic implements OnGameActionListener {
    private BaseFragment mFragment;
    private Context mContext;
    /**
     * The current fragment's child manager is preferred, with a fallback to the activity's support
     * manager when the context is a FragmentActivity. It yields null when setRouteInfo has
     * supplied neither.
     */
    private FragmentManager getFragmentManager()
    {
    	return (mFragment!=null) 
    			? mFragment.getChildFragmentManager()
    			: ((mContext != null) && (mContext instanceof FragmentActivity)) 
    				? ((FragmentActivity)mContext).getSupportFragmentManager()
    				: null;    	
    }
    
	/**
	 * Only the shared screen widgets come in here; the fragment, context and route arrive later
	 * through setRouteInfo.
	 */
	public YYJLogic(Billboard billboard, PlayerUIManager  playerUIManager, MessageListView messageListView, Operator operator) {
		
		this.billboard = billboard;
		this.playerUIManager = playerUIManager;
		this.messageListView = messageListView;
		this.operator = operator;
		
	}
	
	private final Billboard billboard;
	private final PlayerUIManager  playerUIManager;
    private final MessageListView messageListView;
    private final Operator operator;
    
    /**
     * Attached to every YYJ command posted below, and stays null until setRouteInfo is called.
     */
    private RouteInfo routeInfo;

    //预言家日志
	@Override
    public boolean onAction(GameCore core, final RoomInfo roomInfo, final Action action) {
    	// An action_type that EnumHelper cannot map gives null and is ignored, and true is still
    	// returned.
    	ActionType actionType = EnumHelper.find(ActionType.values(), action.action_type);
    	if(actionType != null)
    	{
    		switch (actionType) {
			case ACTION_TYPE_YYJ:
				String roleTypeText = "好人";
				// The result is handled only when the action carries a player role with a positive
				// id. Otherwise no dialog, message or refresh happens.
				if(action.yyj_action != null && action.yyj_action.player_role != null && action.yyj_action.player_role.player_id > 0)
				{
	    			int gameActionResultType = GameActionResultDialog.TYPE_YYJ_GOOD_PERSON;
		    		// Only ROLE_TYPE_LR counts as bad; every other recognised role gets the
		    		// good-person dialog and text. An unrecognised role type skips the dialog and
		    		// message, but the refresh after this block still runs.
		    		RoleType roleType = EnumHelper.find(RoleType.values(), action.yyj_action.player_role.role_type);
		    		if(roleType != null) {
			    		switch (roleType) {
			            	case ROLE_TYPE_LR:
				    			gameActionResultType = GameActionResultDialog.TYPE_YYJ_BAD_PERSON;
				    			roleTypeText = "狼人";
			            		break;
			
			            	default:
				    			gameActionResultType = GameActionResultDialog.TYPE_YYJ_GOOD_PERSON;
				    			roleTypeText = "好人";
			            		break;
			    		}

		    			// A one-element list holding the checked player, looked up in the room by
		    			// id, is shown with the bad or good result type chosen above.
		    			GameDialogUtil.createGameActionResultDialog(
		    					getFragmentManager(), 
		    					gameActionResultType, 
		    					new ArrayList<RoomPlayerInfo>(1){ { add(roomInfo.getPlayer(action.yyj_action.player_role.player_id));}}
		    			).buildAndShow();
		    		
		    			// For example, checking player 5 whose role is LR logs a line naming
		    			// player 5 and ending with the LR label.
		    			messageListView.pushSystem("今晚检验了" + action.yyj_action.player_role.player_id + "号玩家，他是" + roleTypeText);
		    		}
		    		
		    		// Runs for any positive id, including an unrecognised role. It looks up the
		    		// player's UI entry in playerUIManager.map by that id and updates it from the
		    		// room's current data for the same player.
		    		playerUIManager.map.get(action.yyj_action.player_role.player_id).update(roomInfo.getPlayer(action.yyj_action.player_role.player_id));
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
	            case SCENE_TYPE_YYJ:
	        		billboard.setTitle("请选择你要查验的人");
	        		operator.show(SceneType.SCENE_TYPE_YYJ, roomInfo, new Operator.OnSelectListener() {
						
						@Override
						public boolean onSelect(int seatId) {
    						// A pick equal to the local player's own id sends nothing, makes no
    						// report and returns false. Any other seat posts a YYJ command and the
    						// check report, then returns true.
    						boolean stayRemind = seatId == roomInfo.getSelf().gameInfo.player_id;
    						if(!stayRemind)
    						{
            	    			YYJReq.Builder yyjReq = new YYJReq.Builder();
            	    			yyjReq.player_id(seatId);
            	    			RoomCmdReq.Builder req = new RoomCmdReq.Builder();
            	    			req.yyj_req(yyjReq.build());
            	        		EventBus.getDefault().post(new GameCommandEvent(
            				    		routeInfo,
            	            			RoomCmdType.ROOM_CMD_TYPE_YYJ, 
            	            			req.build(), 
            	            			sceneType
            	            	));
            	        		
            					BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode)+BeaconConstants.game_prophet_do_check);
    						}
							return !stayRemind;
						}
						
						@Override
						public boolean onLeftButtonClick() {
            	    		// Skipping sends the YYJ command with player id 0 and no report, and
            	    		// returns false like the other button.
            	    		YYJReq.Builder yyjReq = new YYJReq.Builder();
            	    		yyjReq.player_id(0);
            	    		RoomCmdReq.Builder req = new RoomCmdReq.Builder();
            	    		req.yyj_req(yyjReq.build());
            	    		EventBus.getDefault().post(new GameCommandEvent(
       		                		routeInfo,
           	            			RoomCmdType.ROOM_CMD_TYPE_YYJ, 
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
	 * Only actions and scene changes matter for YYJ; messages, refreshes and core notifications
	 * are ignored.
	 */
	@Override
	public void onMessage(RoomInfo roomInfo, RoomMsg roomMsg) {
	}

	@Override
    public void onRefresh() {
		
    }


	/**
	 * The dialog needs the fragment or activity to find a fragment manager, and each command needs
	 * the route, so this has to run before the game callbacks.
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
