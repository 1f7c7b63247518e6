/*
 * Collects a child's name, gender and both parents' heights and posts them on the default EventBus
 * as a height prediction request; it does no calculation itself. onCreateView inflates the layout
 * and binds the view fields. onViewCreated then wires the button and fills in name and gender from
 * the session's child info. onCalculateClick checks the three text fields. Only when all of them
 * are non-empty does it build a HeightPredictionData and post a ScaleSubmitEvent, for whichever
 * subscriber handles the prediction.
 */
package com.ralvedex.Main.ui.scale;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.HeightPredictionData;
import com.ralvedex.Main.event.ScaleSubmitEvent;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class HeightPredictionFragment extends BaseFragment {

    @BindView(R.id.et_child_name)
    TextInputEditText mEtChildName;
    @BindView(R.id.rbtn_boy)
    RadioButton mRbtnBoy;
    @BindView(R.id.rbtn_girl)
    RadioButton mRbtnGirl;
    @BindView(R.id.rg_gender)
    RadioGroup mRgGender;
    @BindView(R.id.et_father_height)
    TextInputEditText mEtFatherHeight;
    @BindView(R.id.et_mother_height)
    TextInputEditText mEtMotherHeight;
    @BindView(R.id.btn_prediction_calculate)
    AppCompatButton mBtnPredictionCalculate;
    public HeightPredictionFragment() {
        // Required empty public constructor
    }

    /**
     * Sets an empty arguments bundle; no values are passed in, and everything the screen shows
     * comes from the session or from user input.
     */
    public static HeightPredictionFragment newInstance() {
        Bundle args = new Bundle();
        HeightPredictionFragment fragment = new HeightPredictionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_height_prediction, container, false);
        // Binding must happen here, before onViewCreated touches any of the view fields; the
        // returned unbinder is handed to the base class.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button is wired in code through a method reference, so onCalculateClick receives the
        // clicked view as its argument.
        mBtnPredictionCalculate.setOnClickListener(this::onCalculateClick);
        // There is no null check on this chain, so the session must already hold child info or
        // this line throws.
        ChildInfo childInfo = GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession().getChildInfo();
        mEtChildName.setText(childInfo.getChildName());
        // Exactly one of the two buttons is checked, so gender starts out resolved to boy or girl.
        if (childInfo.isMale()) mRbtnBoy.setChecked(true);
        else mRbtnGirl.setChecked(true);
    }

    private void onCalculateClick(View view) {
        // Only the calculate button is wired to this listener, so the default branch never does
        // anything.
        switch (view.getId()) {
            case R.id.btn_prediction_calculate:
                String name = mEtChildName.getText().toString().trim();
                // The boy button encodes as "0"; any other checked id, including -1 when nothing
                // is checked, encodes as "1".
                String gender = mRgGender.getCheckedRadioButtonId() == R.id.rbtn_boy ? "0" : "1";
                String fatherHeight = mEtFatherHeight.getText().toString().trim();
                String motherHeight = mEtMotherHeight.getText().toString().trim();
                // The checks run in the order name, father, mother, and each failing field shows
                // its own message. focusView is overwritten each time, so the last failing field
                // gets focus; e.g. an empty name and an empty mother height show two messages and
                // focus the mother height.
                boolean hasErr = false;
                View focusView = null;
                if (StringUtils.isEmpty(name)) {
                    showMessage(R.string.err_msg_invalid_name);
                    focusView = mEtChildName;
                    hasErr = true;
                }
                if (StringUtils.isEmpty(fatherHeight)) {
                    showMessage(R.string.err_msg_invalid_height);
                    focusView = mEtFatherHeight;
                    hasErr = true;
                }
                if (StringUtils.isEmpty(motherHeight)) {
                    showMessage(R.string.err_msg_invalid_height);
                    focusView = mEtMotherHeight;
                    hasErr = true;
                }
                // focusView is non-null here because every branch that sets hasErr also sets
                // focusView.
                if (hasErr) {
                    focusView.requestFocus();
                } else {
                    hideKeyboard();
                    // Heights are passed as trimmed strings and are not parsed; the argument order
                    // is father, mother, gender, name.
                    HeightPredictionData heightPredictionData = new HeightPredictionData(fatherHeight, motherHeight, gender, name);
                    // The event is posted and the method returns; this fragment neither waits for
                    // nor displays a result.
                    EventBus.getDefault()
                        .post(new ScaleSubmitEvent(true, (heightPredictionData)));
                }
                break;
            default:
        }
    }
}
