/*
 * An unchecked exception whose only constructor takes a throwable and wraps it as the cause.
 */
package com.facebook.react.devsupport;

public class ReactException extends RuntimeException {

    public ReactException(Throwable throwable) {
        super(throwable);
    }
}
