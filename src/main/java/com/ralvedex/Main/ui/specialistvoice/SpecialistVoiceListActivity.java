/*
 * Builds one tab per age group for a category and shows each tab as a SpecialistVoicePageFragment.
 * onCreate reads the category from the intent and asks the presenter for data. The presenter reads
 * resId and categoryId back through getResId and getCategoryId, and answers with showAgeGroups.
 * That method fills pages and titles together, in the same order, and then has the base class
 * build the tabs and the pager from them.
 */
package com.ralvedex.Main.ui.specialistvoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.data.model.AgeGroup;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 专家声音列表：按年龄段分标签，每个标签是一页 SpecialistVoicePageFragment（分页）。
 */
public class SpecialistVoiceListActivity extends TabLayoutViewPagerActivity
        implements SpecialistVoiceListContract.ListContractView {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_RES_TYPE = "resType";
    private static final String EXTRA_RES_ID = "resId";

    @Inject
    SpecialistVoiceListPresenter presenter;

    private List<Fragment> pages;
    private List<String> titles;
    private String resId;
    /**
     * Category from the resType extra, 0 when it is missing; it is passed to every page so that
     * all tabs query the same category.
     */
    private int categoryId;

    public static void start(Context context, String title, int resType, String resId) {
        Intent starter = new Intent(context, SpecialistVoiceListActivity.class);
        starter.putExtra(EXTRA_TITLE, title);
        starter.putExtra(EXTRA_RES_TYPE, resType);
        starter.putExtra(EXTRA_RES_ID, resId);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        Intent intent = getIntent();
        resId = intent.getStringExtra(EXTRA_RES_ID);
        categoryId = intent.getIntExtra(EXTRA_RES_TYPE, 0);
        setTitle(intent.getStringExtra(EXTRA_TITLE));
        presenter.getData();
    }

    @Override
    public String getResId() {
        return resId;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    @Override
    protected boolean checkEmpty() {
        // pages stays null until age groups arrive, so the screen counts as empty until then and
        // after an empty answer.
        return CollectionUtils.isEmpty(pages);
    }

    @Override
    public void showAgeGroups(List<AgeGroup> ageGroups) {
        // A null or empty answer returns early, leaving the tabs as they were.
        if (CollectionUtils.isEmpty(ageGroups)) {
            return;
        }
        pages = new ArrayList<>();
        titles = new ArrayList<>();
        // Index of the tab opened first: the last group with the default flag wins, and tab 0 is
        // used when no group has it. Example: flags false, true, true select index 2.
        int selected = 0;
        for (int i = 0; i < ageGroups.size(); i++) {
            AgeGroup group = ageGroups.get(i);
            titles.add(group.getName());
            pages.add(SpecialistVoicePageFragment.newInstance(resId, categoryId, group.getId()));
            if (group.isDefaultFlag()) {
                selected = i;
            }
        }
        // With five or more groups the tab strip scrolls instead of fitting every tab into the
        // width.
        if (ageGroups.size() > 4) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // pages and titles are filled before this call because createFragments and createTitles
        // return those lists.
        setupTabsAndPager();
        selectTab(selected);
    }

    @Override
    public List<Fragment> createFragments() {
        return pages;
    }

    @Override
    public List<String> createTitles() {
        return titles;
    }

    /** The tabs come from the server, so the page shows loading and empty states until then. */
    @Override
    protected boolean useStatusLayout() {
        return true;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
