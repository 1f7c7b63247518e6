/*
 * Knowledge-base catalogue screen built on ListBaseActivity. initViews injects the presenter,
 * stores it in the inherited mPresenter field and sets the title.
 */
package com.ralvedex.Main.ui.knowledgebase;

import android.content.Context;
import android.content.Intent;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.KnowledgeBaseInfo;
import com.ralvedex.Main.ui.base.ListBaseActivity;

import javax.inject.Inject;

/**
 * 知识库：知识库目录，点击一项打开对应的知识列表。
 */
public class KnowledgeBaseActivity extends ListBaseActivity<KnowledgeBaseInfo> {

    @Inject
    KnowledgeBasePresenter presenter;

    public static Intent createIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, KnowledgeBaseActivity.class);
        if (newTask) {
            // Only NEW_TASK is added. Unlike the hospital launchers' newTask option, the existing
            // task is not cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void initViews() {
        // Injection must happen before the assignment, or mPresenter would be set to null.
        getActivityComponent().inject(this);
        mPresenter = presenter;
        setTitle(R.string.label_knowledge_base);
    }
}
