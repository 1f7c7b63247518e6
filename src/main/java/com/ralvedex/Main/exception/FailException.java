/*
 * Unchecked exception that RespException throws for a fail code; only code in this package can
 * construct it.
 */
package com.ralvedex.Main.exception;

public class FailException extends RuntimeException {
    FailException(String message) {
        super(message);
    }
}
