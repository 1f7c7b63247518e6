/*
 * Unchecked exception that RespException throws for a lock code; only code in this package can
 * construct it.
 */
package com.ralvedex.Main.exception;

public class LockException extends RuntimeException {
    LockException(String message) {
        super(message);
    }
}
