/*
 * Holds the event names and parameter key that BeaconReporter sends to the Beacon SDK, plus two
 * helpers that turn numeric room modes and join sources into short text. Most fields are complete
 * event names, grouped by screen under the existing section comments. Values that begin or end
 * with an underscore, such as the game_ fields and the two _prefix fields, are fragments rather
 * than whole names. BeaconReporter reads CODE_OK to decide the success flag and
 * key_param_error_code to name the error parameter, so changing either value changes what every
 * error report carries.
 */
package com.tencent.cxpk.social.core.report.beacon;

import com.tencent.cxpk.social.core.protocol.protobuf.match.JoinFrom;

/**
 * Every member is static, so callers read names as BeaconConstants.x. Only CODE_OK and the two
 * EVENT_ fields are final, so the rest can be reassigned at runtime, and any report made after
 * that uses the new value.
 */
public class BeaconConstants {
    /**
     * Zero is the only code treated as success. reportNetwork and reportWithErrorCode compare
     * against it, so code 0 reports success true and, for example, code 1 or -3 reports false.
     */
    public static final int CODE_OK = 0;

    /*------  事件名 ------*/
    public static final String EVENT_NETWORK_REQUEST = "network_request";
    public static final String EVENT_LOGIN = "login";

    /*------ 群操作，包含创建群、加群、上传头像、群名称、群成员列表等 ------*/
    // 群资料编辑/修改头像
    public static String group_edit_group_notice = "group_edit_group_notice";   // 点击修改群公告
    /**
     * From here through group_page_choose_icon_complete, each value equals its field name, so a
     * received event can be traced back to its field by plain text search.
     */
    public static String group_edit_group_name = "group_edit_group_name";   //  点击修改群名
    public static String group_page = "group_page"; // 聊天群信息
    public static String group_page_apply = "group_page_apply";   // 点击申请加群
    /**
     * Quit and dissolve each have a cancel and a confirm name, so the two outcomes of the same
     * dialog are counted as separate events.
     */
    public static String group_page_quit_cancel = "group_page_quit_cancel"; // 退出聊天群——取消
    public static String group_page_quit_confirm = "group_page_quit_confirm"; // 退出聊天群——确认
    public static String group_page_dissolve_cancel = "group_page_dissolve_cancel";   // 解散聊天群——取消
    public static String group_page_dissolve_confirm = "group_page_dissolve_confirm";   // 解散聊天群——确认
    /**
     * Toggles come in pairs: the cancel_ name reports leaving no-disturb or sticky mode and the
     * plain name reports entering it. The single-chat settings further down follow the same
     * pattern.
     */
    public static String group_page_cancel_nodisturb = "group_page_cancel_nodisturb"; // 启用聊天群消息提醒
    public static String group_page_nodisturb = "group_page_nodisturb";//   禁用聊天群消息提醒
    public static String group_page_cancel_stick = "group_page_cancel_stick";  // 取消聊天群置顶聊天
    public static String group_page_stick = "group_page_stick";//  聊天群置顶聊天
    public static String group_page_invite = "group_page_invite"; // 聊天群邀请群成员
    public static String group_page_choose_icon = "group_page_choose_icon"; // 聊天群点击更换群头像
    public static String group_page_choose_icon_complete = "group_page_choose_icon_complete"; // 聊天群更换群头像
    /**
     * The value adds a choose_ segment that the field name lacks, so reports under this field
     * arrive as group_page_choose_enter_chat.
     */
    public static String group_page_enter_chat = "group_page_choose_enter_chat"; // 聊天群信息进入聊天

    // 群成员列表
    public static String group_member_list = "group_member_list";
    /**
     * Member-list events share the group_member_list prefix; deleting a member, like quitting
     * above, splits into a cancel and a confirm name.
     */
    public static String group_member_list_goto_userpage = "group_member_list_goto_userpage";
    public static String group_member_list_invite = "group_member_list_invite";
    public static String group_member_list_delete_member_cancel = "group_member_list_delete_member_cancel";
    public static String group_member_list_delete_member_confirm = "group_member_list_delete_member_confirm";

