/*
 * Stateless RxJava combiner, shared through INSTANCE, that passes the local and remote Resp to
 * DataManager.mergeResponses and emits the remote one, so swapping the sources changes which
 * object goes downstream.
 */
package com.ralvedex.Main.di;

import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;

import io.reactivex.functions.BiFunction;

public final class RespPairMerger implements BiFunction
{
    public static final RespPairMerger INSTANCE = new RespPairMerger();

    @Override public final Object apply(java.lang.Object localResp, java.lang.Object remoteResp)
            throws java.lang.Exception
    {
        Resp localResp1 = (Resp) localResp;
        Resp remoteResp1 = (Resp) remoteResp;
        DataManager.mergeResponses(localResp1, remoteResp1);
        return remoteResp1;
    }

    private RespPairMerger()
    {
    }
}
