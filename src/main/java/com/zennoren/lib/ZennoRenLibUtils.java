/*
 * Declares an empty public class with no members or behavior.
 */
package com.zennoren.lib;

public class ZennoRenLibUtils {

}
