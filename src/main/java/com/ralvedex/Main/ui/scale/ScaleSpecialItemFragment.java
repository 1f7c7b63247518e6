/*
 * Shows one question of a special scale: a numbered title and one ScaleSpecialSelectItem per
 * option, built in onViewCreated from the ScaleSpecialItemData that newInstance stores in the
 * arguments. The item's selectedGrade decides which option starts highlighted. A tap on an option
 * posts a ScaleSingleChoiceEvent with its grade on the default EventBus and unhighlights the other
 * options. It then sets refuseChange on every option, so ScaleSpecialSelectItem.onClick ignores
 * later taps and the first choice stays fixed.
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
import com.ralvedex.Main.data.model.ScaleSpecialItemData;
import com.ralvedex.Main.event.ScaleSingleChoiceEvent;
import com.ralvedex.Main.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ScaleSpecialItemFragment extends BaseFragment {
  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.rg_options) RadioGroup mRgOptions;
  @BindView(R.id.btn_submit) AppCompatButton mBtnSubmit;
  private static final String ARG_SCALE_ITEM = "arg_scale_item";
  private static final String ARG_POSITION = "arg_position";
  ScaleSpecialItemData itemData;
  int position;
  /**
   * Every option view of this fragment shares this one listener. It reads optionViews and
   * itemData, so onViewCreated must fill both before any tap.
   */
  ScaleSpecialSelectItem.OnGradeSelectListener optionListener =
      new ScaleSpecialSelectItem.OnGradeSelectListener() {
        @Override
        public void onGradeSelected(String grade) {
          EventBus.getDefault().post(new ScaleSingleChoiceEvent(grade));
          for (ScaleSpecialSelectItem optionView : optionViews) {
            // Options are matched by grade string, so the tapped option keeps the highlight it
            // gave itself in onClick.
            if (!optionView.getItem().grade.equals(grade)) {
              optionView.updateStyle(false);
            }
          }
          // These are the same SelectItem objects handed to the option views in onViewCreated.
          // Setting the flag here therefore locks every option of this question.
          for (ScaleSpecialItemData.SelectItem selectItem : itemData.optionTitle) {
            selectItem.refuseChange = true;
          }
        }
      };
  /**
   * Holds the option views in the order onViewCreated adds them. The listener walks this list to
   * unhighlight the options that were not chosen.
   */
  List<ScaleSpecialSelectItem> optionViews = new ArrayList<>();

  /**
   * The item and the position go into the arguments Bundle. The position is later shown as the
   * question number.
   */
  public static ScaleSpecialItemFragment newInstance(ScaleSpecialItemData item, int position) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_SCALE_ITEM, item);
    args.putInt(ARG_POSITION, position);
    ScaleSpecialItemFragment fragment = new ScaleSpecialItemFragment();
    // The field is also set directly. onViewCreated rereads the position from the arguments and
    // falls back to this field value only if the key is absent.
    fragment.setPosition(position);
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

  public void setPosition(int position) {
    this.position = position;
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

    ScaleSpecialItemData scaleItem = getArguments().getParcelable(ARG_SCALE_ITEM);
    // Falls back to the current field value when the arguments hold no position.
    position = getArguments().getInt(ARG_POSITION, position);
    itemData = scaleItem;
    // With no item, no options are built and itemData stays null, so the listener must not be
    // triggered in this case.
    if (scaleItem == null) {
      return;
    }
    mRgOptions.removeAllViews();
    // The title number is the position, not an id from the data. For example, position 3 and
    // content "Sleeps well" give "3. Sleeps well".
    mTvTitle.setText(String.format(Locale.CHINESE, "%d. %s", position, scaleItem.content));

    for (ScaleSpecialItemData.SelectItem selectItem : scaleItem.optionTitle) {
      ScaleSpecialSelectItem button = new ScaleSpecialSelectItem(getContext(), selectItem, optionListener);
      // An option starts highlighted only when its grade equals selectedGrade. If nothing matches,
      // for example when selectedGrade is null, all options start plain.
      if (selectItem.grade.equals(scaleItem.selectedGrade)) {
        button.updateStyle(true);
      } else {
        button.updateStyle(false);
      }
      optionViews.add(button);
      mRgOptions.addView(button, RadioGroup.LayoutParams.MATCH_PARENT,RadioGroup.LayoutParams.WRAP_CONTENT);
    }

  }
}
