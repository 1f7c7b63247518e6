/*
 * Searches foods by name and shows the results in the BaseListActivity list. The category list
 * presenter is reused, with the typed name set on it. A search comes from the button or the
 * keyboard's search action, and each search restarts at page 1.
 */
package com.ralvedex.Main.ui.caneat.caneatsearch;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.ui.caneat.category.CanEatCategoryListPresenter;

import javax.inject.Inject;

/**
 * 能不能吃：按食物名称搜索，结果与分类列表同样显示。
 */
public class CanEatSearchActivity extends BaseListActivity {

    @BindView(R.id.et_can_eat_search)
    EditText mEtSearch;

    @Inject
    CanEatCategoryListPresenter listPresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CanEatSearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_can_eat_search;
    }

    /**
     * 搜索框在列表上方，空结果不用缺省页盖住它
     */
    @Override
    protected boolean useStatusLayout() {
        // Returning false keeps the status page from covering the search box.
        return false;
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        // Injection runs here, so listPresenter is set before it is returned, and mEtSearch must
        // already be bound when this is called.
        getActivityComponent().inject(this);
        setTitle(R.string.title_can_eat_search);
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action runs a search and consumes the event; other actions
            // return false to get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        return listPresenter;
    }

    @OnClick(R.id.btn_can_eat_search)
    public void search() {
        hiddenSoftKeyboard(mEtSearch);
        // The trimmed name is set on the presenter before the page request, so page 1 uses the new
        // term.
        listPresenter.setName(mEtSearch.getText().toString().trim());
        setShowLoadingIndicator(true);
        // Always page 1, so a new term restarts paging instead of continuing the previous result.
        presenter.loadPage(1);
    }
}
