/*
 * Unchecked exception that RespException throws for a confirmTips code; only code in this package
 * can construct it.
 */
package com.ralvedex.Main.exception;

public class ConfirmTipsException extends RuntimeException {
    ConfirmTipsException(String message) {
        super(message);
    }
}
