/*
 * Ready-made Status factories with fixed Chinese texts and bundled drawables: loading, empty, and
 * an offline state whose retry button calls the given listener.
 */
package com.bralenix.android.widget.status;

import android.view.View;

import com.bralenix.android.widget.R;

public class StatusProviderSample {
    public static Status loading() {
        return new StatusLoading("加载中");
    }

    public static Status empty() {
        return new StatusEmpty("没有数据", R.drawable.ic_status_empty);
    }

    public static Status offline(View.OnClickListener listener) {
        return new StatusAction("网络连接失败",
                R.drawable.ic_status_offline,
                "重试",
                listener);
    }
}
