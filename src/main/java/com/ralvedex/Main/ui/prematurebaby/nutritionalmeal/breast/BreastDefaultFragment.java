/*
 * Start screen of the feeding flow, offering two choices: start a timer or enter a feeding by
 * hand. Starting the timer asks the presenter to begin a session and posts diet-record and
 * today-task events. The View2 callback onTimingStarted then forwards the start time to the host
 * through NavigationListener, and manual entry goes there directly. The presenter is injected and
 * attached in onViewCreated and detached in onDestroyView, so it talks to this fragment only while
 * its views exist.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.event.TodayTaskEvent;
import com.ralvedex.Main.event.UpdateDietRecordEvent;
import com.ralvedex.Main.ui.base.BaseFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BreastDefaultFragment extends BaseFragment implements BreastDefaultContract.View2 {

    @Inject
    BreastDefaultPresenter presenter;

    @BindView(R.id.btn_count_time)
    Button mBtnCountTime;
    @BindView(R.id.btn_input)
    Button mBtnInput;
    /**
     * Same value as BreastInputFragment.TASK_CODE, so starting a timer and saving a manual entry
     * report the same today-task.
     */
    public static final String TASK_CODE = "304204";

    public static BreastDefaultFragment newInstance() {
        Bundle args = new Bundle();
        BreastDefaultFragment fragment = new BreastDefaultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.breast_default_fragment, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Clicks are attached to the two container layouts rather than the bound buttons, and the id
     * switch routes each one to its action.
     */
    @OnClick({R.id.llayout_count_time, R.id.llayout_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayout_count_time:
                presenter.startTiming();
                // The diet-record event carries the current time as its timestamp.
                EventBus.getDefault().post(new UpdateDietRecordEvent(System.currentTimeMillis()));
                EventBus.getDefault().post(new TodayTaskEvent(TASK_CODE));
                break;
            case R.id.llayout_input:
                openInputScreen();
                break;
            default:
                break;
        }
    }

    /**
     * If the host activity does not implement NavigationListener, the tap is silently ignored.
     */
    private void openInputScreen() {
        if (getActivity() instanceof NavigationListener) {
            ((NavigationListener) getActivity()).showInputScreen();
        }
    }

    /**
     * Presenter callback after startTiming. It forwards the session start to the host so the timer
     * screen counts from it.
     */
    @Override
    public void onTimingStarted(long startTimestamp) {
        if (getActivity() instanceof NavigationListener) {
            ((NavigationListener) getActivity()).showTimingScreen(startTimestamp);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    /**
     * Implemented by BreastActivity, which swaps in the timer or input screen.
     */
    public interface NavigationListener {
        void showTimingScreen(long startTimestamp);
        void showInputScreen();
    }

}
