/*
 * Shows one class session: its date, time range, course name, description and teacher, plus a
 * sign-in button. bindData chooses the date badge's background and the button's label by comparing
 * classDate with the current time and reading signUpState. It then enables the button only when
 * enableShowSignUpBtn is "1" and signUpState is "0". A tap on the enabled button sends a
 * "SIGN_CLASS_RECEIVER" broadcast carrying the class resId and the row's selectedPosition, and
 * whatever receives that broadcast performs the sign-in.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.ClassCellElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ToastUtils;

public class ItemViewClassTimeTable extends BaseItemView{

	@BindView(R.id.timetable_sign_btn)
	Button mTimetableSignBtn;
	@BindView(R.id.timetable_timedate)
	TextView mTimetableTimedate;
	@BindView(R.id.timetable_timehm)
	TextView mTimetableTimehm;
	@BindView(R.id.timetable_timelay)
	LinearLayout mTimetableTimelay;
	@BindView(R.id.timetable_classname)
	TextView mTimetableClassname;
	@BindView(R.id.timetable_classdes)
	TextView mTimetableClassdes;
	@BindView(R.id.timetable_classlay)
	LinearLayout mTimetableClasslay;
	@BindView(R.id.timetable_teacher)
	TextView mTimetableTeacher;

	/**
	 * Once bound this is the same object as the inherited element field, and the click handler
	 * reads signUpState from it.
	 */
	ClassCellElement classElement;

	public ItemViewClassTimeTable(Context context) {
		super(context);
		inflate(context, R.layout.item_view_classtimetablel, this);
		ButterKnife.bind(this);
	}

	@Override
	public void bindData(Object object) {
		if (object == null){
			return;
		}
		ClassCellElement element = (ClassCellElement) object;
		classElement = element;
		this.element = element;
		mTimetableTimedate.setText(element.classDate);
		// Today is detected by string equality, so classDate must have the same format that
		// turnTimeLongToYMD produces.
		if (AppUtils.turnTimeLongToYMD(System.currentTimeMillis()).equals(classElement.classDate)){
			mTimetableTimedate.setBackgroundResource(R.drawable.btn_bg_radius30_blue);
			if ("0".equals(classElement.signUpState)) {
				mTimetableSignBtn.setText("签到");
			}else {
				mTimetableSignBtn.setText("已签到");
			}
		}else if(AppUtils.turnTimeStringToLong(classElement.classDate) > System.currentTimeMillis()){
			// A future class gets the same label whatever signUpState holds.
			mTimetableTimedate.setBackgroundResource(R.drawable.btn_bg_radius30_grey_deep);
			mTimetableSignBtn.setText("签到");
		}else {
			mTimetableTimedate.setBackgroundResource(R.drawable.btn_bg_radius30_grey);
			if ("0".equals(classElement.signUpState)) {
				// Eight days in milliseconds is 8*24*60*60*1000 = 691,200,000, which stays within
				// int range; an unsigned class newer than that gets the make-up label, and an
				// older one gets the missed label.
				if (AppUtils.turnTimeStringToLong(classElement.classDate) >(System.currentTimeMillis() - 8 * 24 *60*60*1000)){
					mTimetableSignBtn.setText("补签");
				}else {
					mTimetableSignBtn.setText("缺卡");
				}
			}else {
				mTimetableSignBtn.setText("完成");
			}
		}
		mTimetableTimehm.setText(classElement.classStartTime + "-" + classElement.classEndTime);
		mTimetableClassname.setText(classElement.coursesName);
		mTimetableClassdes.setText("(" + classElement.coursesDesc + ")");
		mTimetableTeacher.setText("老师:" + classElement.teacherName);

		// The button is clickable only when it is shown and signUpState is "0"; in every other
		// case it is greyed and setClickable(false) blocks taps.
		if ("1".equals(classElement.enableShowSignUpBtn)){
			mTimetableSignBtn.setVisibility(VISIBLE);
			if ("0".equals(classElement.signUpState)){
				mTimetableSignBtn.setBackgroundResource(R.drawable.btn_bg_radius30_primary);
				mTimetableSignBtn.setClickable(true);
			}else {
				mTimetableSignBtn.setBackgroundResource(R.drawable.btn_bg_radius30_grey);
				mTimetableSignBtn.setClickable(false);
			}
		}else{
			mTimetableSignBtn.setBackgroundResource(R.drawable.btn_bg_radius30_grey);
			mTimetableSignBtn.setClickable(false);
		}
	}

	@OnClick(R.id.timetable_sign_btn)
	public void clickSignBtn() {
		if ("0".equals(classElement.signUpState)){
			Intent intent = new Intent("SIGN_CLASS_RECEIVER");
			intent.putExtra("resId",classElement.resId);
			intent.putExtra("signIndex", selectedPosition);
			getContext().sendBroadcast(intent);
		}else {
			ToastUtils.show(getContext(),"已签到");
		}
	}

	/**
	 * 获取该item对应的Element
	 */
	@Override
	public BaseElement getElement() {
		return element;
	}
}