    /**
     * Distinct from group_page_invite and group_member_list_invite, so three separate names exist
     * for invite-related reports.
     */
    public static String group_invite_complete = "group_invite_complete";
    // 个人用户页进入
    public static String goto_userpage_from_my_follows = "goto_userpage_from_my_follows";
    /**
     * Unlike its goto_userpage_from_ neighbours, this value names a follow action rather than a
     * visit to a user page.
     */
    public static String follow_from_my_fans = "follow_from_my_fans";
    public static String goto_userpage_from_nearby = "goto_userpage_from_nearby";
    public static String goto_userpage_from_search = "goto_userpage_from_search";

    // 创建群
    public static String create_group = "create_group";
    // 搜索群
    public static String search_group = "search_group";

    // 群资料编辑/修改头像
    public static String group_choose_icon = "group_choose_icon";
    /**
     * Reported when the icon change completes. group_choose_icon just above marks the click.
     */
    public static String group_choose_icon_complete = "group_choose_icon_complete";

    // 创建群/修改头像
    public static String create_group_choose_icon_complete = "create_group_choose_icon_complete";
    /**
     * Create-group names share the create_group_ prefix; the icon-completion name for this flow is
     * separate from group_choose_icon_complete, which sits under the group-profile editing
     * section.
     */
    public static String create_group_do_create = "create_group_do_create";
    public static String create_group_change_icon = "create_group_change_icon";

    // 关系链部分
    public static String relation_add_group = "relation_add_group";
    /**
     * In the relation-chain names, the friend list and the group list each have a shrink and an
     * expand name, so collapsing and expanding a list are counted separately.
     */
    public static String relation_add_friend = "relation_add_friend";
    public static String relation_nearby_person = "relation_nearby_person";
    public static String relation_search = "relation_search";
    public static String relation_click_friend = "relation_click_friend";
    public static String relation_shrink_friends_list = "relation_shrink_friends_list";
    public static String relation_expand_friends_list = "relation_expand_friends_list";
    public static String relation_click_group = "relation_click_group";
    public static String relation_shrink_group_list = "relation_shrink_group_list";
    public static String relation_expand_group_list = "relation_expand_group_list";

    // 单聊信息
    public static String singlechat_setting_cancel_nodisturb = "singlechat_setting_cancel_nodisturb";
    /**
     * These use the same cancel_/plain pairing as the group settings above, kept under a
     * singlechat_setting_ prefix so single-chat and group-chat toggles never share an event name.
     */
    public static String singlechat_setting_nodisturb = "singlechat_setting_nodisturb";
    public static String singlechat_setting_cancel_stick = "singlechat_setting_cancel_stick";
    public static String singlechat_setting_stick = "singlechat_setting_stick";

    // 消息转发
    public static String message_transmit_in_myfriends = "message_transmit_in_myfriends";
    /**
     * There are two distinct forwarding names, told apart only by their in_myfriends and in_sendto
     * suffixes.
     */
    public static String message_transmit_in_sendto = "message_transmit_in_sendto";

    // 聊天群
    public static String groupchat_view_groupinfo = "groupchat_view_groupinfo";

    // 单聊
    public static String singlechat_view_userinfo = "singlechat_view_userinfo";

    // 消息tab下
    public static String message_group_notify_accept_invite = "message_group_notify_accept_invite";
    /**
     * These are the message-tab names; the group-notify ones share message_group_notify_ so they
     * can be filtered together.
     */
    public static String message_group_notify_clear = "message_group_notify_clear";
    public static String message_group_notify_right_btn = "message_group_notify_right_btn";
    public static String message_lbs_chat = "message_lbs_chat";
    public static String message_search_bar = "message_search_bar";
    public static String message_page = "message_page";

    // 创建房间
    public static String create_room_dialog = "create_room_dialog";
    /**
     * Two create-room sets exist: these create_room_ names and the joinroom_create_ values further
     * down. They are distinct strings and do not overlap.
     */
    public static String create_room_do_create = "create_room_do_create";
    public static String create_room_set_password = "create_room_set_password";
    /**
     * This prefix ends in an underscore. Joined with getModeName it forms names such as
     * create_room_choose_normalmode for mode 2, or create_room_choose_mode9 for an unmapped mode
     * 9.
     */
    public static String create_room_choose_mode_prefix = "create_room_choose_";  // 后面加模式名称

