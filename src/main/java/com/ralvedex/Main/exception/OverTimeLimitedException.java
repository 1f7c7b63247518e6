/*
 * Unchecked exception that RespException throws for an overTimeLimited code; its constructor is
 * public.
 */
package com.ralvedex.Main.exception;

public class OverTimeLimitedException extends RuntimeException {
    public OverTimeLimitedException(String message) {
        super(message);
    }
}
