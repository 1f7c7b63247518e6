/*
 * Stateless RxJava mapping function, shared through INSTANCE, that passes each ListResp to
 * DataManager.unwrapList and emits the same object it received.
 */
package com.ralvedex.Main.di;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;

import io.reactivex.functions.Function;

public final class ListRespUnwrapper implements Function
{
    public static final ListRespUnwrapper INSTANCE = new ListRespUnwrapper();

    @Override public final Object apply(java.lang.Object listResp) throws java.lang.Exception
    {
        ListResp listResp1 = (ListResp) listResp;
        DataManager.unwrapList(listResp1);
        return listResp1;
    }

    private ListRespUnwrapper()
    {
    }
}
