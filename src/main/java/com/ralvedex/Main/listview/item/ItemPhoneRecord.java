/*
 * Shows one phone-call record as a list row. It sets the name, call length, date, optional
 * description and an optional picture strip. The upload label opens AddPicForCallActivity for the
 * bound record. Only one of the "closed" and "upload" labels is ever visible at a time, and often
 * neither is.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.NetworkPictureRecyclerView;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.PhoneRecord;
import com.ralvedex.Main.data.model.Pictures;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.personal.signdoctor.AddPicForCallActivity;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.List;

public class ItemPhoneRecord extends BaseItemView {
  private Context context;
  /**
   * Set by bindData() and read by the upload click listener, so a click before the first bind
   * finds it null.
   */
  private PhoneRecord phoneRecord;
  @BindView(R.id.tv_name) TextView mTvName;
  @BindView(R.id.tv_close) TextView mTvClose;
  @BindView(R.id.tv_up_load) TextView mTvUpLoad;
  @BindView(R.id.tv_time_duration) TextView mTvTimeDuration;
  @BindView(R.id.tv_date) TextView mTvDate;
  @BindView(R.id.rv_images) NetworkPictureRecyclerView mRvImages;
  @BindView(R.id.tv_des) TextView mTvDes;

  public ItemPhoneRecord(Context context) {
    super(context);
    this.context = context;
    LinearLayout.inflate(context, R.layout.item_phone_record, this);
    ButterKnife.bind(this);

    // The lambda reads phoneRecord when the click happens, not when the listener is set, so it
    // always uses the record bound most recently.
    mTvUpLoad.setOnClickListener(
            view -> context.startActivity(AddPicForCallActivity.newIntent(context, false,
                    phoneRecord.resId)));
  }

  @Override
  public void bindData(Object data) {
    element = (BaseElement) data;
    phoneRecord = (PhoneRecord) data;

    mTvName.setText(phoneRecord.resName);
    // Checks run in order: closed, already has pictures, may add pictures, otherwise none. A
    // closed call that also has pictures shows only the closed label, and the upload label appears
    // only when neither of the first two holds.
    if (phoneRecord.isClosed()) {
      mTvClose.setVisibility(View.VISIBLE);
      mTvUpLoad.setVisibility(View.GONE);
      mTvClose.setText(R.string.is_close);
    } else if (phoneRecord.isHasPic()) {
      mTvUpLoad.setVisibility(View.GONE);
      mTvClose.setVisibility(View.GONE);
    } else if (phoneRecord.isCanAddPicAndText()) {
      mTvUpLoad.setVisibility(View.VISIBLE);
      mTvClose.setVisibility(View.GONE);
    } else {
      mTvUpLoad.setVisibility(View.GONE);
      mTvClose.setVisibility(View.GONE);
    }

    // getLength() fills the format from phone_time_long, so its type must match that format's
    // placeholder.
    mTvTimeDuration.setText(String.format(context.getString(R.string.phone_time_long),
        phoneRecord.getLength()));
    mTvDate.setText(TimeUtils.parseTimestamp2Date(phoneRecord.time));

    // An empty description hides the line, so the row takes no space for blank text.
    if (StringUtils.isEmpty(phoneRecord.resDes)) {
      mTvDes.setVisibility(View.GONE);
    } else {
      mTvDes.setVisibility(View.VISIBLE);
      mTvDes.setText(phoneRecord.resDes);
    }

    List<Pictures> pics = phoneRecord.getPics();

    // getPics() must not return null here; an empty list just hides the picture strip.
    if (pics.size() <= 0) {
      mRvImages.setVisibility(View.GONE);
    } else {
      // Fills in the large URL with the original one where large is empty. This changes the model
      // objects themselves, so the fallback stays after the row is recycled.
      for (Pictures pictures : pics) {
        if (StringUtils.isEmpty(pictures.getLarge())) {
          pictures.setLarge(pictures.getOrginal());
        }
      }
      mRvImages.setPictures(pics);
      mRvImages.setVisibility(View.VISIBLE);
    }
  }
}
