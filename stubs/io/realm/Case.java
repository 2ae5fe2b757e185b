/* Stand-in for Realm's Case: whether string conditions tell upper from lower case. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
