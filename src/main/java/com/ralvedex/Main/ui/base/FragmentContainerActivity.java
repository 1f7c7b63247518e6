package com.ralvedex.Main.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.R;

/**
 * 只包含一个 Fragment 的页面：先显示 createFragment 的 Fragment，之后可用 replaceFragment 替换。
 * getEnterAnim / getExitAnim 为页面打开和关闭时的动画（0 为默认动画）。
 */
@SuppressLint("Registered")
public abstract class FragmentContainerActivity extends ToolbarActivity {

    /**
     * 当前显示的 Fragment
     */
    protected Fragment fragment;

    /**
     * Order matters: the layout must exist before the transaction targets fragment_container, and
     * init runs last. commit() only schedules the add, so the fragment's view may not exist yet
     * when init runs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 0 for the outgoing half gives the screen underneath no animation while this one
        // enters.
        if (getEnterAnim() != 0) {
            overridePendingTransition(getEnterAnim(), 0);
        }
        setContentView(R.layout.activity_fragment_container);
        // createFragment also sets up the screen (its title), so it runs on restore too, where the
        // restored fragment is kept instead of a second one being added.
        fragment = createFragment();
        if (savedInstanceState != null) {
            // This is null if no fragment had been added to the container before the state was
            // saved.
            fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        } else if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
        init();
    }

    /**
     * This may return null, in which case nothing is added and fragment stays null.
     */
    protected abstract Fragment createFragment();

    /**
     * createFragment 的 Fragment 加入之后调用
     */
    protected void init() {
    }

    protected int getEnterAnim() {
        return 0;
    }

    protected int getExitAnim() {
        return 0;
    }

    /**
     * commitAllowingStateLoss lets a replace after onSaveInstanceState go through instead of
     * throwing, but such a replacement is not restored with the saved state.
     */
    protected void replaceFragment(Fragment fragment) {
        this.fragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish() so the override applies to this closing transition.
        if (getExitAnim() != 0) {
            overridePendingTransition(0, getExitAnim());
        }
    }
}
