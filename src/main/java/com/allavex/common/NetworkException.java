/*
 * Unchecked exception carrying a message, so callers need no throws clauses.
 */
package com.allavex.common;

public class NetworkException extends RuntimeException{
    private String msg;

    public NetworkException(String message) {
        super(message);
    }
}
