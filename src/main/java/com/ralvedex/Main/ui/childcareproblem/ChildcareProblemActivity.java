package com.ralvedex.Main.ui.childcareproblem;

import android.content.Context;
import android.content.Intent;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildcareProblem;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.event.StartLikeEvent;
import com.ralvedex.Main.ui.base.ListBaseActivity;
import com.ralvedex.Main.util.AppUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 育儿问题：医生已回答的育儿问题列表（分页），点击打开问题详情，可点赞。
 */
public class ChildcareProblemActivity extends ListBaseActivity<ChildcareProblem> {

    @Inject
    ChildcareProblemPresenter presenter;

    public static Intent newIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, ChildcareProblemActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent createIntent(Context context, boolean newTask) {
        return newIntent(context, newTask);
    }

    @Override
    protected void initViews() {
        // Injection has to come first, or mPresenter would be set to null.
        getActivityComponent().inject(this);
        mPresenter = presenter;
        setTitle(R.string.title_childcare_problem);
        // Registered here and unregistered in onDestroy, so praise events reach only a live list.
        EventBus.getDefault().register(this);
    }

    /**
     * The praise button of a question row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StartLikeEvent event) {
        int position = event.getPosition();
        // The position may be out of range once the list has reloaded; such a request, or one made
        // while logged out, is dropped silently.
        if (position < 0 || position >= dataList.size() || !AppUtils.checkLogin(this)) {
            return;
        }
        BaseElement element = dataList.get(position);
        // Only unpraised rows are sent; a null praise flag counts as unpraised.
        if (element instanceof ChildcareProblem && !Boolean.TRUE.equals(((ChildcareProblem) element).isPraiseFlag())) {
            presenter.praise((ChildcareProblem) element, () -> mNlvBase.refreshAdapter());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
