package com.ralvedex.Main.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.FragmentContainerActivity;

/**
 * 一个话题分类的话题列表页，列表由 TopicListFragment 显示。
 */
public class TopicListActivity extends FragmentContainerActivity {

    /**
     * Guards the first load: onStart runs every time the page comes back to the front, but the
     * list is only asked for once here.
     */
    private boolean loaded;

    /**
     * Starting an activity from a non-activity context such as a service needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context, BaseElement element) {
        Intent starter = new Intent(context, TopicListActivity.class);
        starter.putExtra("element", element);
        if (!(context instanceof android.app.Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected Fragment createFragment() {
        // The "element" extra must be present; start is where it is put, and a missing extra fails
        // at setTitle.
        BaseElement element = getIntent().getParcelableExtra("element");
        setTitle(element.resName);
        return TopicListFragment.newInstance(element);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Load the list the first time; the fragment waits for its view when it is not there yet.
        if (!loaded) {
            loaded = true;
            ((TopicListFragment) fragment).loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A topic opened from the list was changed or deleted
        if (requestCode == 10005 && resultCode == RESULT_OK) {
            ((TopicListFragment) fragment).refreshList();
        }
    }
}
