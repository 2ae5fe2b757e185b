/*
 * Loads directory-server configs from XML asset files and keeps one parsed result per file name.
 * getDnsServer checks that cache and otherwise calls parseDNSServer, which walks the document with
 * a pull parser and builds a DirServer holding a QQ entry and a WX entry. Each entry gets its
 * domain and port from a Dir element inside DNSDirs. From the Dir elements under IPDirs it gets a
 * list of carrier codes, each with its Tgw IP addresses.
 */
package com.tencent.cxpk.social.core.network.util;

import android.util.Xml;

import com.tencent.cxpk.BaseApp;
import com.zennoren.lib.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * 目录服务器配置解析工具类
 */
public class ServerDnsUtil {
	/**
	 * Keyed by asset path; whatever parseDNSServer returned, including a partly filled result
	 * after an error, is stored and reused on later calls.
	 */
	static private HashMap<String, DirServer> sDnsServerMap = new HashMap<>();

	public static DirServer getDnsServer(String dnsFile) {
		DirServer dnsServer = sDnsServerMap.get(dnsFile);
		if (dnsServer == null) {
			dnsServer = parseDNSServer(dnsFile);
			sDnsServerMap.put(dnsFile, dnsServer);
		}
		return dnsServer;
	}

	/**
	 * 从 assets 中的 XML 文件解析目录服务器配置
	 */
	public static DirServer parseDNSServer(String dnsFile) {
		DirServer dirServer = new DirServer();
		DirServerItem dirServerItem = null;
		InputStream inputStream = null;
		// True between the DNSDirs start and end tags; it decides whether a Dir holds the entry's
		// domain and port or a carrier.
		boolean isDNSDirs = false;
		DirCarrierItem dirCarrierItem = null;
		// The carrier items and Tgw IPs collected so far persist across elements, so the points
		// where they are reset below matter.
		List<DirCarrierItem> dirCarrierItemList = new ArrayList<>();
		List<String> dirCarrierTgwList = new ArrayList<>();

		try {
			inputStream = BaseApp.getGlobalContext().getAssets()
					.open(dnsFile);
			XmlPullParser pullParser = Xml.newPullParser();
			pullParser.setInput(inputStream, "utf-8");
			int event = pullParser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if ("QQDir".equalsIgnoreCase(pullParser.getName())) {
						dirServerItem = new DirServerItem();
					} else if ("WXDir".equalsIgnoreCase(pullParser.getName())) {
						dirServerItem = new DirServerItem();
					} else if ("DNSDirs".equalsIgnoreCase(pullParser.getName())) {
						isDNSDirs = true;
					} else if ("Dir".equalsIgnoreCase(pullParser.getName())) {
						// This Dir needs an open QQDir or WXDir, otherwise dirServerItem is null
						// and the resulting exception ends parsing; a missing Port attribute also
						// ends it. Starting a fresh carrier list here is the only reset, so each
						// entry's DNSDirs must come before its IPDirs, or the carriers from the
						// previous entry are added again.
						if (isDNSDirs) {
							dirServerItem.mDomainUrl = pullParser.getAttributeValue(null, "IP");
							dirServerItem.mIpPort = Integer.parseInt(pullParser.getAttributeValue(null, "Port"));
							dirCarrierItemList = new ArrayList<>();
						} else {
							dirCarrierItem = new DirCarrierItem();
							dirCarrierItem.mCarrier=Integer.parseInt(pullParser.getAttributeValue(null, "Carrier"));
						}
					} else if ("IPDirs".equalsIgnoreCase(pullParser.getName())) {

					} else if ("Tgw".equalsIgnoreCase(pullParser.getName())) {
						// Tgw IPs are gathered in a shared list and handed to the carrier item
						// when its Dir closes.
						dirCarrierTgwList.add(pullParser.getAttributeValue(null, "IP"));
					}
					break;
				case XmlPullParser.END_TAG:
					if ("QQDir".equalsIgnoreCase(pullParser.getName())) {
						dirServer.mQQServer=dirServerItem;
						dirServerItem = null;
					} else if ("WXDir".equalsIgnoreCase(pullParser.getName())) {
						dirServer.mWXServer = dirServerItem;
						dirServerItem = null;
					} else if ("DNSDirs".equalsIgnoreCase(pullParser.getName())) {
						isDNSDirs = false;
					} else if ("IPDirs".equalsIgnoreCase(pullParser.getName())) {
						// Copies every carrier collected since the last DNSDirs Dir into the
						// current entry.
						dirServerItem.mCarrierList.addAll(dirCarrierItemList);
					} else if ("Dir".equalsIgnoreCase(pullParser.getName())) {
						if(!isDNSDirs) {
							// The list is copied and then cleared so the next carrier starts with
							// no IPs; a Dir with Tgw a and b followed by one with Tgw c gives the
							// lists [a, b] and [c].
							dirCarrierItem.mIpList.addAll(dirCarrierTgwList);
							dirCarrierItemList.add(dirCarrierItem);
							dirCarrierTgwList.clear();
						}
					}
					break;
				}
				event = pullParser.next();
			}
		} catch (Exception e) {
			// Any error, such as a missing asset or a non-numeric Port or Carrier, stops parsing,
			// but the DirServer built so far is still returned, so either entry may be null.
			Logger.e("ServerDnsUtil", "parseDNSServer error ",e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return dirServer;
	}

	static public class DirServer {
		public DirServerItem mQQServer;
		public DirServerItem mWXServer;
	}

	static public class DirServerItem {
		public String mDomainUrl;
		public int mIpPort;
		public List<DirCarrierItem> mCarrierList=new ArrayList<>();
	}
	/**
	 * mCarrier is compared with NetworkCarrier.getValue() when a server address is selected.
	 */
	static public class DirCarrierItem {
		public int mCarrier;
		public List<String> mIpList=new ArrayList<>();
	}

}
