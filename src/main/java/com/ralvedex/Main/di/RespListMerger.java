/*
 * Stateless RxJava combiner, shared through INSTANCE, that passes a Resp and then a ListResp to
 * DataManager.mergeRespIntoList and emits the ListResp; other input types make the casts throw.
 */
package com.ralvedex.Main.di;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;

import io.reactivex.functions.BiFunction;

public final class RespListMerger implements BiFunction
{
    public static final RespListMerger INSTANCE = new RespListMerger();

    @Override public final Object apply(java.lang.Object resp, java.lang.Object list)
            throws java.lang.Exception
    {
        Resp resp1 = (Resp) resp;
        ListResp list1 = (ListResp) list;
        DataManager.mergeRespIntoList(resp1, list1);
        return list1;
    }

    private RespListMerger()
    {
    }
}
