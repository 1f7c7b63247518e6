/*
 * Unchecked exception that RespException throws for a needCompleteProfile code; its constructor is
 * public.
 */
package com.ralvedex.Main.exception;

public class NeedCompleteProfileException extends RuntimeException {
    public NeedCompleteProfileException(String message) {
        super(message);
    }
}
