/* Stand-in for Realm's RealmMigrationNeededException: the schema version rose and no migration is set. */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String path, String message) {
        super(path + ": " + message);
    }
}
