/*
 * Stand-in for the Android plist parser library (com.longevitysoft.android.xml.plist): a SAX
 * handler that builds the plist tree (dict, array and scalar values; every scalar, <string>,
 * <integer>, <real>, <date>, <data>, <true/>, <false/>, is kept as its text in a domain.String).
 * Written from the app's calls.
 */
package com.longevitysoft.android.xml.plist;

import com.longevitysoft.android.xml.plist.domain.Array;
import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PList;
import com.longevitysoft.android.xml.plist.domain.PListObject;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

public class PListXMLHandler extends DefaultHandler {
    private PList plist;
    private final Deque<PListObject> containers = new ArrayDeque<PListObject>();
    private final Deque<String> pendingKeys = new ArrayDeque<String>();
    private final StringBuilder text = new StringBuilder();
    private String key;

    public PList getPlist() {
        return plist;
    }

    /** The DTD a plist names is never fetched. */
    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
    }

    @Override
    public void startDocument() {
        plist = new PList();
        containers.clear();
        pendingKeys.clear();
        key = null;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        text.setLength(0);
        if ("dict".equals(qName) || "array".equals(qName)) {
            PListObject container = "dict".equals(qName) ? new Dict() : new Array();
            pendingKeys.push(key == null ? "" : key);
            key = null;
            containers.push(container);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if ("plist".equals(qName)) {
            return;
        }
        if ("key".equals(qName)) {
            key = text.toString();
        } else if ("dict".equals(qName) || "array".equals(qName)) {
            PListObject done = containers.pop();
            key = pendingKeys.pop();
            add(done);
        } else if ("true".equals(qName) || "false".equals(qName)) {
            // An empty <true/> or <false/> becomes a domain.String holding its tag name, "true" or
            // "false", where the plist library gives its own True and False objects.
            add(new com.longevitysoft.android.xml.plist.domain.String(qName));
        } else {
            add(new com.longevitysoft.android.xml.plist.domain.String(text.toString()));
        }
        text.setLength(0);
    }

    private void add(PListObject value) {
        PListObject parent = containers.peek();
        if (parent == null) {
            plist.setRootElement(value);
        } else if (parent instanceof Dict) {
            ((Dict) parent).putConfig(key, value);
        } else {
            ((Array) parent).add(value);
        }
        key = null;
    }
}
