/* Stand-in for Realm's internal Row: the in-memory store keeps model objects, not rows, so this is only a type. */
package io.realm.internal;

public interface Row {
}
