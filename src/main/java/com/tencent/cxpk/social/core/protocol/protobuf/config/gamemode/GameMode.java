package com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion;

public final class GameMode {
    private static Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor of game_mode.proto, split into chunks
        String[] descriptorData = {"\n\u000fgame_mode.proto\u0012>com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode\u001a\u000eillusion.proto\"\u00a3\u0018\n\fGameModeConf\u0012p\n\fgame_mode_id\u0018\u0001 \u0001(\u000e2K.com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.ResGameModeB\r\u00d2\u00f3\u0018\t\u00e5\u009c\u00ba\u00e6\u00ac\u00a1\u00e5\u0090\u008d\u0012.\n\u000emin_player_num\u0018\u0002 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u0088\u00bf\u00e9\u0097\u00b4\u00e4\u00ba\u00ba\u00e6\u0095\u00b0\u00e4\u00b8\u008b\u00e9\u0099\u0090\u0012.\n\u000emax_player_num\u0018\u0003 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u0088\u00bf\u00e9\u0097\u00b4\u00e4\u00ba\u00ba\u00e6\u0095\u00b0\u00e4\u00b8\u008a\u00e9\u0099\u0090\u0012\u001f\n\u0002jz\u0018\u0004 \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e6\u009c\u0089\u00e8\u00ad\u00a6\u00e9\u0095\u00bf\u00120\n\nvote_twice\u0018\u0005 \u0001(\u0005B\u001c\u00d2\u00f3\u0018\u0018\u00e5\u00b9\u00b3\u00e7\u00a5\u00a8\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e4\u00ba\u008c\u00e6\u00ac",
                "\u00a1\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u0012-\n\nlr_suicide\u0018\u0006 \u0001(\u0005B\u0019\u00d2\u00f3\u0018\u0015\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e6\u009c\u0089\u00e7\u008b\u00bc\u00e4\u00ba\u00ba\u00e8\u0087\u00aa\u00e7\u0088\u0086\u0012)\n\tjoin_talk\u0018\u0007 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e5\u0085\u0081\u00e8\u00ae\u00b8\u00e6\u008f\u0092\u00e9\u00ba\u00a6\u0012)\n\tmin_level\u0018\b \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e5\u0085\u00a5\u00e5\u009c\u00ba\u00e6\u009c\u0080\u00e4\u00bd\u008e\u00e7\u00ad\u0089\u00e7\u00ba\u00a7\u0012$\n\u0007win_exp\u0018\t \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e8\u008e\u00b7\u00e8\u0083\u009c\u00e7\u00bb\u008f\u00e9\u00aa\u008c\u00e5\u0080\u00bc\u0012%\n\blose_exp\u0018\n \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e5\u00a4\u00b1\u00e8\u00b4\u00a5\u00e7\u00bb\u008f\u00e9\u00aa\u008c\u00e5\u0080\u00bc\u0012;\n\u0015auto_change_host_time\u0018\u000b \u0001(\u0005B\u001c\u00d2\u00f3\u0018\u0018\u00e8\u0087\u00aa\u00e5\u008a\u00a8\u00e5\u0088\u0087\u00e6\u008d\u00a2\u00e6\u0088\u00bf\u00e4\u00b8\u00bb\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012.\n\u000efree_talk_time\u0018\f \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e8\u0087\u00aa\u00e7\u0094\u00b1\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012!\n\u0007sw_time\u0018\r \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e5\u00ae\u0088\u00e5\u008d\u00ab\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012!\n\u0007lr_time\u0018\u000e \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e7\u008b\u00bc\u00e4\u00ba\u00ba\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012!\n\u0007",
                "nw_time\u0018\u000f \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e5\u00a5\u00b3\u00e5\u00b7\u00ab\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012%\n\byyj_time\u0018\u0010 \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e9\u00a2\u0084\u00e8\u00a8\u0080\u00e5\u00ae\u00b6\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012!\n\u0007ls_time\u0018\u0011 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e7\u008c\u008e\u00e4\u00ba\u00ba\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012!\n\u0007bc_time\u0018\u0012 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e7\u0099\u00bd\u00e7\u0097\u00b4\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012(\n\u000edead_talk_time\u0018\u0013 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e9\u0081\u0097\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012-\n\rday_talk_time\u0018\u0014 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012>\n\u0012day_vote_talk_time\u0018\u0015 \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e4\u00ba\u008c\u00e6\u00ac\u00a1\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012-\n\rday_vote_time\u0018\u0016 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012'\n\rapply_jz_time\u0018\u0017 \u0001(\u0005B\u0010\u00d2\u00f3\u0018\f\u00e4\u00b8\u008a\u00e8\u00ad\u00a6\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u00125\n\u000fapply_talk_time",
                "\u0018\u0018 \u0001(\u0005B\u001c\u00d2\u00f3\u0018\u0018\u00e7\u00ab\u009e\u00e9\u0080\u0089\u00e8\u00ad\u00a6\u00e9\u0095\u00bf\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012,\n\fvote_jz_time\u0018\u0019 \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e8\u00ad\u00a6\u00e9\u0095\u00bf\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u00127\n\u0011jz_set_order_time\u0018\u001a \u0001(\u0005B\u001c\u00d2\u00f3\u0018\u0018\u00e8\u00ad\u00a6\u00e9\u0095\u00bf\u00e8\u00ae\u00be\u00e7\u00bd\u00ae\u00e9\u00a1\u00ba\u00e5\u00ba\u008f\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012.\n\u000echange_jz_time\u0018\u001b \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e7\u00a7\u00bb\u00e4\u00ba\u00a4\u00e8\u00ad\u00a6\u00e5\u00be\u00bd\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u0012|\n\rgame_end_mode\u0018\u001c \u0001(\u000e2S.com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.ResGameWinConditionB\u0010\u00d2\u00f3\u0018\f\u00e8\u008e\u00b7\u00e8\u0083\u009c\u00e6\u0096\u00b9\u00e5\u00bc\u008f\u0012B\n\u0016day_vote_end_wait_time\u0018\u001d \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u00e5\u00b9\u00b3\u00e7\u00a5\u00a8\u00e7\u00ad\u0089\u00e5\u00be\u0085\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012A\n\u0015talk_first_stag",
                "e_time\u0018\u001e \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e7\u00ac\u00ac\u00e4\u00b8\u0080\u00e9\u0098\u00b6\u00e6\u00ae\u00b5\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012B\n\u0016talk_second_stage_time\u0018\u001f \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e7\u0099\u00bd\u00e5\u00a4\u00a9\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e7\u00ac\u00ac\u00e4\u00ba\u008c\u00e9\u0098\u00b6\u00e6\u00ae\u00b5\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012:\n\u001ashow_role_type_after_death\u0018  \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u00ad\u00bb\u00e5\u0090\u008e\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e6\u0098\u008e\u00e7\u0089\u008c\u0012*\n\nmax_day_no\u0018! \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e6\u009c\u0080\u00e5\u00a4\u00a7\u00e5\u00a4\u00a9\u00e6\u0095\u00b0\u00121\n\u0011room_refresh_time\u0018\" \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012\u00e6\u0088\u00bf\u00e9\u0097\u00b4\u00e5\u0088\u00b7\u00e6\u0096\u00b0\u00e5\u0091\u00a8\u00e6\u009c\u009f\u0012M\n\u0018auto_kick_heartbeat_time\u0018# \u0001(\u0005B+\u00d2\u00f3\u0018'\u00e5\u0087\u0086\u00e5\u00a4\u0087\u00e5\u009c\u00ba\u00e6\u0099\u00af\u00e6\u0097\u00a0\u00e5\u00bf\u0083\u00e8\u00b7\u00b3\u00e8\u0087\u00aa\u00e5\u008a\u00a8\u00e8\u00a2\u00ab\u00e8\u00b8\u00a2\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012H\n\u0016auto_kick_offline_time\u0018$ \u0001(\u0005B(\u00d2\u00f3\u0018$\u00e5\u0087\u0086\u00e5\u00a4\u0087\u00e5\u009c\u00ba\u00e6\u0099\u00af",
                "\u00e6\u008e\u0089\u00e7\u00ba\u00bf\u00e8\u0087\u00aa\u00e5\u008a\u00a8\u00e8\u00a2\u00ab\u00e8\u00b8\u00a2\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012B\n\u0016auto_update_route_time\u0018% \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e8\u0087\u00aa\u00e5\u008a\u00a8\u00e5\u0088\u00b7\u00e6\u0096\u00b0\u00e7\u0094\u00a8\u00e6\u0088\u00b7\u00e8\u00b7\u00af\u00e7\u0094\u00b1\u00e5\u0091\u00a8\u00e6\u009c\u009f\u0012L\n\u0017max_action_num_each_get\u0018& \u0001(\u0005B+\u00d2\u00f3\u0018'\u00e6\u00af\u008f\u00e6\u00ac\u00a1\u00e6\u008b\u0089\u00e5\u008f\u0096\u00e7\u009a\u0084\u00e6\u009c\u0080\u00e5\u00a4\u00a7\u00e5\u008a\u00a8\u00e4\u00bd\u009c\u00e5\u0092\u008c\u00e6\u00b6\u0088\u00e6\u0081\u00af\u00e6\u0095\u00b0\u0012:\n\u000egame_over_time\u0018' \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e7\u00bb\u0093\u00e6\u009d\u009f\u00e7\u00ad\u0089\u00e5\u00be\u0085\u00e7\u00bb\u0093\u00e7\u00ae\u0097\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012F\n\u0017first_talker_extra_time\u0018( \u0001(\u0005B%\u00d2\u00f3\u0018!\u00e9\u00a6\u0096\u00e4\u00b8\u00aa\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e8\u0080\u0085\u00e9\u00a2\u009d\u00e5\u00a4\u0096\u00e5\u00a2\u009e\u00e5\u008a\u00a0\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012B\n\u0013async_ban_game_time\u0018) \u0001(\u0005B%\u00d2\u00f3\u0018!\u00e5\u00bc\u0082\u00e6\u00ad\u00a5\u00e5\u00b0\u0081\u00e7\u00a6\u0081\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e7\u009a\u0084\u00e7\u00ad\u0089\u00e5\u00be\u0085\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012.\n\u000eroom_dead_time\u0018* \u0001(\u0005B\u0016\u00d2\u00f3\u0018\u0012",
                "\u00e6\u0088\u00bf\u00e9\u0097\u00b4\u00e5\u0083\u00b5\u00e6\u00ad\u00bb\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012C\n\u001astop_serv_time_for_prepare\u0018+ \u0001(\u0005B\u001f\u00d2\u00f3\u0018\u001b\u00e5\u0081\u009c\u00e6\u009c\u008d\u00e6\u0097\u00b6\u00e5\u0087\u0086\u00e5\u00a4\u0087\u00e5\u009c\u00ba\u00e6\u0099\u00af\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u00124\n\u000eidle_kick_days\u0018, \u0001(\u0005B\u001c\u00d2\u00f3\u0018\u0018\u00e5\u0087\u00a0\u00e5\u00a4\u00a9\u00e6\u0097\u00a0\u00e6\u0093\u008d\u00e4\u00bd\u009c\u00e8\u00a2\u00ab\u00e8\u00b8\u00a2\u00e6\u008e\u0089\u0012\u008c\u0001\n\u0013join_send_text_mode\u0018- \u0001(\u000e2W.com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.ResGameJoinSendTextModeB\u0016\u00d2\u00f3\u0018\u0012\u00e6\u0096\u0087\u00e5\u00ad\u0097\u00e6\u008f\u0092\u00e8\u00a8\u0080\u00e6\u00a8\u00a1\u00e5\u00bc\u008f\u0012%\n\bblw_time\u0018. \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000f\u00e7\u0099\u00bd\u00e7\u008b\u00bc\u00e7\u008e\u008b\u00e6\u0097\u00b6\u00e9\u0097\u00b4\u00123\n\u0010min_credit_score\u0018/ \u0001(\u0005B\u0019\u00d2\u00f3\u0018\u0015\u00e5\u0085\u00a5\u00e5\u009c\u00ba\u00e6\u009c\u0080\u00e4\u00bd\u008e\u00e4\u00bf\u00a1\u00e7\u0094\u00a8\u00e5\u0088\u0086\u0012;\n\u000fenter_by_answer\u00180 \u0001(",
                "\u0005B\"\u00d2\u00f3\u0018\u001e\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e5\u008f\u00af\u00e4\u00bb\u00a5\u00e9\u0080\u009a\u00e8\u00bf\u0087\u00e7\u00ad\u0094\u00e9\u00a2\u0098\u00e8\u00a7\u00a3\u00e9\u0094\u0081\u0012*\n\rvote_mvp_time\u00181 \u0001(\u0005B\u0013\u00d2\u00f3\u0018\u000fMVP\u00e6\u008a\u0095\u00e7\u00a5\u00a8\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u00122\n\u000fenable_vote_mvp\u00182 \u0001(\u0005B\u0019\u00d2\u00f3\u0018\u0015\u00e6\u0098\u00af\u00e5\u0090\u00a6\u00e6\u009c\u0089\u00e9\u0080\u0089MVP\u00e7\u008e\u00af\u00e8\u008a\u0082\u0012A\n\u0015min_game_time_for_mvp\u00183 \u0001(\u0005B\"\u00d2\u00f3\u0018\u001e\u00e9\u0080\u0089MVP\u00e9\u009c\u0080\u00e8\u00a6\u0081\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e8\u00be\u00be\u00e5\u0088\u00b0\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012@\n\u0017min_left_player_for_mvp\u00184 \u0001(\u0005B\u001f\u00d2\u00f3\u0018\u001b\u00e9\u0080\u0089MVP\u00e9\u009c\u0080\u00e8\u00a6\u0081\u00e7\u009a\u0084\u00e5\u009c\u00a8\u00e5\u009c\u00ba\u00e4\u00ba\u00ba\u00e6\u0095\u00b0\u0012G\n\u0018game_over_free_talk_time\u00185 \u0001(\u0005B%\u00d2\u00f3\u0018!\u00e6\u00b8\u00b8\u00e6\u0088\u008f\u00e7\u00bb\u0093\u00e6\u009d\u009f\u00e5\u0090\u008e\u00e8\u0087\u00aa\u00e7\u0094\u00b1\u00e5\u008f\u0091\u00e8\u00a8\u0080\u00e6\u0097\u00b6\u00e9\u0095\u00bf\u0012B\n\u0010lr_hr_one_lr_win\u00186 \u0001(\u0005B(\u00d2\u00f3\u0018$\u00e7\u008b\u00bc\u00e5\u0092\u008c\u00e5\u00a5\u00bd\u00e4\u00ba\u00ba\u00e9\u0083\u00bd\u00e5\u0089\u00a9\u00e4\u00b8\u0080\u00e4\u00b8\u00aa\u00e6\u0097\u00b6\u00e7\u008b",
                "\u00bc\u00e8\u008e\u00b7\u00e8\u0083\u009c\"\u00c6\u0001\n\u0010GameModeConfList\u0012_\n\tlist_data\u0018\u0001 \u0003(\u000b2L.com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameModeConf:Q\u0088\u00b5\u0018\u0001\u009a\u00b5\u0018\u0014\u00e5\u0088\u0086\u00e5\u009c\u00ba\u00e6\u00ac\u00a1\u00e7\u008e\u00a9\u00e6\u00b3\u0095.xlsx\u00a2\u00b5\u0018\u000f\u00e5\u0088\u0086\u00e5\u009c\u00ba\u00e6\u00ac\u00a1\u00e7\u008e\u00a9\u00e6\u00b3\u0095\u00aa\u00b5\u0018\u0012game_mode_conf.bin\u00b0\u00b5\u0018\u0001\u00b8\u00b5\u0018\u0001\u00c0\u00b5\u0018\u0002*\u00f5\u0001\n\u000bResGameMode\u0012-\n\u0014RES_GAME_MODE_SIMPLE\u0010\u0001\u001a\u0013\u00a2\u00b5\u0018\u000f\u00e6\u0099\u00ae\u00e9\u0080\u009a\u00e6\u0096\u00b0\u00e6\u0089\u008b\u00e5\u009c\u00ba\u0012'\n\u0014RES_GAME_MODE_NORMAL\u0010\u0002\u001a\r\u00a2\u00b5\u0018\t\u00e6\u00a0\u0087\u00e5\u0087\u0086\u00e5\u009c\u00ba\u0012&\n\u0013RES_GAME_MODE_BASIC\u0010\u0003\u001a\r\u00a2\u00b5\u0018\t\u00e5\u009f\u00ba\u00e7\u00a1\u0080\u00e5\u009c\u00ba\u00120\n\u0017RES_GAME_MODE_SIMPLE_LS\u0010\u0004\u001a\u0013\u00a2\u00b5\u0018\u000f\u00e7\u008c\u008e\u00e4\u00ba\u00ba\u00e6\u0096\u00b0\u00e6\u0089\u008b\u00e5",
                "\u009c\u00ba\u00124\n\u0018RES_GAME_MODE_NORMAL_BLW\u0010\u0005\u001a\u0016\u00a2\u00b5\u0018\u0012\u00e7\u0099\u00bd\u00e7\u008b\u00bc\u00e7\u008e\u008b\u00e6\u00a0\u0087\u00e5\u0087\u0086\u00e5\u009c\u00ba*x\n\u0013ResGameWinCondition\u00120\n RES_GAME_WIN_CONDITION_KILL_SIDE\u0010\u0001\u001a\n\u00a2\u00b5\u0018\u0006\u00e5\u00b1\u00a0\u00e8\u00be\u00b9\u0012/\n\u001fRES_GAME_WIN_CONDITION_KILL_ALL\u0010\u0002\u001a\n\u00a2\u00b5\u0018\u0006\u00e5\u00b1\u00a0\u00e5\u009f\u008e*\u00b1\u0002\n\u0017ResGameJoinSendTextMode\u0012-\n\u001dRES_GAME_JOIN_SEND_TEXT_ALLOW\u0010\u0001\u001a\n\u00a2\u00b5\u0018\u0006\u00e5\u0085\u0081\u00e8\u00ae\u00b8\u00124\n!RES_GAME_JOIN_SEND_TEXT_NOT_ALLOW\u0010\u0002\u001a\r\u00a2\u00b5\u0018\t\u00e4\u00b8\u008d\u00e5\u0085\u0081\u00e8\u00ae\u00b8\u0012T\n2RES_GAME_JOIN_SEND_TEXT_OWNER_DECIDE_DEFAULT_ALLOW\u0010\u0003\u001a\u001c\u00a2\u00b5\u0018\u0018\u00e6\u0088\u00bf\u00e4\u00b8\u00bb\u00e5\u0086\u00b3\u00e5\u00ae\u009a\u00e9\u00bb\u0098\u00e8\u00ae\u00a4\u00e5\u0085\u0081\u00e8\u00ae\u00b8\u0012[\n6RES",
                "_GAME_JOIN_SEND_TEXT_OWNER_DECIDE_DEFAULT_NOT_ALLOW\u0010\u0004\u001a\u001f\u00a2\u00b5\u0018\u001b\u00e6\u0088\u00bf\u00e4\u00b8\u00bb\u00e5\u0086\u00b3\u00e5\u00ae\u009a\u00e9\u00bb\u0098\u00e8\u00ae\u00a4\u00e4\u00b8\u008d\u00e5\u0085\u0081\u00e8\u00ae\u00b8"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                GameMode.descriptor = fileDescriptor;
                GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_descriptor = (Descriptors.Descriptor) GameMode.getDescriptor().getMessageTypes().get(0);
                GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConf_descriptor, new String[]{"GameModeId", "MinPlayerNum", "MaxPlayerNum", "Jz", "VoteTwice", "LrSuicide", "JoinTalk", "MinLevel", "WinExp", "LoseExp", "AutoChangeHostTime", "FreeTalkTime", "SwTime", "LrTime", "NwTime", "YyjTime", "LsTime", "BcTime", "DeadTalkTime", "DayTalkTime", "DayVoteTalkTime", "DayVoteTime", "ApplyJzTime", "ApplyTalkTime", "VoteJzTime", "JzSetOrderTime", "ChangeJzTime", "GameEndMode", "DayVoteEndWaitTime", "TalkFirstStageTime", "TalkSecondStageTime", "ShowRoleTypeAfterDeath", "MaxDayNo", "RoomRefreshTime", "AutoKickHeartbeatTime", "AutoKickOfflineTime", "AutoUpdateRouteTime", "MaxActionNumEachGet", "GameOverTime", "FirstTalkerExtraTime", "AsyncBanGameTime", "RoomDeadTime", "StopServTimeForPrepare", "IdleKickDays", "JoinSendTextMode", "BlwTime", "MinCreditScore", "EnterByAnswer", "VoteMvpTime", "EnableVoteMvp", "MinGameTimeForMvp", "MinLeftPlayerForMvp", "GameOverFreeTalkTime", "LrHrOneLrWin"});
                GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor = (Descriptors.Descriptor) GameMode.getDescriptor().getMessageTypes().get(1);
                GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GameMode.internal_static_com_tencent_cxpk_social_core_protocol_protobuf_config_gamemode_GameModeConfList_descriptor, new String[]{"ListData"});
                ExtensionRegistry newInstance = ExtensionRegistry.newInstance();
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.fieldsName);
                newInstance.add(Illusion.cfgMessage);
                newInstance.add(Illusion.excelFile);
                newInstance.add(Illusion.excelSheet);
                newInstance.add(Illusion.outerFile);
                newInstance.add(Illusion.fieldsnameLine);
                newInstance.add(Illusion.fullnameLine);
                newInstance.add(Illusion.readLine);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                newInstance.add(Illusion.enumName);
                return newInstance;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Illusion.getDescriptor()}, assigner);
    }

}
