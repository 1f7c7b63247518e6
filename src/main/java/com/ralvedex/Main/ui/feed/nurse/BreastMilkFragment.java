/*
 * Breast feeding page: it collects the feeding start time, minutes, feeding side and feeding
 * action, and passes them to the presenter when save is tapped. Views are bound with ButterKnife
 * in onCreateView, and the unbinder is handed to the base fragment. The side is chosen from a
 * popup menu and read back from its label. Saving goes straight to submit with no photo step.
 */
package com.ralvedex.Main.ui.feed.nurse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.FeedingActionView;
import com.ralvedex.Main.ui.feed.BaseFeedingFragment;
import com.ralvedex.Main.util.PopupWindowUtils;

import javax.inject.Inject;

/**
 * Breast feeding page: feeding time, minutes, feeding side and feeding action, submitted by
 * {@link BreastMilkPresenter}.
 */
public class BreastMilkFragment extends BaseFeedingFragment implements BreastMilkContract.View2 {

    /**
     * Holds the feeding minutes, not the start time; getFeedMinutes reads it and
     * onDescriptionChanged writes it.
     */
    @BindView(R.id.tv_feedtime)
    EditText mTvFeedTime;
    @BindView(R.id.feedingaction_view)
    FeedingActionView mFeedingActionView;
    @BindView(R.id.tv_feeding_side)
    TextView mTvFeedingSide;
    @BindView(R.id.ibtn_feeding_side)
    ImageButton mBtnFeedingSide;

    @Inject
    BreastMilkPresenter presenter;

    public static BreastMilkFragment newInstance() {
        Bundle bundle = new Bundle();
        BreastMilkFragment fragment = new BreastMilkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.feed_record_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            presenter.submit();
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_breast_milk, container, false);
        // Fields annotated with BindView are filled here and are valid only after this call.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter exists only after inject, so attachView must follow it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * The label and the arrow button open the same popup, so either tap changes the side.
     */
    @OnClick({R.id.tv_feeding_side, R.id.ibtn_feeding_side})
    public void onClickFeedingSide() {
        // Entries come from the feed_side array; the picked text is written to the label, which
        // getFeedingSide returns trimmed.
        PopupWindowUtils.intelligentMenuPopup(getActivity(), mTvFeedingSide, R.array.feed_side,
                (add, menu, pos) -> mTvFeedingSide.setText(menu));
    }

    @Override
    public void onDescriptionChanged(String des) {
        // Writes des into the minutes field, replacing anything typed there.
        mTvFeedTime.setText(des);
    }

    /**
     * The feeding start time sent with the record.
     */
    @Override
    public String getFeedTime() {
        return getTimeString();
    }

    @Override
    public String getFeedingSide() {
        return mTvFeedingSide.getText().toString().trim();
    }

    @Override
    public String getFeedMinutes() {
        return mTvFeedTime.getText().toString().trim();
    }

    @Override
    public String getSubtitle() {
        // Both action values are read from the feeding action view each time they are asked for,
        // not cached.
        return mFeedingActionView.getFeedAction();
    }

    @Override
    public String getTimeTitle() {
        return mFeedingActionView.getDescription();
    }
}
