/* Stand-in for Realm's internal SharedRealm: names the in-memory store a mediator validates against. */
package io.realm.internal;

public final class SharedRealm {
    private final String path;

    public SharedRealm(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
