/*
 * Stand-in for Apollo's MSDK plugin platform record (the app only creates one).
 */
package com.tsf4g.apollo.plugin.msdk;

public class ApolloPlatformInfo {
}
