/*
 * Unchecked exception that RespException throws for a tips code; only code in this package can
 * construct it.
 */
package com.ralvedex.Main.exception;

public class TipsException extends RuntimeException {
    TipsException(String message) {
        super(message);
    }
}
