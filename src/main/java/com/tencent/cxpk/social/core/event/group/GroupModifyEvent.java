/*
 * Event class with no fields or methods, so subscribers react to its type alone.
 */
package com.tencent.cxpk.social.core.event.group;

public class GroupModifyEvent
{
}
