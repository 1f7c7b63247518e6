/*
 * Two-pane dictionary screen. onCreate reads resId and the title from the intent, sets the title,
 * and asks the presenter for categories. showCategories fills the single-choice list on the left
 * with category names and selects the one whose resId matches the extra, or the first one.
 * Selecting a category, either by click or by that initial pick, checks its row and asks the
 * presenter for its entries, which showEntries puts into the right list. categories is shared by
 * showCategories, selectCategory and checkEmpty.
 */
package com.ralvedex.Main.ui.parentingdictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ParentingDictionaryCategory;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 育儿词典：左侧为一级分类，右侧为所选分类的词条（列表元素，点击打开对应内容）。
 * 打开时选中 resId 对应的分类，没有时选中第一个。
 */
public class ParentingDictionaryActivity extends ToolbarActivity implements ParentingDictionaryContract.View {

    /**
     * The resType extra is written by newIntent but never read in this class.
     */
    private static final String EXTRA_RES_TYPE = "resType";
    private static final String EXTRA_RES_ID = "resId";
    private static final String EXTRA_TITLE = "title";

    @BindView(R.id.lv_category)
    ListView mLvCategory;
    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    ParentingDictionaryPresenter presenter;

    private String resId;
    private List<ParentingDictionaryCategory> categories = new ArrayList<>();
    private List<BaseElement> entries = new ArrayList<>();

    /**
     * newTask uses addFlags, so existing flags stay set, and the task is not cleared.
     */
    public static Intent newIntent(Context context, int resType, String resId, String title, boolean newTask) {
        Intent intent = new Intent(context, ParentingDictionaryActivity.class);
        intent.putExtra(EXTRA_RES_TYPE, resType);
        intent.putExtra(EXTRA_RES_ID, resId);
        intent.putExtra(EXTRA_TITLE, title);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parenting_dictionary);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        // The presenter is attached only after injection, and before any load, so replies have a
        // view to reach.
        presenter.attachView(this);
        resId = getIntent().getStringExtra(EXTRA_RES_ID);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // With no title extra, the default dictionary title string is used.
        setTitle(title == null ? getString(R.string.title_parenting_dictionary) : title);
        mLvCategory.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The click position indexes categories directly, because the adapter is built from the
        // names in the same order.
        mLvCategory.setOnItemClickListener((parent, view, position, id) -> selectCategory(position));
        presenter.loadCategories();
    }

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(categories);
    }

    @Override
    public void showCategories(List<ParentingDictionaryCategory> list) {
        // A null list becomes an empty one, so the loop and the isEmpty check below never see
        // null.
        categories = list == null ? new ArrayList<>() : list;
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < categories.size(); i++) {
            names.add(categories.get(i).resName);
            // For example, with resId "b" and categories a, b, c, selected becomes 1. With a null
            // or unmatched resId it stays 0, and if two categories share the id, the later one
            // wins.
            if (resId != null && resId.equals(categories.get(i).resId)) {
                selected = i;
            }
        }
        // The activated_1 row layout shows the activated state, so the checked row stays
        // highlighted in single-choice mode.
        mLvCategory.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, names));
        // With no categories, nothing is selected and no entries are requested, so the right list
        // keeps whatever it held.
        if (!categories.isEmpty()) {
            selectCategory(selected);
        }
    }

    private void selectCategory(int position) {
        // position must be a valid index into categories; every caller passes either a clicked row
        // or an index found by the loop.
        mLvCategory.setItemChecked(position, true);
        presenter.loadEntries(categories.get(position).resId);
    }

    @Override
    public void showEntries(List<ParentingDictionaryCategory> list) {
        // A new list is built on each call, so the previous category's entries are dropped. A null
        // list shows an empty pane.
        entries = new ArrayList<>();
        if (list != null) {
            entries.addAll(list);
        }
        mNormalListView.setItems(entries);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
