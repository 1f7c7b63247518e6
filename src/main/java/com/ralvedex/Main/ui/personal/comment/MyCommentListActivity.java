/*
 * Lists the user's comments page by page on ListBaseActivity's list screen. initViews injects the
 * presenter and hands it to the base through mPresenter. loadPage forwards each page number to the
 * presenter, and an empty result shows the no-comment status.
 */
package com.ralvedex.Main.ui.personal.comment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.ListBaseActivity;
import com.ralvedex.Main.ui.base.StatusFactory;

import javax.inject.Inject;

/**
 * 我的评论
 */
public class MyCommentListActivity extends ListBaseActivity<BaseElement> {

    @Inject
    MyCommentListPresenter presenter;

    public static Intent createIntent(@NonNull Context context, boolean isReset) {
        Intent intent = new Intent(context, MyCommentListActivity.class);
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.title_my_comment);
        // Injection must come before the assignment below; until then the presenter field is null.
        getActivityComponent().inject(this);
        mPresenter = presenter;
    }

    @Override
    protected void loadPage(int page) {
        // The page number comes from the base list class and is passed to the server as it is.
        presenter.loadComments(page);
    }

    @Override
    protected void showEmpty() {
        // Used when a load returns no comments.
        showStatus(StatusFactory.createNoComment());
    }
}