    /****------资料编辑------****/
    // 我的资料，查看其他用户资料（包含局外人（陌生人）和游戏内部可以看到的）
    public static String profile_guest = "profile_guest";
    /**
     * Guest and owner profile views use parallel names, profile_guest_ and profile_owner_, so the
     * same click on someone else's profile and on one's own is counted apart.
     */
    public static String profile_guest_click_group = "profile_guest_click_group";

    // 我的资料编辑/修改头像
    public static String edit_usernfo_page = "edit_usernfo_page";   // 修改个人资料
    /**
     * Each edited profile field has its own userinfo_edit_ name, separate from the page-level
     * edit_usernfo_page value.
     */
    public static String userinfo_edit_sex = "userinfo_edit_sex";
    public static String userinfo_edit_nick = "userinfo_edit_nick";
    public static String userinfo_edit_avatar = "userinfo_edit_avatar"; // 点击更换头像

    // 我的资料查看自己
    public static String profile_owner = "profile_owner";
    public static String profile_owner_click_group = "profile_owner_click_group";

    /****------排行榜------****/
    public static String ranklist_record_total = "ranklist_record_total";  // 历史排行
    /**
     * There is one name per ranking period (total, week and day), so viewing each period counts as
     * a different event.
     */
    public static String ranklist_record_week = "ranklist_record_week";   // 周排行
    public static String ranklist_record_day = "ranklist_record_day";    // 日排行



    /****------分享------****/
    // 调起分享
    public static String setting_share_to_moments = "setting_share_to_moments";
    /**
     * Share targets get one name each under setting_share_to_; adding a target means adding a
     * field here.
     */
    public static String setting_share_to_qzone = "setting_share_to_qzone";
    public static String setting_share_to_wechat = "setting_share_to_wechat";
    public static String setting_share_to_qq = "setting_share_to_qq";

    // 退出登陆
    public static String setting_logout_confirm = "setting_logout_confirm";
    /**
     * setting_logout and setting_logout_confirm are separate names, so opening logout and
     * confirming it can be counted as different steps.
     */
    public static String setting_logout = "setting_logout";

    // 设置页
    public static String setting_page = "setting_page";
    public static String setting_page_about = "setting_page_about"; // 游戏说明

    /****------规则说明------****/
    public static String view_rule_of_term = "view_rule_of_term"; // 规则准则中查看条款协议
    /**
     * This is the prefix for rule pages: with getModeName, mode 3 gives view_rule_of_happymode and
     * mode 5 gives view_rule_of_blwmode.
     */
    public static String view_rule_of_mode_prefix = "view_rule_of_";  // 规则准则中进行不同规则说明

    /**
     * These game_ values begin with an underscore and carry no event name of their own, so they
     * are fragments that need text placed in front before they name an event.
     */
    public static String game_defend = "_defend";                            // 守卫守护
    public static String game_sheriff_decide_inherit = "_sheriff_decide_inherit";         //警长竞选结束后，决定是否传递警徽
    public static String game_sheriff_decide_speak_order = "_sheriff_decide_speak_order";     //警长竞选结束后，决定发言顺序
    public static String game_giveup_after_campaign = "_giveup_after_campaign";
    public static String game_campaign_sheriff = "_campaign_sheriff";                     // 竞选警长
    public static String game_quit_room = "_quit_room";                             // 离开房间
    public static String game_open_seat = "_open_seat";
    public static String game_close_seat = "_close_seat";                                          // 开关座位
    public static String game_owner_kick = "_owner_kick";                                     // 踢出房间
    public static String game_day_vote = "_day_vote";                                    //白天投票公决
    public static String game_hunter_takeaway = "_hunter_takeaway";                               //猎人带走
    /**
     * Unlike the underscore fragments around them, these two values are full names starting with
     * game_, so they stand as complete names on their own.
     */
    public static String game_bailangwang_takeaway = "game_bailangwang_takeaway";  // 白狼王带走
    public static String game_bailangwang_takeaway_giveup = "game_bailangwang_takeaway_giveup"; // 白狼王放弃
    public static String game_witch_poison = "_witch_poison";                                  //女巫毒人
    public static String game_witch_save = "_witch_save";                                 // 女巫救人
    public static String game_prophet_do_check = "_prophet_do_check";                            //预言家选人
    public static String game_wolf_do_kill = "_wolf_do_kill";                                 //选择刀人

