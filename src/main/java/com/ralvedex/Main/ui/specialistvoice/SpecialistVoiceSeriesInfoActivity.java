/*
 * Shows a series. It is started with a title and a series id in intent extras, asks the injected
 * presenter for data on create and on each list reload, and renders the result as a list led by a
 * description header.
 */
package com.ralvedex.Main.ui.specialistvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.SpecialistVoiceSeriesInfoElement;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.ui.base.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SpecialistVoiceSeriesInfoActivity extends ToolbarActivity implements SpecialistVoiceSeriesInfoContract.View2 {
    @Inject
    SpecialistVoiceSeriesInfoPresenter presenter;
    @BindView(R.id.nlv_container)
    NormalListView mNlvContainer;

    /**
     * resName becomes the title, and resId is the value getSeriesId returns. With newTask set, the
     * activity starts in a new task that replaces any existing one.
     */
    public static Intent getStartIntent(@NonNull Context context, boolean newTask, @NonNull String resName, @NonNull String resId) {
        Intent intent = new Intent(context, SpecialistVoiceSeriesInfoActivity.class);
        intent.putExtra("extra_res_name", resName);
        intent.putExtra("extra_res_id", resId);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Passes itemid as the title extra and pid as the series id, and never starts a new task.
     */
    public static void start(Context context, String itemid, String pid) {
        context.startActivity(getStartIntent(context, false, itemid, pid));
    }

    @Override
    public void showSeriesInfo(SpecialistVoiceSeriesInfoElement element) {
        this.setShowLoadingIndicator(false);
        mNlvContainer.stopRefresh();

        // Copying into a new list keeps the header insert from changing element.dataList. With
        // three items in dataList, the list set below holds four, with the header first.
        List<BaseElement> list = new ArrayList<>(element.dataList);
        // header item carrying the series description and picture
        BaseElement firstElement = new BaseElement();
        firstElement.resDes = element.resDes;
        firstElement.mouldType = 1;
        firstElement.resPic = element.resPic;
        list.add(0, firstElement);
        mNlvContainer.setItems(list);
        mNlvContainer.refreshAdapter();

    }

    @Override
    public String getSeriesId() {
        return getIntent().getStringExtra("extra_res_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialist_voice_series_info);
        setUnBinder(ButterKnife.bind(this));
        // Injection fills presenter, which is used right after; attachView then comes before the
        // first getData call.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        presenter.getData();
        mNlvContainer.initView();
        mNlvContainer.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                // A list reload turns the loading indicator off and repeats the same request.
                // Nothing runs when items finish loading.
                setShowLoadingIndicator(false);
                presenter.getData();
            }

            @Override
            public void onItemsLoaded() {

            }
        });
        setTitle(getIntent().getStringExtra("extra_res_name"));
    }
}
