/*
 * Wraps every screen layout under a Toolbar that acts as the ActionBar with an up arrow.
 * setContentView inflates activity_toolbar and puts the page layout inside its StatusLayout. It
 * registers that StatusLayout with the base only when useStatusLayout is true. The up arrow goes
 * through onBackPressed.
 */
package com.ralvedex.Main.ui.base;

import android.annotation.SuppressLint;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.util.KeyboardUtils;

/**
 * 带标题栏（Toolbar，左侧返回）的页面基类。
 * setContentView 把页面布局放进标题栏下方的缺省（状态）页布局中，首次加载、无网络、空页面都显示在那里。
 */
@SuppressLint("Registered")
public abstract class ToolbarActivity extends BaseActivity {

    /**
     * Cached by setupToolbar so the action bar is set up only once.
     */
    private Toolbar toolbar;
    /**
     * Null until setContentView runs, which is why showContent checks it.
     */
    private StatusLayout contentStatusLayout;

    @Override
    public void setContentView(int layoutResID) {
        View root = getLayoutInflater().inflate(R.layout.activity_toolbar, null);
        contentStatusLayout = (StatusLayout) root.findViewById(R.id.status_layout);
        // Inflating against contentStatusLayout gives the page its layout params, and attachToRoot
        // false with the explicit addView attaches it exactly once.
        contentStatusLayout.addView(getLayoutInflater().inflate(layoutResID, contentStatusLayout, false));
        super.setContentView(root);
        if (useStatusLayout()) {
            // When false, the base gets no status layout, so loading and empty states are not
            // shown over this content.
            setStatusLayout(contentStatusLayout);
        }
        setupToolbar();
    }

    /**
     * 页面的加载状态是否显示在缺省（状态）页中
     */
    protected boolean useStatusLayout() {
        return true;
    }

    /**
     * 标题栏作为 ActionBar，显示标题和返回按钮；setContentView 已设置过时，再次调用保持标题栏不变
     */
    protected void setupToolbar() {
        if (toolbar != null) {
            return;
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 隐藏缺省（状态）页，显示页面内容
     */
    protected void showContent() {
        if (contentStatusLayout != null) {
            // Works whether or not useStatusLayout registered the layout, since it uses this
            // class's own reference.
            contentStatusLayout.showContent();
        }
    }

    protected void showSoftKeyboard(EditText editText) {
        KeyboardUtils.showSoftInput(editText, this);
    }

    protected void hiddenSoftKeyboard(EditText editText) {
        KeyboardUtils.hideSoftInputFromWindow(editText, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 标题栏左侧的返回按钮
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like the system back key, so back handling in subclasses also
            // applies to it.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
