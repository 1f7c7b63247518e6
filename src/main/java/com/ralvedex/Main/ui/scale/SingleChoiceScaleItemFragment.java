/*
 * Shows one question of a common scale as a RadioGroup with one radio button per option, built
 * from the ScaleItem in the arguments. Choosing an option posts a ScaleSingleChoiceEvent with the
 * item and the checked id on the default EventBus. On the last question that choice also reveals
 * the submit button, whose click posts a ScaleSubmitEvent.
 */
package com.ralvedex.Main.ui.scale;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ScaleItem;
import com.ralvedex.Main.event.ScaleSingleChoiceEvent;
import com.ralvedex.Main.event.ScaleSubmitEvent;
import com.ralvedex.Main.ui.base.BaseFragment;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SingleChoiceScaleItemFragment extends BaseFragment {
  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.rg_options) RadioGroup mRgOptions;
  @BindView(R.id.btn_submit) AppCompatButton mBtnSubmit;
  private static final String ARG_SCALE_ITEM = "arg_scale_item";
  private static final String ARG_IS_LAST_ITEM = "arg_is_last_item";

  public static SingleChoiceScaleItemFragment newInstance(ScaleItem item, boolean isLastItem) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_SCALE_ITEM, item);
    args.putBoolean(ARG_IS_LAST_ITEM, isLastItem);
    SingleChoiceScaleItemFragment fragment = new SingleChoiceScaleItemFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @SuppressLint("InflateParams")
  private RadioButton createRadioButton() {
    RadioButton button =
        (RadioButton)
            LayoutInflater.from(getContext()).inflate(R.layout.radio_button_view, null, false);
    button.setLayoutParams(
        new RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
    return button;
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_single_choice_scale_item, container, false);
    setUnbinder(ButterKnife.bind(this, view));
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ScaleItem scaleItem = getArguments().getParcelable(ARG_SCALE_ITEM);
    // Defaults to false, and this fragment then never makes the submit button visible.
    boolean isLastItem = getArguments().getBoolean(ARG_IS_LAST_ITEM, false);
    // Without an item, no options and no listeners are set up.
    if (scaleItem == null) {
      return;
    }

    mRgOptions.removeAllViews();
    // The number in the title comes from the item's own order id. For example, order id 2 and
    // content "Eats alone" give "2. Eats alone".
    mTvTitle.setText(String.format(Locale.CHINESE, "%d. %s", scaleItem.getOrderId(),
        scaleItem.getContent()));

    for (int i = 0; i < scaleItem.getOptionTitle().size(); i++) {
      RadioButton button = createRadioButton();
      button.setText(scaleItem.getOptionTitle().get(i));
      // Ids follow option order from 1, so the posted checked id is the option index plus one. For
      // example, the third option gives 3.
      button.setId(i + 1); // id from 1
      mRgOptions.addView(button);
    }

    mRgOptions.setOnCheckedChangeListener(
        (group, checkedId) -> {
          EventBus.getDefault().post(new ScaleSingleChoiceEvent(scaleItem, checkedId));
          // On any other question this hides the button, so it appears only after a choice on the
          // last question.
          mBtnSubmit.setVisibility(isLastItem ? View.VISIBLE : View.GONE);

        });

    mBtnSubmit.setOnClickListener(
        btn -> {
          // The event carries no answers.
          EventBus.getDefault().post(new ScaleSubmitEvent());
        });
  }
}
