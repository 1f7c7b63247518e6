/*
 * Stateless RxJava combiner, shared through INSTANCE, that passes a Resp and a ListResp to
 * DataManager.mergeRespPairWithList and emits the ListResp. The sources must emit those types in
 * that order, or the casts throw.
 */
package com.ralvedex.Main.di;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;

import io.reactivex.functions.BiFunction;

public final class RespListPairMerger implements BiFunction
{
    public static final RespListPairMerger INSTANCE = new RespListPairMerger();

    @Override public final Object apply(
            java.lang.Object itemIdResp, java.lang.Object listTypeResp) throws java.lang.Exception
    {
        Resp itemIdResp1 = (Resp) itemIdResp;
        ListResp listTypeResp1 = (ListResp) listTypeResp;
        DataManager.mergeRespPairWithList(itemIdResp1, listTypeResp1);
        return listTypeResp1;
    }

    private RespListPairMerger()
    {
    }
}
