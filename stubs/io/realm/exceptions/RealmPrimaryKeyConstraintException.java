/* Stand-in for Realm's RealmPrimaryKeyConstraintException: a second object with a stored primary key. */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
