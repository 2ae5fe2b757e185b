package com.zennoren.lib.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

/**
 * 拼音工具类: text to lower-case pinyin without tones, used as the sort key of nicks.
 */
public class PinYinUtil {

    private static final Map<Character, String> sCharCache = new HashMap<>();
    private static HanyuPinyinOutputFormat sFormat;

    /**
     * Each Chinese character becomes its (first) pinyin; a run of other characters stays one
     * lower-cased word. Words are joined by separator: "张san三" gives "zhang san san".
     */
    public static synchronized String convertToPinYin(String input, String separator) {
        if (input == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean inWord = false;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            String pinyin = toPinYin(c);
            if (pinyin != null) {
                if (sb.length() > 0) sb.append(separator);
                sb.append(pinyin);
                inWord = false;
            } else {
                if (!inWord && sb.length() > 0) sb.append(separator);
                sb.append(Character.toLowerCase(c));
                inWord = true;
            }
        }
        return sb.toString();
    }

    public static synchronized void clearAll() {
        sCharCache.clear();
        sFormat = null;
    }

    private static String toPinYin(char c) {
        if (c < 0x4E00 || c > 0x9FA5) {
            return null;
        }
        if (sCharCache.containsKey(c)) {
            return sCharCache.get(c);
        }
        if (sFormat == null) {
            sFormat = new HanyuPinyinOutputFormat();
            sFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            sFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            sFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        }
        String result = null;
        try {
            String[] all = PinyinHelper.toHanyuPinyinStringArray(c, sFormat);
            if (all != null && all.length > 0) {
                result = all[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        sCharCache.put(c, result);
        return result;
    }
}
