/*
 * Tests the generated protobuf classes for game-mode configuration. The first test parses the
 * bundled asset and requires every ResGameMode constant to appear, with min players not above max.
 * The second builds a conf by hand, appends a field with an undefined enum number and wraps it as
 * a list. It then checks presence flags, the fallback enum value, the kept unknown field and the
 * byte size after rebuilding. The last test reads the custom Illusion options attached to the
 * descriptors.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode.GameModeConf;
import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode.GameModeConfList;
import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode.ResGameJoinSendTextMode;
import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode.ResGameMode;
import com.tencent.cxpk.social.core.protocol.protobuf.config.illusion.Illusion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.EnumSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // plain config data: no app start needed
public class GameModeConfTest {

    @Test
    public void shippedAssetHoldsEveryGameMode() throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getAssets().open("config/game_mode_conf.bin");
        GameModeConfList list = GameModeConfList.parseFrom(in);
        EnumSet<ResGameMode> modes = EnumSet.noneOf(ResGameMode.class);
        for (GameModeConf conf : list.getListDataList()) {
            assertTrue(conf.hasGameModeId());
            // Equal min and max counts pass; only min above max fails.
            assertTrue(conf.getMinPlayerNum() <= conf.getMaxPlayerNum());
            modes.add(conf.getGameModeId());
        }
        // Every constant must appear at least once, and duplicates are allowed because the set
        // absorbs them.
        assertEquals(EnumSet.allOf(ResGameMode.class), modes);
    }

    @Test
    public void roundTripKeepsBothPresenceWordsAndUnknownEnumNumbers() throws Exception {
        GameModeConf conf = GameModeConf.newBuilder()
                .setShowRoleTypeAfterDeath(0) // field 32, the sign bit of the first word
                .setJoinSendTextMode(ResGameJoinSendTextMode.RES_GAME_JOIN_SEND_TEXT_NOT_ALLOW) // field 45
                .build();
        byte[] unknownMode = {8, 99}; // game_mode_id = 99, a number with no constant
        byte[] confBytes = concat(conf.toByteArray(), unknownMode);
        // Frames confBytes as the first length-delimited entry of the list. The length takes one
        // varint byte, so this framing holds only while confBytes is shorter than 128 bytes.
        byte[] listBytes = concat(new byte[]{10, (byte) confBytes.length}, confBytes);

        GameModeConf parsed = GameModeConfList.parseFrom(listBytes).getListData(0);
        // Setting a field to 0 still marks it present, and the flag survives parsing.
        assertTrue(parsed.hasShowRoleTypeAfterDeath());
        assertFalse(parsed.hasMaxDayNo());
        assertEquals(ResGameJoinSendTextMode.RES_GAME_JOIN_SEND_TEXT_NOT_ALLOW, parsed.getJoinSendTextMode());
        // A number with no constant is not taken into the field, so the field reads as unset and
        // its getter gives the default, RES_GAME_MODE_SIMPLE.
        assertFalse(parsed.hasGameModeId());
        assertEquals(ResGameMode.RES_GAME_MODE_SIMPLE, parsed.getGameModeId());
        // The rejected number is kept among the unknown fields under field 1 instead of being
        // dropped.
        assertTrue(parsed.getUnknownFields().hasField(1));
        // Rebuilding through toBuilder writes the unknown field back, so the size matches the
        // input bytes exactly.
        assertEquals(confBytes.length, parsed.toBuilder().build().getSerializedSize());
    }

    @Test
    public void descriptorOptionsDecodeThroughIllusionExtensions() {
        // The list message's options carry the asset file name and a readLine value of 2. A field
        // option and an enum value option must each carry a non-empty display name.
        assertEquals("game_mode_conf.bin",
                GameModeConfList.getDescriptor().getOptions().getExtension(Illusion.outerFile));
        assertEquals(Integer.valueOf(2),
                GameModeConfList.getDescriptor().getOptions().getExtension(Illusion.readLine));
        assertFalse(GameModeConf.getDescriptor().findFieldByName("max_player_num")
                .getOptions().getExtension(Illusion.fieldsName).isEmpty());
        assertFalse(ResGameMode.RES_GAME_MODE_NORMAL.getValueDescriptor()
                .getOptions().getExtension(Illusion.enumName).isEmpty());
    }

    /**
     * Joins two arrays end to end; the tests use it to append raw protobuf fields to encoded
     * bytes.
     */
    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
