/*
 * Stand-in for the Android plist parser library (com.longevitysoft.android.xml.plist): feeds a
 * plist XML stream through the JDK's SAX parser into the PListXMLHandler that the caller set.
 * Written from the app's calls.
 */
package com.longevitysoft.android.xml.plist;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PListXMLParser {
    private DefaultHandler handler;

    public void setHandler(DefaultHandler handler) {
        this.handler = handler;
    }

    public DefaultHandler getHandler() {
        return handler;
    }

    public void parse(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        if (handler == null) {
            throw new IllegalStateException("no handler set");
        }
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setValidating(false);
            factory.newSAXParser().parse(is, handler);
        } finally {
            is.close();
        }
    }
}
