/*
 * Shows a paged list of doctors for the current city and lets the user narrow it by specialty and
 * by hospital through drop-down popups. Every load goes through presenter.loadDoctorList with a
 * page number, areaId and the two selected filter strings. The presenter answers through
 * showDoctorInfo, which merges the page into dataList and hands it to the NormalListView. The
 * first non-null answer also supplies the specialty and hospital names, and the two popups are
 * built from them once. Like actions arrive as EventBus events, go to the presenter, and come back
 * through onLikeSuccess, which raises the count at the same list position.
 */
package com.ralvedex.Main.ui.healthservice.doctorlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorInfoData;
import com.ralvedex.Main.data.model.DoctorInfoForList;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.StartLikeEvent;
import com.ralvedex.Main.event.UpdateLikeEvent;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.childcareproblem.ChildcareProblemActivity;
import com.ralvedex.Main.ui.search.SearchActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorListActivity extends ToolbarActivity implements DoctorListContract.DoctorListContractView {

    @BindView(R.id.nlv_list_info)
    NormalListView mNlvListInfo;
    @BindView(R.id.tv_expertise)
    TextView mTvExpertise;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_expertiselay)
    View mTvExpertiseLay;
    @BindView(R.id.tv_hospitallay)
    View mTvHospitalLay;
    @BindView(R.id.v_pop_bg)
    View mVPopBg;
    @BindView(R.id.content_status_layout)
    StatusLayout mContentStatusLayout;
    @BindView(R.id.rlayout_ask_06)
    RelativeLayout mRlayoutAsk06;

    /**
     * Backing list for mNlvListInfo, holding DoctorInfoForList rows and, when another page exists,
     * one trailing ItemProgressData placeholder. Every change here is followed by
     * setItems(dataList) so the view reflects it.
     */
    private List<BaseElement> dataList = new ArrayList<>();
    private PopupWindow expertisePopup;
    private PopupWindow hospitalPopup;
    /**
     * Label of the first entry that the list-style popups insert; picking that entry clears the
     * matching filter back to the empty string.
     */
    private String defaultHint = "请选择";
    private String noSpecialtyHint = "没有可供选择的专长";
    private String noHospitalHint = "没有可供选择的医院";
    @Inject
    DoctorListPresenter presenter;
    /**
     * Pager of the most recent response, read by the load-more callback to decide whether to fetch
     * a next page and which one.
     */
    private PagerElement pagerInfo;
    /**
     * City sent with every load request; filled in onCreate before the first request goes out.
     */
    private String areaId="";
    /**
     * An empty string means no filter. Both selections are sent together on every request, so
     * changing one keeps the other in force.
     */
    private String selectedSpecialty = "";
    private String selectedHospital = "";

    /**
     * Keyed by the row index as text ("0", "1", ...) so the label click handlers can recolour rows
     * and toggle their check icons; filled only while buildExpertisePopup and buildHospitalPopup
     * run.
     */
    private Map<String,TextView> expertiseTexts=new HashMap<>();
    private Map<String,ImageView> expertiseIcons=new HashMap<>();
    private Map<String,TextView> hospitalTexts=new HashMap<>();
    private Map<String,ImageView> hospitalIcons=new HashMap<>();

    /**
     * True until the first non-null response builds the filter popups; cleared in
     * setupExpertiseFilter so later pages and reloads do not rebuild them.
     */
    private boolean filterPending = true;

    @Override
    protected boolean checkEmpty() {
        // Reports empty only when dataList has no elements, so a list that holds just the progress
        // placeholder counts as non-empty.
        return CollectionUtils.isEmpty(dataList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list);
        // Injection comes before attachView, which uses the injected presenter. ButterKnife.bind
        // must follow setContentView so the bound views exist before the listeners below are set
        // on them.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        // Registers for the like events handled by the two onEvent methods; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);

        mNlvListInfo.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                // A refresh restarts from page 1 with the current city and filters; showDoctorInfo
                // replaces dataList whenever the returned pager is absent or its pageNo is 1.
                presenter.loadDoctorList(1,areaId,selectedSpecialty,selectedHospital);
            }

            @Override
            public void onItemsLoaded() {
                // pagerInfo is set only by showDoctorInfo. A load-more callback that arrives
                // while no pager is known is ignored.
                if (pagerInfo != null && pagerInfo.haveNextPage) {
                    setShowLoadingIndicator(false);
                    presenter.loadDoctorList(pagerInfo.nextPageNo,areaId,selectedSpecialty,selectedHospital);
                }
            }
        });


        mTvExpertiseLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expertisePopup == null) {
                    ToastUtils.show(DoctorListActivity.this, noSpecialtyHint);

                } else {

                    // Marks the row whose text equals the label's current text: that row turns
                    // green with its check icon shown, and every other row goes back to title_text
                    // with its icon hidden. With the label showing the name at index 2, only key
                    // "2" is highlighted; an empty label matches only an empty row.
                    for(String key:expertiseTexts.keySet()){
                        if(mTvExpertise.getText().toString().equals(expertiseTexts.get(key).getText().toString())) {
                            expertiseTexts.get(key).setTextColor(DoctorListActivity.this.getResources().getColor(R.color.secondary_green));
                            expertiseIcons.get(key).setVisibility(View.VISIBLE);
                        }
                        else{
                            expertiseTexts.get(key).setTextColor(DoctorListActivity.this.getResources().getColor(R.color.title_text));
                            expertiseIcons.get(key).setVisibility(View.GONE);
                        }
                    }

                    // The popup is a DimmingPopupWindow, so this call dims the activity window
                    // before the popup appears.
                    expertisePopup.showAsDropDown(mTvExpertise);
                }

            }
        });

        mTvHospitalLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hospitalPopup == null) {
                    ToastUtils.show(DoctorListActivity.this, noHospitalHint);
                } else {

                    // Same highlighting as the specialty popup, compared against the hospital
                    // label and the hospital rows.
                    for(String key:hospitalTexts.keySet()){
                        if(mTvHospital.getText().toString().equals(hospitalTexts.get(key).getText().toString())) {
                            hospitalTexts.get(key).setTextColor(DoctorListActivity.this.getResources().getColor(R.color.secondary_green));
                            hospitalIcons.get(key).setVisibility(View.VISIBLE);
                        }
                        else{
                            hospitalTexts.get(key).setTextColor(DoctorListActivity.this.getResources().getColor(R.color.title_text));
                            hospitalIcons.get(key).setVisibility(View.GONE);
                        }
                    }

                    hospitalPopup.showAsDropDown(mTvExpertise);
                }
            }
        });
        mRlayoutAsk06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChildcareProblemActivity.createIntent(DoctorListActivity.this, false));
            }
        });
        setStatusLayout(mContentStatusLayout);
        // The assignment inside the test takes the user-selected city first; only when that is
        // empty does the GPS city become areaId.
        if (StringUtils.isEmpty(areaId = ParamsFactory.getPreferencesHelper().getSelectCity())) {
            areaId = ParamsFactory.getPreferencesHelper().getGpsCity();
        }

        // First load: page 1 with both filters still empty. Its response also builds the filter
        // popups, because filterPending starts out true.
        presenter.loadDoctorList(1,areaId,selectedSpecialty,selectedHospital);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaching and unregistering before super.onDestroy stops the presenter and EventBus from
        // delivering results to a finished activity.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLikeEvent updateLikeEvent) {

        // The event position must index a DoctorInfoForList; the trailing ItemProgressData would
        // fail this cast. The count is raised locally by one, and the whole list is set again to
        // redraw the row.
        DoctorInfoForList doctorInfoForList = (DoctorInfoForList) dataList.get(updateLikeEvent.getPosition());
        doctorInfoForList.setLikeCount(doctorInfoForList.getLikeCount()+1);
        mNlvListInfo.setItems(dataList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            SearchActivity.start(this, "doctor");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    @Override
    protected void showEmpty() {
        showStatus(StatusFactory.createNoDefault());
    }

    @Override
    public void onLikeSuccess(int index) {
        // index is the position passed to likeDoctor by the StartLikeEvent handler, so it refers
        // to the same row as long as dataList has not been replaced in the meantime.
        DoctorInfoForList doctorInfoForList = (DoctorInfoForList) dataList.get(index);
        doctorInfoForList.setLikeCount(doctorInfoForList.getLikeCount()+1);
        mNlvListInfo.setItems(dataList);
        DialogUtils.showAnimaDialog(this,1);
    }

    public static Intent createIntent(@NonNull Context context, boolean isRestart) {
        Intent intent = new Intent(context, DoctorListActivity.class);
        if (isRestart) {
            // NEW_TASK together with CLEAR_TASK drops the existing task, so this activity starts
            // as the root of a fresh one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StartLikeEvent startLikeEvent) {
        setShowLoadingIndicator(false);
        // Sends the row's resId together with its position; the presenter hands that position back
        // to onLikeSuccess so the same row gets updated.
        DoctorInfoForList doctorInfoForList = (DoctorInfoForList) dataList.get(startLikeEvent.getPosition());
        presenter.likeDoctor(doctorInfoForList.resId, startLikeEvent.getPosition());
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DoctorListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void showDoctorInfo(DoctorInfoData doctorInfoData) {
        // Refresh is stopped first so the spinner ends even when the response is null and nothing
        // else happens.
        mNlvListInfo.stopRefresh();
        if (doctorInfoData == null) {
            return;
        }
        pagerInfo = doctorInfoData.getPager();
        // Later pages are appended. When havePrePage is set, the last element is removed first; it
        // is the placeholder added when the previous page reported a next page. Example: page 1
        // gives 10 doctors plus a placeholder (11 rows). Page 2 removes index 10 and adds its 10
        // doctors, giving 20 rows, plus a new placeholder if there is yet another page.
        if (pagerInfo != null && pagerInfo.pageNo > 1) {
            int size = dataList.size();
            if (pagerInfo.havePrePage) {
                dataList.remove(size - 1);
            }
            // A missing pager or page 1 replaces the whole list. A null pager adds no
            // placeholder row below.
            dataList.addAll(doctorInfoData.getDataList());
        } else {
            dataList.clear();
            dataList.addAll(doctorInfoData.getDataList());
        }
        // The placeholder row is what the list shows at its end while a further page can still be
        // requested.
        if(pagerInfo != null && pagerInfo.haveNextPage){
            ItemProgressData itemProgressData=new ItemProgressData("数据加载中，请稍等");
            dataList.add(itemProgressData);
        }
        mNlvListInfo.setItems(dataList);
        // A non-empty des from the response is shown as a toast alongside the data.
        String des = doctorInfoData.getDes();
        if (!StringUtils.isEmpty(des)) {
            ToastUtils.show(this,des);
        }
        // Filter values come from the first non-null response only. Until then both popups are
        // null, and tapping either label shows its no-options toast.
        if (filterPending) {
            setupExpertiseFilter(doctorInfoData.getSpecialtys());
            setupHospitalFilter(doctorInfoData.getHospitalNames());
        }
    }

    private void setupHospitalFilter(List<String> hospitalNames) {
        // Unlike the specialty side, an empty name list still yields a popup, just one with no
        // rows.
        hospitalPopup = buildHospitalPopup(hospitalNames);
    }

    private void setupExpertiseFilter(List<String> specialtys) {
        expertisePopup = buildExpertisePopup(specialtys);
        // This is the only place filterPending is cleared, so both popups are built from the same
        // response.
        filterPending = false;
    }

    private PopupWindow buildHospitalListPopup(List<String> datas) {
        // Inserts defaultHint at index 0 of the caller's own list, so adapter positions line up
        // with datas and the caller sees the extra entry.
        datas.add(0, "请选择");
        View contentView = getLayoutInflater().inflate(R.layout.popwindow_specialtys_hospital, null,false);
        ListView listView = (ListView) contentView.findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_view_specialtys_hospital, datas));
        listView.setOnKeyListener(dismissOnKeyListener);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        // More than 10 entries, counting the inserted hint, caps the height at half the screen;
        // otherwise the popup wraps its content. Ten hospitals become 11 entries and so take the
        // capped height.
        if (datas.size() > 10) {
            hospitalPopup = new DimmingPopupWindow(contentView,mTvHospital.getWidth(), screenHeight / 2, true);
        }
        else{
            hospitalPopup = new DimmingPopupWindow(contentView, mTvHospital.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }


        hospitalPopup.setFocusable(true);
        hospitalPopup.setTouchable(true);
        hospitalPopup.setOutsideTouchable(true);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (hospitalPopup != null && hospitalPopup.isShowing()) {
                    hospitalPopup.dismiss();
                }
                return false;//事件继续传递下去
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (hospitalPopup != null) {
                    hospitalPopup.dismiss();
                }
                selectedHospital = datas.get(position);
                // Choosing the hint entry turns the filter off: selectedHospital becomes empty and
                // the label shows no text.
                if(defaultHint.equals(selectedHospital)){
                    selectedHospital = "";
                    mTvHospital.setText(null);
                }
                mTvHospital.setText(selectedHospital);     // 将View中的内容设置给主页面按钮
                // The list is emptied before the new page-1 request so that rows from the old
                // filter are not shown while loading.
                dataList.clear();
                mNlvListInfo.setItems(dataList);
                setShowLoadingIndicator(true);
                presenter.loadDoctorList(1, areaId, selectedSpecialty, selectedHospital);
            }
        });
        return hospitalPopup;
    }

    private PopupWindow buildHospitalPopup(List<String> datas) {
        View contentView = getLayoutInflater().inflate(R.layout.popwindow_speciality, null,false);
        LinearLayout content = (LinearLayout) contentView.findViewById(R.id.content);
        int index = 0;
        // total lets the loop hide the divider under the last row; INVISIBLE keeps the space the
        // divider takes.
        int total = datas.size();
        for (final String datum : datas) {

            final int i = index;
            View itemView = getLayoutInflater().inflate(R.layout.item_pop_speciality, null,false);
            TextView tvDes = (TextView) itemView.findViewById(R.id.tv_des);
            ImageView ivSelect = (ImageView) itemView.findViewById(R.id.iv_select);
            View lineView = itemView.findViewById(R.id.line_view);

            ivSelect.setVisibility(View.GONE);
            tvDes.setText(datum);
            if (index == (total - 1)) {
                lineView.setVisibility(View.INVISIBLE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hospitalPopup != null) {
                        hospitalPopup.dismiss();
                    }
                    // i is captured per row, so datas.get(i) is the clicked row's name. The label
                    // turns green and gets the selected arrow to show an active filter; no row in
                    // this popup clears the filter.
                    selectedHospital = datas.get(i);
                    mTvHospital.setText(selectedHospital);     // 将View中的内容设置给主页面按钮
                    dataList.clear();
                    mNlvListInfo.setItems(dataList);
                    mTvHospital.setTextColor(getResources().getColor(R.color.secondary_green));
                    showDropdownArrow(mTvHospital);
                    setShowLoadingIndicator(true);
                    presenter.loadDoctorList(1, areaId, selectedSpecialty, selectedHospital);
                }
            });
            // Keys are the row index as text and follow the order of rows in the popup.
            hospitalTexts.put(i+"",tvDes);
            hospitalIcons.put(i+"",ivSelect);
            content.addView(itemView);
            index++;
        }
        // Height cap of ten rows at AppUtils.dip2px(40) each, applied only when there are more
        // than ten hospitals.
        int maxHeight=AppUtils.dip2px(40)*10;


        if (datas.size() > 10) {
            hospitalPopup = new DimmingPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, maxHeight, true);
        } else {
            hospitalPopup = new DimmingPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        hospitalPopup.setFocusable(true);
        hospitalPopup.setTouchable(true);
        // Gives the popup a back_ground fill behind its rows.
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.back_ground));
        hospitalPopup.setBackgroundDrawable(dw);

        hospitalPopup.setOutsideTouchable(true);
        // Key presses on the row container close whichever popups exist, through
        // dismissOnKeyListener.
        content.setOnKeyListener(dismissOnKeyListener);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (hospitalPopup != null && hospitalPopup.isShowing()) {
                    hospitalPopup.dismiss();
                }
                return false;//事件继续传递下去
            }
        });


        return hospitalPopup;
    }

    private PopupWindow buildExpertiseListPopup(List<String> datas) {
        // An empty specialty list returns null, which the label click handler reports with
        // noSpecialtyHint.
        if (datas.size() == 0) {
            return null;
        }
        datas.add(0, "请选择");

        View contentView = getLayoutInflater().inflate(R.layout.popwindow_specialtys_hospital, null,false);
        ListView listView = (ListView) contentView.findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_view_specialtys_hospital, datas));
        listView.setOnKeyListener(dismissOnKeyListener);

        // Width is the label's width at the moment this runs.
        expertisePopup = new DimmingPopupWindow(contentView,
                mTvExpertise.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        expertisePopup.setFocusable(true);
        expertisePopup.setTouchable(true);
        expertisePopup.setOutsideTouchable(true);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (expertisePopup != null && expertisePopup.isShowing()) {
                    expertisePopup.dismiss();
                }
                return false;//事件继续传递下去
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (expertisePopup != null) {
                    expertisePopup.dismiss();
                }
                selectedSpecialty = datas.get(position);
                if(defaultHint.equals(selectedSpecialty)){
                    selectedSpecialty = "";
                    mTvExpertise.setText(null);
                }
                mTvExpertise.setText(selectedSpecialty);     // 将View中的内容设置给主页面按钮
                dataList.clear();
                mNlvListInfo.setItems(dataList);
                setShowLoadingIndicator(true);
                presenter.loadDoctorList(1, areaId, selectedSpecialty, selectedHospital);
            }
        });
        return expertisePopup;
    }

    private PopupWindow buildExpertisePopup(List<String> datas) {
        // With no specialties the popup stays null, so tapping the specialty label shows
        // noSpecialtyHint instead of an empty popup.
        if (datas.size() == 0) {
            return null;
        }
        View contentView = getLayoutInflater().inflate(R.layout.popwindow_speciality, null,false);
        LinearLayout content = (LinearLayout) contentView.findViewById(R.id.content);
        int index = 0;
        int total = datas.size();
        for (final String datum : datas) {

            final int i = index;
            View itemView = getLayoutInflater().inflate(R.layout.item_pop_speciality, null,false);
            TextView tvDes = (TextView) itemView.findViewById(R.id.tv_des);
            ImageView ivSelect = (ImageView) itemView.findViewById(R.id.iv_select);
            View lineView = itemView.findViewById(R.id.line_view);

            ivSelect.setVisibility(View.GONE);
            tvDes.setText(datum);
            if (index == (total - 1)) {
                lineView.setVisibility(View.INVISIBLE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (expertisePopup != null) {
                        expertisePopup.dismiss();
                    }
                    // Same selection flow as the hospital rows: the other filter stays as chosen
                    // and loading restarts at page 1.
                    selectedSpecialty = datas.get(i);
                    mTvExpertise.setText(selectedSpecialty);     // 将View中的内容设置给主页面按钮
                    dataList.clear();
                    mNlvListInfo.setItems(dataList);
                    mTvExpertise.setTextColor(getResources().getColor(R.color.secondary_green));
                    showDropdownArrow(mTvExpertise);
                    setShowLoadingIndicator(true);
                    presenter.loadDoctorList(1, areaId, selectedSpecialty, selectedHospital);
                }
            });
            // Fills the maps the label click handler uses to mark the current selection.
            expertiseTexts.put(i+"",tvDes);
            expertiseIcons.put(i+"",ivSelect);
            content.addView(itemView);
            index++;
        }

        // MATCH_PARENT width with wrapped height and no row cap, unlike the hospital popup.
        expertisePopup = new DimmingPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        expertisePopup.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.back_ground));
        expertisePopup.setBackgroundDrawable(dw);
        expertisePopup.setTouchable(true);
        expertisePopup.setOutsideTouchable(true);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (expertisePopup != null && expertisePopup.isShowing()) {
                    expertisePopup.dismiss();
                }
                return false;//事件继续传递下去
            }
        });
        return expertisePopup;
    }

    private void showDropdownArrow(TextView item) {
        // Bounds must be set here because setCompoundDrawables draws with the drawable's own
        // bounds. The arrow is placed to the right of the label text.
        Drawable drawable = this.getResources().getDrawable(R.drawable.ic_arrow_selected);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        item.setCompoundDrawables(null, null, drawable, null);
    }

    private final View.OnKeyListener dismissOnKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Menu key events other than ACTION_DOWN are passed on; everything else closes the popups
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MENU &&
                    keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            if (expertisePopup != null) {
                expertisePopup.dismiss();
            }
            if (hospitalPopup != null) {
                hospitalPopup.dismiss();
            }
            // Returning true consumes the key, so it does not reach the activity after the popups
            // close.
            return true;
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * PopupWindow可以设置全屏变暗
     */
    public class DimmingPopupWindow extends PopupWindow {

        /**
         * Inner, non-static class, so getWindow() below resolves to the activity's window.
         */
        public DimmingPopupWindow(View contentView, int width, int height, boolean focusable) {
            super(contentView, width, height, focusable);
        }

        // 设置窗口透明度
        private void setWindowAlpha(float alpha) {
            // Changes the alpha of the activity window rather than the popup, which dims
            // everything behind the popup.
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }

        @Override
        public void dismiss() {
            // Full opacity is restored after every dismiss, including those from outside touches
            // and key presses, so the screen does not stay dimmed.
            super.dismiss();
            setWindowAlpha(1.0f);
        }

        @Override
        public void showAsDropDown(View anchor) {
            // Only this one-argument showAsDropDown dims; the other show methods of PopupWindow
            // leave the window alpha as it is.
            setWindowAlpha(0.5f);
            super.showAsDropDown(anchor);
        }

    }
}
