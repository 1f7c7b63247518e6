/*
 * Offers two ways into a sleep record: start a timer through the presenter, or open the manual
 * entry screen in the host activity. Both the entry tap and a successful timer start reach the
 * host only if it implements NavigationListener; otherwise they are dropped without notice.
 * setTimestamp can fix the start time, and otherwise getSleepTime uses the moment it is read.
 */
package com.ralvedex.Main.ui.feed.sleep;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.TimeUtils;

import javax.inject.Inject;

/**
 * Start screen of a sleep record: start the timer now, or enter a sleep by hand.
 */
public class SleepDefaultFragment extends BaseFragment implements SleepDefaultContract.View2 {

    @Inject
    SleepDefaultPresenter presenter;

    /**
     * Start time sent when the timer starts; 0 means the moment of the tap.
     */
    private long timestamp;

    public static SleepDefaultFragment newInstance() {
        Bundle args = new Bundle();
        SleepDefaultFragment fragment = new SleepDefaultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sleep_default, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivityComponent().inject(this);
        // The presenter is attached here and detached in onDestroyView, so its lifetime follows
        // this fragment's view, not the fragment itself.
        presenter.attachView(this);
        view.findViewById(R.id.llayout_count_time).setOnClickListener(v -> presenter.submitSleepDefault());
        view.findViewById(R.id.llayout_input).setOnClickListener(v -> {
            if (getActivity() instanceof NavigationListener) {
                ((NavigationListener) getActivity()).showInputScreen();
            }
        });
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showSubmitSuccess() {
        if (getActivity() instanceof NavigationListener) {
            ((NavigationListener) getActivity()).onSleepStarted();
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String getSleepTime() {
        // With timestamp 0, the time is taken when getSleepTime is called, not when the screen
        // opened, and it is formatted as yyyy-MM-dd HH:mm:ss.
        long time = timestamp != 0 ? timestamp : System.currentTimeMillis();
        return TimeUtils.turnTimestamp2Date(time, "yyyy-MM-dd HH:mm:ss");
    }

    public interface NavigationListener {
        /**
         * The sleep timer has started on the server.
         */
        void onSleepStarted();

        /**
         * Opens the manual sleep entry screen with no preset range.
         */
        void showInputScreen();
    }
}
