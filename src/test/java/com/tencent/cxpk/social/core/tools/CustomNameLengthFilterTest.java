/*
 * Feeds typed text to CustomNameLengthFilter as an InputFilter would receive it and checks what it
 * keeps: Chinese characters count two units each, and input beyond the limit is cut.
 */
package com.tencent.cxpk.social.core.tools;

import static org.junit.Assert.assertEquals;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomNameLengthFilterTest {

    /**
     * Inserts typed at the end of before (dstart equals dend equals its length) and returns the
     * part the filter lets through.
     */
    private static String type(CustomNameLengthFilter filter, String before, String typed) {
        SpannedString dest = new SpannedString(before);
        return filter.filter(typed, 0, typed.length(), dest, before.length(), before.length()).toString();
    }

    @Test
    public void chineseCharactersCountTwiceAndOverflowIsCut() {
        CustomNameLengthFilter filter = new CustomNameLengthFilter(2); // 4 units
        assertEquals("abcd", type(filter, "", "abcd"));
        // "ab" uses 2 of the 4 units, so only "ab" of "abc" fits.
        assertEquals("ab", type(filter, "ab", "abc"));
        // "a" uses 1 unit and 中 takes 2 more; 文 would make 5, so only 中 is kept.
        assertEquals("中", type(filter, "a", "中文"));
        assertEquals("", type(filter, "中文", "x"));
    }
}