    // 游戏个人资料编辑
    public static String game_userinfo_send_message = "_userinfo_send_message";               //游戏中私信
    /**
     * These are also underscore fragments: following, unfollowing and messaging from inside a game
     * use the same joining rule as the role actions above.
     */
    public static String game_userinfo_unfollow = "_userinfo_unfollow";                //游戏中取关
    public static String game_userinfo_follow = "_userinfo_follow";              //游戏中关注
    public static String game_view_player_info = "_view_player_info";                          // 点击头像 查看个人资料
    public static String game_rule = "_rule";                                  //游戏中看规则

    // 房间功能
    public static String game_setting = "_setting";                                     // 房间设置
    /**
     * Room functions are fragments too, apart from search_room, whose value has no leading
     * underscore.
     */
    public static String game_only_see_judge = "_only_see_judge";                             // 设置房间可见范围（好友和仅主持人）
    public static String game_start = "_start";                                          // 开始游戏
    public static String game_invite = "_invite";                                             // 邀请
    public static String search_room = "search_room";                     // 搜索房间并进入
    /**
     * Audio settings come in on/off pairs whose values are shorter than the field names: bgm,
     * sound and feedback.
     */
    public static String game_bgm_turn_on = "_bgm_on";                                  // 开启背景音乐
    public static String game_bgm_turn_off = "_bgm_off";                               //关闭背景音乐
    public static String game_sound_turn_on = "_sound_on";                                  // 开启音效
    public static String game_sound_turn_off = "_sound_off";                               //关闭音效
    public static String game_voice_loop_back_turn_on = "_feedback_on";                    // 开启语音反馈
    public static String game_voice_loop_back_turn_off = "_feedback_off";                 //关闭语音反馈
    /**
     * The password fragments report _password_set and _password_off, not the field names.
     */
    public static String game_room_psd_on_success = "_password_set";                //增加房间密码
    public static String game_room_psd_off_success = "_password_off";                //删除房间密码
    /**
     * In this role-dialog fragment, the value _char_check differs from the field name.
     */
    public static String game_room_look_role_dialog = "_char_check";        // 查看角色弹窗

    // 游戏大厅
    public static String game_hall = "game_hall";                                //游戏大厅

    // 进入房间页面
    public static String game_enter_room_page = "_room_page";


    // 登录页面
    public static String login_page = "login_page";
    /**
     * The login page view and login button click are separate from the login_ values near the end
     * of the class.
     */
    public static String login_btn_click = "login_btn_click";

    // 钻石购买（展示）
    public static String shop_diamondbuy_homepage = "e_diamondbuy_homepage";
    // 钻石购买点击立即购买
    public static String diamond_exchangegold_buy = "diamond_exchangegold_buy";

    // 进入购买金币
    public static String shop_goldexchange_homepage = "e_goldexchange_homepage";

    // 在个人页赠送礼物
    public static String gift_personalpage_send = "e_gift_homepage_given";

    // 在魅力榜界面赠送礼物
    public static String gift_giftpage_send = "e_gift_homepage_charm";

    // 在游戏房间界面赠送礼物
    public static String gift_gamepage_send = "e_gift_room_given";

    // 取消赠送礼物
    public static String gift_dialog_cancel = "gift_dialog_cancel";

    // 确认赠送礼物
    public static String gift_dialog_confirm = "gift_dialog_confirm";

    // 赠送礼物并成功
    public static String gift_dialog_confirm_money_enough = "gift_dialog_confirm_money_enough";

