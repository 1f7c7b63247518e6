/*
 * Stateless RxJava three-way combiner, shared through INSTANCE, that passes a Resp, a Boolean and
 * a second Resp to DataManager.mergeRespBoolResp and emits the second Resp. The sources must emit
 * those types in that order, or the casts throw.
 */
package com.ralvedex.Main.di;

import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;

import io.reactivex.functions.Function3;

public final class RespTripleMerger implements Function3
{
    public static final RespTripleMerger INSTANCE = new RespTripleMerger();

    @Override public final Object apply(java.lang.Object firstResp, java.lang.Object flag, java.lang.Object secondResp)
            throws java.lang.Exception
    {
        Resp firstResp1 = (Resp) firstResp;
        Boolean flag1 = (Boolean) flag;
        Resp secondResp1 = (Resp) secondResp;
        DataManager.mergeRespBoolResp(firstResp1, flag1, secondResp1);
        return secondResp1;
    }

    private RespTripleMerger()
    {
    }
}
