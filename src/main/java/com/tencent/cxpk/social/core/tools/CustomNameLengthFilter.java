/*
 * Limits text input to a weighted length, where each CJK ideograph counts two units and every
 * other character one, capped at twice the constructor argument. filter measures the text kept
 * before and after the replaced range plus the incoming text. When the total exceeds the cap, it
 * keeps only the longest prefix of the incoming text that still fits.
 */
package com.tencent.cxpk.social.core.tools;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomNameLengthFilter implements InputFilter {

    /**
     * Matches one CJK ideograph; getChineseCount counts these to add their extra unit.
     */
    String regEx = "[\\u4e00-\\u9fa5]";

    /**
     * The cap in weighted units. An argument of 5 gives 10, allowing ten Latin letters or five
     * ideographs.
     */
    int MAX_EN;

    public CustomNameLengthFilter(int mEN) {
        MAX_EN = mEN * 2;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {
        CharSequence destPrefix = dest.subSequence(0, dstart);
        CharSequence destEndfix = dest.subSequence(dend, dest.length());
        int destPreLength = 0, destEndLength = 0;

        if (destPrefix != null) {
            destPreLength = destPrefix.toString().length() + getChineseCount(destPrefix.toString());
        }

        if (destEndfix != null) {
            destEndLength = destEndfix.toString().length() + getChineseCount(destEndfix.toString());
        }

        CharSequence sourceReal = source.subSequence(start, end);
        int sourceLength = 0;
        if (sourceReal != null) {
            sourceLength = sourceReal.toString().length() + getChineseCount(sourceReal.toString());
        }

        if (destPreLength + destEndLength + sourceLength > MAX_EN) {
            int varlength = 0;
            int size = 0;
            String etstring = sourceReal.toString();
            char[] ch = etstring.toCharArray();
            // Take a cap of 10 with 6 units already present. Inserting two ideographs and then "x"
            // reaches 8, 10, then 11, so the loop stops at size 3 and a prefix of length 2 is
            // kept.
            for (int i = 0; i < ch.length; i++) {
                size++;
                if (ch[i] >= 0x4E00 && ch[i] <= 0x9FBB) {
                    varlength = varlength + 2;

                } else {
                    varlength++;
                }
                if (varlength + destPreLength + destEndLength > MAX_EN) {
                    break;
                }
            }
            if (varlength + destPreLength + destEndLength > MAX_EN) {
                // If even the first character overflows, size is 1 and nothing is inserted.
                if (size >= 1) {
                    etstring = etstring.substring(0, size - 1);
                } else {
                    etstring = "";
                }
                sourceReal = source.subSequence(start, etstring.length() + start);
                source = sourceReal;
            }
        }
        // Returning the unchanged source accepts the edit as typed.
        return source;
    }

    private int getChineseCount(String cName) {
        int count = 0;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(cName);
        while (m.find()) {
            // The pattern has no groups, so groupCount is 0 and each match adds exactly one.
            for (int j = 0; j <= m.groupCount(); j++) {
                count = count + 1;
            }
        }
        return count;
    }
}
