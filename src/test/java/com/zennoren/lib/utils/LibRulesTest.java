/*
 * Checks library helpers under Robolectric: chat and date formatting measured from a set server
 * time, sorting by pinyin, round trips through serialization, sound playback that waits for
 * loading and obeys a switch, and recursive folder copy and delete. at builds epoch milliseconds
 * in the default time zone for the date checks.
 */
package com.zennoren.lib.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.SoundPool;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibRulesTest {

    /**
     * Months are 1-based here and converted to Calendar's 0-based field. clear() zeroes seconds
     * and milliseconds, so at(2026, 6, 15, 0, 30) is exactly 15 June 2026 at 00:30 local time.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void datesAreWrittenRelativeToServerTime() {
        Application app = RuntimeEnvironment.getApplication();
        // The expected strings below treat 15 June 2026 at 00:30 as now.
        TimeUtils.setServerTime(at(2026, 6, 15, 0, 30), System.currentTimeMillis());
        // The same day shows the time alone.
        assertEquals("00:10", TimeUtils.formatChatDateString(app, at(2026, 6, 15, 0, 10)));
        // Twenty minutes before midnight is already the previous calendar day, so it gets that
        // day's label plus the time.
        assertEquals("昨天 23:50", TimeUtils.formatChatDateString(app, at(2026, 6, 14, 23, 50)));
        // An earlier date in the same year shows month and day plus the time.
        assertEquals("6月1日 08:05", TimeUtils.formatChatDateString(app, at(2026, 6, 1, 8, 5)));
        // A date in an earlier year shows the full year, month and day.
        assertEquals("2025年12月31日 23:59", TimeUtils.formatChatDateString(app, at(2025, 12, 31, 23, 59)));
        // formatDateString leaves out the time of day.
        assertEquals("昨天", TimeUtils.formatDateString(app, at(2026, 6, 14, 1, 0)));
        assertEquals("2025年1月2日", TimeUtils.formatDateString(app, at(2025, 1, 2, 1, 0)));
        assertEquals("2026.6.15", TimeUtils.formatDate(at(2026, 6, 15, 0, 30), "yyyy.M.d"));
    }

    @Test
    public void nicksSortByPinyin() {
        List<String> nicks = new ArrayList<>(Arrays.asList("张三", "Li Si", "阿明", "bob"));
        Collections.sort(nicks, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Compares the pinyin forms rather than the raw strings. "bob" sorting before "Li
                // Si" requires the conversion to lowercase Latin letters.
                return PinYinUtil.convertToPinYin(a, " ").compareTo(PinYinUtil.convertToPinYin(b, " "));
            }
        });
        assertEquals(Arrays.asList("阿明", "bob", "Li Si", "张三"), nicks);
        // Latin letters pass through unchanged, each character is converted, and the separator
        // joins all the parts.
        assertEquals("zhang san san", PinYinUtil.convertToPinYin("张san三", " "));
        // After the cache is cleared, conversion still works, writing the ü sound as v with an
        // empty separator.
        PinYinUtil.clearAll();
        assertEquals("lv", PinYinUtil.convertToPinYin("吕", ""));
    }

    @Test
    public void serializedValuesComeBackEqual() {
        ArrayList<Long> members = new ArrayList<>(Arrays.asList(10001L, 10002L));
        byte[] bytes = SerializableUtil.toByteArray(members);
        assertEquals(members, SerializableUtil.<List<Long>>toObject(bytes));
        // A null input yields null.
        assertNull(SerializableUtil.toObject(null));
        // Three bytes that are not a serialized object yield null instead of an exception.
        assertNull(SerializableUtil.toObject(new byte[]{1, 2, 3}));
    }

    @Test
    public void soundPlaysOnceLoadedAndNotWhileSwitchedOff() {
        Application app = RuntimeEnvironment.getApplication();
        SoundPoolUtils.init(app);
        // The pool is a private static field, read through reflection to obtain its shadow.
        ShadowSoundPool pool = Shadows.shadowOf((SoundPool) ReflectionHelpers.getStaticField(SoundPoolUtils.class, "sSoundPool"));
        SoundPoolUtils.setGameMusicEnable(app, false);
        // With game sound switched off, play does nothing.
        SoundPoolUtils.play(app, R.raw.vo_gameover);
        assertFalse(pool.wasResourcePlayed(R.raw.vo_gameover));

        SoundPoolUtils.setGameMusicEnable(app, true);
        SoundPoolUtils.play(app, R.raw.vo_gameover);
        // Switched on but not yet loaded, the sound is held back.
        assertFalse(pool.wasResourcePlayed(R.raw.vo_gameover));
        // Completing the load starts the held-back play.
        pool.notifyResourceLoaded(R.raw.vo_gameover, true);
        assertTrue(pool.wasResourcePlayed(R.raw.vo_gameover));
        assertEquals(100, SoundPoolUtils.getSoundDuration(app, R.raw.vo_gameover));
    }

    @Test
    public void soundTappedTwiceWhileLoadingStartsOnceLoaded() {
        Application app = RuntimeEnvironment.getApplication();
        SoundPoolUtils.init(app);
        ShadowSoundPool pool = Shadows.shadowOf((SoundPool) ReflectionHelpers.getStaticField(SoundPoolUtils.class, "sSoundPool"));
        // Two plays while the sound is still loading.
        SoundPoolUtils.play(app, R.raw.se_popup);
        SoundPoolUtils.play(app, R.raw.se_popup);
        assertFalse(pool.wasResourcePlayed(R.raw.se_popup));
        // Completing the load starts playback.
        pool.notifyResourceLoaded(R.raw.se_popup, true);
        assertTrue(pool.wasResourcePlayed(R.raw.se_popup));
    }

    @Test
    public void folderCopyKeepsTreeAndDeleteRemovesIt() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "copy-src");
        // Builds a nested tree a/b/c.txt, so the copy has to recurse.
        new File(root, "a/b").mkdirs();
        FileWriter w = new FileWriter(new File(root, "a/b/c.txt"));
        w.write("xyz");
        w.close();
        // The destination is a sibling of the source inside the cache dir.
        File dst = new File(root.getParentFile(), "copy-dst");
        // copyFiles reports success and recreates the same tree and bytes under the destination.
        assertTrue(FileUtils.copyFiles(root, dst));
        assertTrue(FileUtils.isFileExist(new File(dst, "a/b/c.txt").getPath()));
        assertArrayEquals("xyz".getBytes(), java.nio.file.Files.readAllBytes(new File(dst, "a/b/c.txt").toPath()));
        // delete removes the destination folder with its contents and reports success.
        assertTrue(FileUtils.delete(dst.getPath()));
        assertFalse(dst.exists());
    }
}
