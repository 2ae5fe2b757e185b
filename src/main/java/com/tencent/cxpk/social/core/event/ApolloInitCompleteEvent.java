/*
 * Carries no fields, so receivers can react only to its type.
 */
package com.tencent.cxpk.social.core.event;

public class ApolloInitCompleteEvent {
}
