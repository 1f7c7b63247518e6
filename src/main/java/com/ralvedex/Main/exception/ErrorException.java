/*
 * Unchecked exception that RespException throws for an error code; only code in this package can
 * construct it.
 */
package com.ralvedex.Main.exception;

public class ErrorException extends RuntimeException {
    ErrorException(String message) {
        super(message);
    }
}
