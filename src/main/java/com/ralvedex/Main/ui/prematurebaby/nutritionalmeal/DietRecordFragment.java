package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DietRecordRespData;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.event.DeleteDietEvent;
import com.ralvedex.Main.event.UpdateDietRecordEvent;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.ui.base.ListContract2;
import com.ralvedex.Main.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 营养膳食的“今日记录”页：当天的喂养记录列表（正在哺乳时顶部为计时行），左滑删除。
 * 日期来自宿主页面（RecordCallback），宿主据 showAuxiliaryResource 显示体重和月龄。
 */
public class DietRecordFragment extends BaseFragment
        implements ListContract2.ListView2<BaseElement>, DietRecordContract.View2 {

    @Inject
    DietRecordListPresenter presenter21;

    private NormalListView mNlvDietRecord;
    private RecordCallback callback;
    private final List<BaseElement> dataList = new ArrayList<>();

    public static DietRecordFragment newInstance() {
        Bundle args = new Bundle();
        DietRecordFragment fragment = new DietRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RecordCallback) {
            callback = (RecordCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diet_record, container, false);
        mNlvDietRecord = (NormalListView) view.findViewById(R.id.nlv_diet_record);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivityComponent().inject(this);
        presenter21.attachView(this);
        EventBus.getDefault().register(this);
        mNlvDietRecord.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                loadRecords();
            }

            @Override
            public void onItemsLoaded() {
            }
        });
        loadRecords();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        presenter21.detachView();
        super.onDestroyView();
    }

    private void loadRecords() {
        presenter21.loadList(getListParams());
    }

    @Override
    public Params.Builder getListParams() {
        long requestDate = callback != null ? callback.getRequestDate() : System.currentTimeMillis();
        return Params.getParamsBuilder()
                .requestDate(TimeUtils.turnTimestamp2Date(requestDate, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 删除成功后由 DeleteSubscriber 调用，参数为被删除记录的位置；列表重新加载。
     */
    @Override
    public void showPageCount(int position) {
        loadRecords();
    }

    @Override
    public void showList(ListResp.ListBody<BaseElement> listBody) {
        mNlvDietRecord.stopRefresh();
        dataList.clear();
        if (listBody != null && listBody.getDataList() != null) {
            dataList.addAll(listBody.getDataList());
        }
        mNlvDietRecord.setItems(dataList);
    }

    @Override
    public void showAuxiliaryResource(DietRecordRespData.AuxiliaryResourceDto auxiliaryResourceDto) {
        if (callback != null && auxiliaryResourceDto != null) {
            callback.onAuxiliaryResource(auxiliaryResourceDto);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRecord(UpdateDietRecordEvent event) {
        if (callback != null) {
            callback.setRequestDate(event.getRequestDate());
        }
        loadRecords();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteRecord(DeleteDietEvent event) {
        BaseElement element = event.getElement();
        presenter21.deleteRecord(element.resId, element.centerType, event.getPosition());
    }

    /**
     * 宿主页面提供查询日期，并接收当天的体重、月龄信息
     */
    public interface RecordCallback {
        long getRequestDate();

        void setRequestDate(long requestDate);

        void onAuxiliaryResource(DietRecordRespData.AuxiliaryResourceDto auxiliaryResourceDto);
    }
}
