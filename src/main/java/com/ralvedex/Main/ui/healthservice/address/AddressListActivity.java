/*
 * Lists the user's shipping addresses, which AddressListPresenter loads into a list shared with
 * AddressAdapter. Row actions arrive as EventBus events while the page is registered. Set-default
 * and delete call the presenter, which reloads the list when they succeed; a refresh event reloads
 * directly, and a select event closes the page. The selectable extra only changes how the adapter
 * behaves.
 */
package com.ralvedex.Main.ui.healthservice.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.AddressAdapter;
import com.ralvedex.Main.data.model.Address;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.event.AddressOperationEvent;
import com.ralvedex.Main.event.RefreshAdressListEvent;
import com.ralvedex.Main.event.SelectAdressEvent;
import com.ralvedex.Main.event.SetDefaultAdressEvent;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址列表：设为默认、删除；选择模式（下单时）点击一条地址即选中并返回
 */
public class AddressListActivity extends ToolbarActivity implements AddressListContract.View {

    /**
     * Read in onCreate with false as the default, so intents built without createIntent open the
     * plain management list.
     */
    private static final String EXTRA_SELECTABLE = "EXTRA_SELECTABLE";

    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;

    @Inject
    AddressListPresenter presenter;

    /**
     * The same list instance is handed to the adapter and refilled in place by showAddressList; it
     * also drives checkEmpty.
     */
    private final List<BaseElement> elements = new ArrayList<>();
    private AddressAdapter adapter;

    /**
     * @param selectable 选择模式：点击地址发布 SelectAdressEvent 并关闭页面
     */
    public static Intent createIntent(@NonNull Context context, boolean isReset, boolean selectable) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra(EXTRA_SELECTABLE, selectable);
        if (isReset) {
            // isReset starts a fresh task and clears every existing activity in it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Registered here and unregistered in onDestroy. Without the unregister, EventBus would
        // keep a reference to the destroyed page and keep delivering events to it.
        EventBus.getDefault().register(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvAddress.setLayoutManager(layoutManager);
        adapter = new AddressAdapter(this, elements, layoutManager,
                getIntent().getBooleanExtra(EXTRA_SELECTABLE, false));
        mRvAddress.setAdapter(adapter);

        // Loading starts only after the adapter is set, because showAddressList calls
        // adapter.setElements.
        presenter.loadAddressList();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(elements);
    }

    @Override
    protected void showEmpty() {
        showStatus(StatusFactory.createEmptyMessage(getString(R.string.status_msg_no_address)));
    }

    @Override
    public void showAddressList(List<Address> addresses) {
        elements.clear();
        // A null result is treated as an empty list, which checkEmpty then reports as empty.
        if (addresses != null) {
            elements.addAll(addresses);
        }
        adapter.setElements(elements);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectAdressEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SetDefaultAdressEvent event) {
        // Every reload after the first clears the first-time-loading flag before calling the
        // presenter, here and in the delete and refresh handlers.
        setFirstTimeLoading(false);
        presenter.setDefaultAddress(event.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressOperationEvent event) {
        // Only the delete type is handled; any other operation type is ignored here. The presenter
        // is called only from the confirm button, since the negative action is null.
        if ("delete".equals(event.getType())) {
            DialogUtils.getConfirmDialog(this, getString(R.string.msg_confirm_delete_address),
                    (dialog, which) -> {
                        setFirstTimeLoading(false);
                        presenter.deleteAddress(event.getId());
                    }, null)
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshAdressListEvent event) {
        setFirstTimeLoading(false);
        presenter.loadAddressList();
    }
}