    // 赠送礼物，因钱不够购买失败
    public static String gift_dialog_confirm_money_not_enough = "gift_dialog_confirm_money_not_enough";

    // 游戏新手场景
    // 游戏教学视频触发
    public static String tutorial_video_trigger = "tutorial_video_trigger";

    // 游戏教学视频跳过按钮点击
    public static String tutorial_video_skip_button_click = "tutorial_video_skip_button_click";

    // 游戏教学视频触发：没有观看的网络提醒
    public static String tutorial_video_trigger_not_wifi = "tutorial_video_trigger_not_wifi";

    // 游戏教学视频触发：没有观看的网络提醒中点击取消
    public static String tutorial_video_trigger_not_wifi_cancel = "tutorial_video_trigger_not_wifi_cancel";

    // 弹出语音闯关提示
    public static String tutorial_voice_trigger = "tutorial_voice_trigger";

    // 语音闯关提示界面，通过测试
    public static String tutorial_voice_pass = "tutorial_voice_pass";

    // 准入测试开始
    public static String standard_test_start = "standard_test_start";

    // 准入测试成功
    public static String standard_test_success = "standard_test_success";

    // 准入测试时长
    public static String standard_test_duration = "standard_test_duration";

    // realm序列化失败
    public static String realm_no_space_left = "realm_no_space_left";

    // 商店页
    public static String shop_page = "shop_page";

    // 背包页
    public static String backpack_page = "backpack_page";

    // 商店页面点击购买按钮
    public static String shop_click_buy = "shop_click_buy";

    // 商店页点击购买并成功
    public static String shop_buy_success = "shop_buy_success";

    // 购买失败
    public static String shop_buy_fail = "shop_buy_fail";

    // 商店页点击购买并装备
    public static String shop_buy_use = "shop_buy_use";

    // 背包页点击使用的次数
    public static String shop_bag_use = "shop_bag_use";

    // 背包页点击切换的次数
    public static String shop_bag_switch = "shop_bag_switch";

    //fakegame process
    public static String fakegame_wolf_enter = "fakegame_wolf_enter";
    /**
     * Fake-game names come in two mirrored sets of six, wolf and man. Each set has enter,
     * quit_before, standby, quit_after, spoke and finish, so both sides can be compared step by
     * step.
     */
    public static String fakegame_wolf_quit_before = "fakegame_wolf_quit_before";
    public static String fakegame_wolf_standby = "fakegame_wolf_standby";
    public static String fakegame_wolf_quit_after = "fakegame_wolf_quit_after";
    public static String fakegame_wolf_spoke = "fakegame_wolf_spoke";
    public static String fakegame_wolf_finish = "fakegame_wolf_finish";
    public static String fakegame_man_enter = "fakegame_man_enter";
    public static String fakegame_man_quit_before = "fakegame_man_quit_before";
    public static String fakegame_man_standby = "fakegame_man_standby";
    public static String fakegame_man_quit_after = "fakegame_man_quit_after";
    public static String fakegame_man_spoke = "fakegame_man_spoke";
    public static String fakegame_man_finish = "fakegame_man_finish";

    /**
     * The value carries the e_ prefix, like shop_diamondbuy_homepage; the two comments below
     * describe this field, not the next one.
     */
    public static String shop_diamondbuy_notenough = "e_diamondbuy_notenough";
    // 没有钻石的时候触发钻石购买界面的进入
    // 需要和 shop_diamondbuy_homepage 区分开

    // 投票界面的举报
    public static String in_game_report_negetive = "e_report_negetive"; // 举报态度敷衍
    public static String in_game_report_abuse = "e_report_abuse";       // 举报辱骂攻击
    public static String in_game_report_outside = "e_report_outside";   // 举报非法外挂
    public static String in_game_report_cheek = "e_report_cheek";       // 举报看牌
    public static String in_game_report_lowlevel = "e_report_lowlevel"; // 举报角色扮演低端

    // 统计用参数key
    public static String key_param_error_code = "errorcode";

