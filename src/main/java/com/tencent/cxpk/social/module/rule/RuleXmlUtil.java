/*
 * Parses a rule XML asset into a flat list of RuleItemInfo, one per recognized start tag, in
 * document order. Nesting is ignored and unrecognized tags produce nothing. Results are cached per
 * file name in a static map, so later calls return the same list object. Parse errors are only
 * logged, and whatever was collected before the error is returned and cached.
 */
package com.tencent.cxpk.social.module.rule;

import android.util.Xml;

import com.tencent.cxpk.BaseApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class RuleXmlUtil {

    /**
     * One row of rule content, where mType decides which fields are set: IMG uses the two image
     * names, TXT uses the text and left drawable, MARGIN uses mLineHeight, and TXT_2 uses only the
     * text.
     */
    public static class RuleItemInfo {
        public static final int TYPE_IMG = 1;
        public static final int TYPE_TXT = TYPE_IMG + 1;
        public static final int TYPE_MARGIN = TYPE_TXT + 1;
        public static final int TYPE_TXT_2 = TYPE_MARGIN + 1;

        public String mImgUrlResName1;
        public String mImgUrlResName2;
        public String mTxt;
        public String mTxtDrawableLeft;
        public int mType;
        public int mLineHeight;
    }

    /**
     * Holds the list objects handed to callers, so a caller that modifies a returned list changes
     * what later calls for that file receive.
     */
    private static HashMap<String, List<RuleItemInfo>> sRuleItemsMap = new HashMap<>();

    public static List<RuleItemInfo> parseRuleXml(String fileName) {
        List<RuleItemInfo> items = sRuleItemsMap.get(fileName);
        // An empty cached list counts as a miss, so a file that yielded no items, or failed before
        // its first item, is parsed again on every call.
        if (items != null && items.size() > 0) {
            return items;
        }
        items = new ArrayList<RuleItemInfo>();
        InputStream is = null;
        try {
            is = BaseApp.getGlobalContext().getAssets().open(fileName);

            XmlPullParser xmlParser = Xml.newPullParser();
            xmlParser.setInput(is, "utf-8");

            int eventType = xmlParser.getEventType();
            while(eventType != XmlPullParser.END_DOCUMENT){
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String tagName = xmlParser.getName();
                        if ("Img".equalsIgnoreCase(tagName)) {
                            RuleItemInfo info = new RuleItemInfo();
                            info.mType = RuleItemInfo.TYPE_IMG;
                            // getAttributeValue returns null for an absent attribute, so any of
                            // these string fields can be null.
                            info.mImgUrlResName1 = xmlParser.getAttributeValue(null, "url1");
                            info.mImgUrlResName2 = xmlParser.getAttributeValue(null, "url2");
                            items.add(info);
                        } else if ("Txt".equalsIgnoreCase(tagName)) {
                            RuleItemInfo info = new RuleItemInfo();
                            info.mType = RuleItemInfo.TYPE_TXT;
                            info.mTxt = xmlParser.getAttributeValue(null, "content");
                            info.mTxtDrawableLeft = xmlParser.getAttributeValue(null, "drawable");
                            items.add(info);
                        } else if ("Margin".equalsIgnoreCase(tagName)) {
                            RuleItemInfo info = new RuleItemInfo();
                            info.mType = RuleItemInfo.TYPE_MARGIN;
                            // Integer.parseInt throws if the size attribute is missing or not
                            // numeric. The catch below then stops parsing and keeps the items
                            // already added.
                            info.mLineHeight = Integer.parseInt(xmlParser.getAttributeValue(null, "size"));
                            items.add(info);
                        } else if ("Txt2".equalsIgnoreCase(tagName)) {
                            RuleItemInfo info = new RuleItemInfo();
                            info.mType = RuleItemInfo.TYPE_TXT_2;
                            info.mTxt = xmlParser.getAttributeValue(null, "content");
                            items.add(info);
                        }
                        // The next event is fetched here and the loop continues, skipping the
                        // shared next() at the bottom, which would otherwise skip an event.
                        eventType = xmlParser.next();
                        continue;
                    case XmlPullParser.END_TAG:
                        String tagEndName = xmlParser.getName();
                        if ("Rules".equalsIgnoreCase(tagEndName)) {
                        }
                        break;
                }
                eventType = xmlParser.next();
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset or malformed XML, is only printed, and the
            // method still returns the list built so far.
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    // Closing in finally releases the asset stream on both the success and the
                    // failure paths.
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A partial but non-empty list stays cached for good. An empty one is stored but replaced
        // on the next call, because of the size check above.
        sRuleItemsMap.put(fileName, items);
        return items;
    }

}
