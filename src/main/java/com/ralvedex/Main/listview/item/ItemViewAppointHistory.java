/*
 * Shows one appointment as a list row with its title, description and status, and lets the user
 * ask to cancel it. bindData fills the views and remembers the appointment. The cancel button,
 * shown only when the appointment allows cancelling, posts a CancelAppointEvent carrying that
 * appointment on the default EventBus for a subscriber to act on.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.AppointmentData;
import com.ralvedex.Main.event.CancelAppointEvent;
import com.ralvedex.Main.listview.BaseItemView;

import org.greenrobot.eventbus.EventBus;

public class ItemViewAppointHistory extends BaseItemView {

  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.tv_content) TextView mTvContent;
  @BindView(R.id.btn_cancel) Button mBtnCancel;
  @BindView(R.id.tv_status) TextView mTvStatus;
  private AppointmentData appointment;

  public ItemViewAppointHistory(Context context) {
    super(context);
    inflate(context, R.layout.item_view_appoint_history, this);
    // Binding must follow inflate, since the annotated fields are looked up among the inflated
    // children.
    ButterKnife.bind(this);
  }

  @Override
  public void bindData(Object o) {
    // Any other object, including null, leaves the row and the stored appointment unchanged.
    if (o instanceof AppointmentData) {
      appointment = (AppointmentData) o;
      element = appointment;
      mTvTitle.setText(appointment.resName);
      mTvContent.setText(appointment.resDes);
      mTvStatus.setText(String.format("状态:%s", appointment.centerType));
      mBtnCancel.setVisibility(appointment.isCanCancelReservation() ? View.VISIBLE : View.GONE);
    }
  }

  @OnClick(R.id.btn_cancel)
  public void onViewClicked() {
    EventBus.getDefault().post(new CancelAppointEvent(appointment));
  }
}
