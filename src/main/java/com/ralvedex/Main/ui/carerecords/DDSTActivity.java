/*
 * Shows one DDST screening record as a list. start puts the element's resId and resName into
 * extras, and createPresenter reads them back to set the title and the presenter's record id.
 */
package com.ralvedex.Main.ui.carerecords;

import android.content.Context;
import android.content.Intent;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import javax.inject.Inject;

/**
 * 发育筛查（DDST）记录详情：按记录 id 加载，内容以元素列表显示。
 */
public class DDSTActivity extends BaseListActivity {

    @Inject
    DDSTPresenter listPresenter;

    public static void start(Context context, BaseElement element, boolean newTask) {
        Intent intent = new Intent(context, DDSTActivity.class);
        intent.putExtra("EXTRA_ID", element.resId);
        intent.putExtra("EXTRA_TITLE", element.resName);
        // Callers starting from a context that is not an activity pass true, since Android needs a
        // new task in that case.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        getActivityComponent().inject(this);
        setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
        listPresenter.setId(getIntent().getStringExtra("EXTRA_ID"));
        return listPresenter;
    }
}