    /**
     * Maps a room mode number to a text name through a chain of conditionals. Modes 1 to 5 have
     * fixed names, and every other int, zero and negatives included, becomes mode followed by its
     * digits: for example, 0 gives mode0 and -1 gives mode-1.
     */
    public static String getModeName(int mode) {
        // The checks are not in numeric order (4 is tested before 2), but each tests a distinct
        // literal, so the order does not change the result.
        return mode == 1 ? "easymode" : mode == 4 ? "easylsmode" : mode == 2 ? "normalmode" : mode == 3 ? "happymode"
                : mode == 5 ? "blwmode" : "mode" + mode;
    }

    /**
     * Maps a join-source int to a short word by comparing it against each JoinFrom constant's
     * getValue(). The first match returns, and an unmatched int falls through to the joinfrom
     * fallback.
     */
    public static String getJoinRoomFromString(int joinFrom) {
        if (joinFrom == JoinFrom.kJoinFromInviteInAppUser.getValue()) {
            return "chat";
        }
        if (joinFrom == JoinFrom.kJoinFromInviteInAppGroup.getValue()) {
            return "groupchat";
        }
        if (joinFrom == JoinFrom.kJoinFromInviteOutApp.getValue()) {
            return "invite";
        }
        if (joinFrom == JoinFrom.kJoinFromUserInput.getValue()) {
            return "search";
        }
        if (joinFrom == JoinFrom.kJoinFromFriendList.getValue()) {
            return "track";
        }
        // Unmatched sources keep their number, so for example 42 reports as joinfrom42 and each
        // unmapped source still appears as its own string.
        return "joinfrom" + joinFrom;
    }

    /**
     * In the login funnel names, field names and values differ: for example, login_openapp reports
     * as login_launch_app, so match received events by value.
     */
    public static String login_openapp = "login_launch_app"; // 用户成功点击进入应用
    public static String login_res_update_success = "login_resource_success"; // 资源更新成功
    public static String login_res_update_fail = "login_resource_failed"; // 资源更新失败
    public static String login_autologin = "login_autologin_times"; // 自动登陆qq
    public static String login_autologin_success = "login_autologin_success"; // 自动登陆qq成功
    public static String login_qqlogin_success = "login_success_qqlogin"; // qq拉取票据成功
    /**
     * Server connection and server login are separate steps, reported as login_success_apollo and
     * login_success_svrlogin.
     */
    public static String login_server_connected = "login_success_apollo"; // svr连接成功
    public static String login_server_login_success = "login_success_svrlogin"; // svr登录成功

    /**
     * These are update-dialog names; showing the popup and tapping download are counted apart.
     */
    public static String update_show_dialog = "update_show_popup"; // 展示更新弹窗
    public static String update_dialog_click_confirm = "update_tap_download"; // 点击安装新版本

    /**
     * Room creation is reported under joinroom_create_ values; the error name's own comment says a
     * code goes with it.
     */
    public static String create_room_click = "joinroom_create_tap"; // 点击进入房间
    public static String create_room_success = "joinroom_create_success"; // 创建房间成功
    public static String create_room_error_with_code = "joinroom_create_error"; // 创建房间失败，with code statistics

    /**
     * In route handling, a pushed route, a timeout that triggers a new request, and that request's
     * success or failure each have their own room_ value.
     */
    public static String match_route_push_get = "room_routeinfo_success"; // 路由push下来
    public static String match_route_timeout_request = "room_routeinfo_failed"; // 超时重新请求路由
    public static String match_route_timeout_request_success = "room_timeout_routeinfo_get"; // 超时重新请求路由成功
    public static String match_route_timeout_request_fail = "room_timeout_routeinfo_error"; // 超时重新请求路由失败
    /**
     * Room data loading and voice-room entry each have a success value and an error value.
     */
    public static String match_getroomdata_success = "room_initial_success"; // 获取房间信息成功
    public static String match_getroomdata_fail = "room_initial_error"; // 获取房间信息失败
    public static String match_enter_qav_room_success = "room_voice_success"; // 进入语音室成功
    public static String match_enter_qav_room_fail = "room_voice_error"; // 进入语音室失败


}
