/*
 * Screen listing the user's favorites as BaseElement rows; it sets the title, injects
 * MyFavoritePresenter, routes each page request to loadFavorites and shows a no-collection status
 * when empty.
 */
package com.ralvedex.Main.ui.personal.myfavorite;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.ListBaseActivity;
import com.ralvedex.Main.ui.base.StatusFactory;

import javax.inject.Inject;

/**
 * 我的收藏
 */
public class MyFavoriteActivity extends ListBaseActivity<BaseElement> {

    @Inject
    MyFavoritePresenter presenter;

    public static Intent createIntent(@NonNull Context context, boolean isReset) {
        Intent intent = new Intent(context, MyFavoriteActivity.class);
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.title_my_favorite);
        // Injection comes first so presenter is non-null when it is handed to mPresenter.
        getActivityComponent().inject(this);
        mPresenter = presenter;
    }

    @Override
    protected void loadPage(int page) {
        // The favorites request takes only a page number, so this goes straight to loadFavorites.
        presenter.loadFavorites(page);
    }

    @Override
    protected void showEmpty() {
        showStatus(StatusFactory.createNoCollection());
    }
}
