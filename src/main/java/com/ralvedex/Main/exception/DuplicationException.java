/*
 * Unchecked exception that RespException throws for a duplication code; only code in this package
 * can construct it.
 */
package com.ralvedex.Main.exception;

public class DuplicationException extends RuntimeException {
    DuplicationException(String message) {
        super(message);
    }
}
