/*
 * RxJava mapping function that passes each incoming list, with the Resp fixed at construction, to
 * DataManager.appendList and emits that same Resp.
 */
package com.ralvedex.Main.di;

import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListAppender implements Function
{
    private final Resp response;

    public ListAppender(Resp response)
    {
        this.response = response;
    }

    @Override public final Object apply(java.lang.Object list) throws java.lang.Exception
    {
        Resp response = this.response;
        // Throws ClassCastException if the upstream emits anything but a List.
        List list1 = (List) list;
        DataManager.appendList(response, list1);
        return response;
    }
}
