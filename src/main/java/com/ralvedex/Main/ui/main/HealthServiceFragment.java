package com.ralvedex.Main.ui.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.ui.base.LazyLoadFragment;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 健康服务（主页第 4 个 tab）：服务元素列表，下拉刷新
 */
public class HealthServiceFragment extends LazyLoadFragment implements HealthServiceContract.View2 {

    @Inject
    HealthServicePresenter presenter;

    @BindView(R.id.health_service_status_layout)
    StatusLayout mStatusLayout;

    @BindView(R.id.health_service_list_view)
    NormalListView mNormalListView;

    public static HealthServiceFragment newInstance() {
        Bundle arguments = new Bundle();
        HealthServiceFragment fragment = new HealthServiceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void init() {
        // Uses mStatusLayout and mNormalListView, so the views must already be bound when this
        // runs.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setStatusLayout(mStatusLayout);

        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                // 下拉刷新时只显示列表自己的刷新动画
                setShowActivityLoading(false);
                presenter.loadHealthService();
            }

            @Override
            public void onItemsLoaded() {
                // 服务列表只有一页
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.loadHealthService();
    }

    @Override
    public void showElements(List<BaseElement> elements) {
        mNormalListView.stopRefresh();
        // null means the request failed. The current list stays, and no empty status is shown.
        if (elements == null) {
            return;
        }
        // An empty successful result shows the no-service status and does not replace the list.
        if (CollectionUtils.isEmpty(elements)) {
            showStatus(StatusFactory.createNoHealthService());
            return;
        }
        mNormalListView.setItems(elements);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_health_service, container, false);
        setUnbinder(ButterKnife.bind(this, root));
        return root;
    }

    @Override
    public void onDestroyView() {
        // Detaches in onDestroyView, which pairs with attachView in init.
        presenter.detachView();
        super.onDestroyView();
    }
}
