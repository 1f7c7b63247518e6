/*
 * Shows a paged, filterable list of pictures for a date range. Each filter change (sort order,
 * picture category, start date or end date) stores its value in a field and calls loadPage(1),
 * which records the page number and asks the presenter for pictures. The presenter answers through
 * showPictures, which uses the stored pageNo to decide whether to replace or extend picElements,
 * and through showPictureList, which fills the category choices. The pager field is refreshed from
 * each response and drives load-more in the listener set up in onCreate, which attaches the view
 * to the presenter before issuing the first picture and category requests.
 */
package com.ralvedex.Main.ui.tuoyu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.widget.status.StatusLayout;
import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.bralenix.android.widget.timepicker.listener.OnTimeSetListener;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.JSONElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.recyler.CustomRecyleView;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.main.OnPositionSelectedListener;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TuoyuPictureActivty extends ToolbarActivity implements TuoyuPictureContract.View2 {

    @Inject TuoyuPicturePresenter presenter;

    @BindView(R.id.gv_crview) CustomRecyleView mGvCrview;
    @BindView(R.id.tx_order_by) TextView mTxOrderBy;
    @BindView(R.id.tx_type) TextView mTxType;
    @BindView(R.id.timetable_yearmonth) TextView mYearmonth;
    @BindView(R.id.timetable_yearmonth2) TextView mYearmonth2;
    @BindView(R.id.content_status_layout) StatusLayout mContentStatusLayout;

    /**
     * Backing list handed to the grid: date headers, picture items and, when more pages exist, a
     * trailing placeholder; checkEmpty also reads it.
     */
    private List<BaseElement> picElements = new ArrayList<>();
    /**
     * Labels and keys are paired by index, so choosing position 0 sends "desc" and position 1
     * sends "asc".
     */
    private String[] orderByNames = {"由近到远", "由远到近"};
    private String[] orderByKeys = {"desc", "asc"};
    /**
     * Stay null until showPictureList receives a non-empty typeList; index 0 then means all types
     * and carries an empty key.
     */
    private String[] typeNames, typeKeys;
    /**
     * Empty key means no category filter until a type is chosen.
     */
    private String typeKey = "";
    private String orderKey = orderByKeys[0];
    /**
     * The default range starts seven days back: 7*24*60*60*1000 = 604,800,000 ms, which fits in
     * int arithmetic.
     */
    private String startDate = AppUtils.turnTimeLongToYMD(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000);
    private String endDate = AppUtils.turnTimeLongToYMD(System.currentTimeMillis());
    /**
     * Page requested most recently; showPictures reads it to tell a first page from an appended
     * one.
     */
    private int pageNo = 1;
    /**
     * Filled in place by JsonUtil from each response's pager object; nextPageNo supplies the page
     * that load-more asks for.
     */
    private PagerElement pager = new PagerElement();

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(picElements);
    }

    @OnClick(R.id.tx_order_by)
    public void clickOrderBy() {
        // Picking an entry updates the label, stores the matching key and restarts at page 1, so
        // the list is rebuilt rather than appended.
        DialogUtils.showNormalListSelectDialog(this, "日期排序", orderByNames, new OnPositionSelectedListener() {
            @Override
            public void onPositionSelected(int position) {
                mTxOrderBy.setText(orderByNames[position]);
                orderKey = orderByKeys[position];
                loadPage(1);
            }
        });
    }

    @OnClick(R.id.tx_type)
    public void clickType() {
        // Uses the arrays as filled by showPictureList; position p maps to typeKeys[p], and
        // position 0 selects all categories.
        DialogUtils.showNormalListSelectDialog(this, "照片类别", typeNames, new OnPositionSelectedListener() {
            @Override
            public void onPositionSelected(int position) {
                mTxType.setText(typeNames[position]);
                typeKey = typeKeys[position];
                loadPage(1);
            }
        });
    }

    /**
     * Every reload goes through here so pageNo and the request stay in step; the filter fields are
     * read at call time.
     */
    public void loadPage(int page) {
        pageNo = page;
        presenter.loadPictures(startDate, endDate, orderKey, typeKey, page);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuoyupicture);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);

        // Falls back to a fixed title when the caller passes no "title" extra.
        String tmpTitle = getIntent().getStringExtra("title");
        tmpTitle = tmpTitle == null ? "在园照片" : tmpTitle;

        setTitle(tmpTitle);

        // Pull-to-refresh restarts at page 1 without the loading indicator; reaching the end asks
        // for the next page only when the pager says one exists.
        mGvCrview.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                // Load-more follows the server pager; when haveNextPage is false, or not yet known
                // before the first page, nothing further is requested.
                if (pager.haveNextPage != null && pager.haveNextPage) {
                    loadPage(pager.nextPageNo);
                }
            }
        });

        presenter.attachView(this);

        // Both date labels start with the default seven-day range; page 1 and the category list
        // are then requested separately.
        mYearmonth.setText(startDate);
        mYearmonth2.setText(endDate);
        loadPage(1);
        presenter.loadPictureList();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();

        super.onDestroy();
    }

    @OnClick(R.id.timetable_yearmonth)
    public void showDate1Picker() {
        // The picker opens on the current startDate; confirming a day stores it as the new start
        // and reloads page 1, while the change listener does nothing.
        new TimePickerDialog.Builder().setType(Type.YEAR_MONTH_DAY).setCyclic(false)
                .setTimeChangeListener(time -> {
                })
                .setTimeSetListener(new OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog dialog, long millseconds) {
                        startDate = AppUtils.turnTimeLongToYMD(millseconds);
                        mYearmonth.setText(startDate);
                        loadPage(1);
                    }
                })
                .setCurrentMilliseconds(AppUtils.turnTimeStringToLong(startDate))
                .build()
                .show(getSupportFragmentManager(), "year_month_day");
    }

    @OnClick(R.id.timetable_yearmonth2)
    public void showDate2Picker() {
        // Same as the start picker, but the chosen day replaces endDate and its label.
        new TimePickerDialog.Builder().setType(Type.YEAR_MONTH_DAY).setCyclic(false)
                .setTimeChangeListener(time -> {
                })
                .setTimeSetListener(new OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog dialog, long millseconds) {
                        endDate = AppUtils.turnTimeLongToYMD(millseconds);
                        mYearmonth2.setText(endDate);
                        loadPage(1);
                    }
                })
                .setCurrentMilliseconds(AppUtils.turnTimeStringToLong(endDate))
                .build()
                .show(getSupportFragmentManager(), "year_month_day");
    }

    @Override
    protected void showEmpty() {
        // The empty state offers a retry that reloads page 1 without the loading indicator.
        showStatus(StatusFactory.createNoDefaultRefreshable(() -> {
            setShowLoadingIndicator(false);
            loadPage(1);
        }));
    }

    /**
     * NEW_TASK lets a non-activity Context, such as an application context, launch this screen.
     */
    public static void start(Context from, String title) {
        Intent intent = new Intent(from, TuoyuPictureActivty.class);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    @Override
    public void showPictureList(JSONObject data) {

        JSONArray typeArray = data.optJSONArray("typeList");
        // An absent or empty typeList returns early and leaves the previous choices (or null) in
        // place.
        if (typeArray == null || typeArray.length() <= 0) {
            return;
        }

        // Arrays are one longer than typeList: with 3 types, slots 1..3 hold the value and key of
        // entries 0..2.
        typeNames = new String[typeArray.length() + 1];
        typeKeys = new String[typeArray.length() + 1];
        try {
            // first entry selects all types
            typeNames[0] = "全部";
            typeKeys[0] = "";
            for (int i = 0; i < typeArray.length(); i++) {
                typeNames[i + 1] = typeArray.getJSONObject(i).optString("value");
                typeKeys[i + 1] = typeArray.getJSONObject(i).optString("key");
            }
        } catch (Exception e) {
            // A malformed entry stops the loop; slots already written stay filled and later ones
            // stay null.
            e.printStackTrace();
        }
    }

    @Override
    public void showPictures(JSONObject data) {
        // Refreshing stops even for a null response, which leaves the shown list unchanged.
        mGvCrview.stopRefreshing();
        if (data == null) {
            return;
        }

        try {
            // pageNo reflects the latest loadPage call, so page 1 replaces everything and later
            // pages extend the current list.
            if (pageNo == 1) {
                picElements.clear();
            }
            else {
                // drop the trailing load-more item of the previous page
                picElements.remove(picElements.size() - 1);
            }

            // pager is updated before the list is built, so haveNextPage below refers to this
            // response.
            JsonUtil.turnJsontoObj(pager, data.optJSONObject("pager"));

            JSONArray recordArray = data.optJSONArray("picList");

            if (recordArray != null && recordArray.length() > 0) {
                for (int i = 0; i < recordArray.length(); i++) {
                    BaseElement elem = new BaseElement();
                    elem.mouldType = 9000003;
                    elem.resType = 9000003;
                    // Each record adds a header element labelled with its date, followed by one
                    // element per picture in its list; the two kinds get different type codes.
                    elem.resName = recordArray.getJSONObject(i).optString("date");

                    picElements.add(elem);

                    // getJSONArray throws when a record has no "list", and the catch then skips
                    // the remaining records and setElements.
                    JSONArray picArray = recordArray.getJSONObject(i).getJSONArray("list");

                    if (picArray != null && picArray.length() > 0) {
                        for (int j = 0; j < picArray.length(); j++) {
                            JSONElement picElement = new JSONElement();
                            picElement.jsonBbj = picArray.getJSONObject(j);
                            picElement.mouldType = 9000004;
                            picElement.resType = 9000004;
                            picElement.resName = picElement.jsonBbj.optString("typeName");
                            // The small variant inside the picUrl object is used as the displayed
                            // image.
                            picElement.resPic = picElement.jsonBbj.optJSONObject("picUrl").optString("small");
                            picElements.add(picElement);
                        }
                    }
                }

                // placeholder item for the load-more footer
                if (pager.haveNextPage) {
                    picElements.add(new BaseElement());
                }

                // Runs when picList is non-empty; an empty page is pushed to the view below.
                mGvCrview.setElements(picElements);
            } else {
                // With no records, picElements is shown as it now stands: emptied on page 1, or
                // the earlier items minus the removed placeholder.
                mGvCrview.setElements(picElements);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
