/*
 * Shows the food categories of the "can eat" feature in a grid and opens a category's list or the
 * search screen on tap. The presenter fills categories through showCategories. The grid adapter is
 * rebuilt from that same list, so a clicked position maps directly to an entry in categories. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.ralvedex.Main.ui.caneat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.EatCategory;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.caneat.caneatsearch.CanEatSearchActivity;
import com.ralvedex.Main.ui.caneat.category.CanEatCategoryListActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 能不能吃：食物分类，点击分类进入该类食物列表；顶部搜索框进入食物搜索。
 */
public class CanEatActivity extends ToolbarActivity implements CanEatContract.View {

    @BindView(R.id.tv_can_eat_search)
    TextView mTvSearch;
    @BindView(R.id.gv_eat_category)
    GridView mGvCategory;

    @Inject
    CanEatPresenter presenter;

    /**
     * Source for both the grid's names and click lookups; replaced as a whole in showCategories so
     * positions stay aligned.
     */
    private final List<EatCategory> categories = new ArrayList<>();

    public static Intent newIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, CanEatActivity.class);
        if (newTask) {
            // NEW_TASK lets callers start this from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_eat);
        // Views are bound before the click listener is set on mGvCategory below.
        setUnBinder(ButterKnife.bind(this));
        setTitle(R.string.title_can_eat);
        getActivityComponent().inject(this);
        // Attached before loadCategories so the result has a view to reach.
        presenter.attachView(this);

        mGvCategory.setOnItemClickListener((parent, view, position, id) -> {
            // Position indexes categories because the adapter was built from it in the same order.
            EatCategory category = categories.get(position);
            CanEatCategoryListActivity.start(this, category.getResId(), category.getResName());
        });
        // Categories load once per onCreate; nothing here reloads them.
        presenter.loadCategories();
    }

    @OnClick(R.id.tv_can_eat_search)
    public void openSearch() {
        CanEatSearchActivity.start(this);
    }

    @Override
    protected boolean checkEmpty() {
        // Checks the stored list rather than the grid adapter.
        return CollectionUtils.isEmpty(categories);
    }

    @Override
    public void showCategories(List<EatCategory> list) {
        // Cleared first so a null list leaves an empty grid instead of stale entries.
        categories.clear();
        if (list != null) {
            categories.addAll(list);
        }
        List<String> names = new ArrayList<>();
        for (EatCategory category : categories) {
            names.add(category.getResName());
        }
        // A new adapter each time; each grid cell shows only the category name in
        // tv_eat_category_name.
        mGvCategory.setAdapter(new ArrayAdapter<>(this, R.layout.item_eat_category, R.id.tv_eat_category_name, names));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
