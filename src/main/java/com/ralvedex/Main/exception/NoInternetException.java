/*
 * Unchecked exception with no message, which VerificationCodePresenter throws when network is
 * required but absent.
 */
package com.ralvedex.Main.exception;

public class NoInternetException extends RuntimeException {

}
