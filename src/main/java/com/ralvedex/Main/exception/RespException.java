/*
 * Maps a Resp code string to a specific unchecked exception. The constructor switches on the code
 * and throws the matching subclass with the response message, so for a known code the new
 * RespException expression never completes.
 */
package com.ralvedex.Main.exception;

import com.ralvedex.Main.data.model.Resp;

public class RespException extends RuntimeException {

    private static final String ERROR = "error";
    private static final String FAIL = "fail";
    private static final String LOCK = "lock";
    private static final String TIPS = "tips";
    public static final String CONFIRM_TIPS = "confirmTips";
    public static final String NEED_COMPLETE_PROFILE = "needCompleteProfile";
    private static final String OVER_TIME_LIMITED = "overTimeLimited";
    private static final String DUPLICATION = "duplication";

    public RespException(Resp resp) {

        // Switching on a null code throws NullPointerException before any case is matched.
        switch (resp.getCode()) {
            case ERROR:
                throw new ErrorException(resp.getMessage());
            case FAIL:
                throw new FailException(resp.getMessage());
            case LOCK:
                throw new LockException(resp.getMessage());
            case TIPS:
                throw new TipsException(resp.getMessage());
            case CONFIRM_TIPS:
                throw new ConfirmTipsException(resp.getMessage());
            case NEED_COMPLETE_PROFILE:
                throw new NeedCompleteProfileException(resp.getMessage());
            case OVER_TIME_LIMITED:
                throw new OverTimeLimitedException(resp.getMessage());
            case DUPLICATION:
                throw new DuplicationException(resp.getMessage());
            // An unrecognised code falls through, so construction completes and the caller gets a
            // plain RespException whose message is null.
            default:
        }
    }
}
