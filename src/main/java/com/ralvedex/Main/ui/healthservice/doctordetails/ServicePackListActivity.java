/*
 * Shows a paged list of elements for the child id read from the "EXTRA_CHILD_ID" extra. onCreate
 * attaches the injected presenter, gives the list view a load listener and asks for page 1. The
 * presenter answers through showList, which merges each page into the shared items list and hands
 * that list back to the list view. The listener's onItemsChanged reloads page 1, and onItemsLoaded
 * asks for pager.nextPageNo while the last pager reports a next page.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 已购买的服务套餐列表（按孩子 id，意图参数 "EXTRA_CHILD_ID"），分页加载。
 */
public class ServicePackListActivity extends ToolbarActivity implements ServicePackContract.ServicePackView {

    @BindView(R.id.nlv_list_info)
    NormalListView mNlvListInfo;

    @Inject
    ServicePackPresenterImpl presenter;

    /**
     * List handed to mNlvListInfo. It holds the data rows and, while another page exists, one
     * trailing progress row that the next page removes.
     */
    private final List<BaseElement> items = new ArrayList<>();
    /**
     * Pager from the last reply. It stays null until the first reply, which keeps onItemsLoaded
     * from requesting any further page.
     */
    private PagerElement pager;
    private String childId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_pack_list);
        setTitle(R.string.title_purchased_packs);
        // Injection must come before attachView, because presenter is null until it runs.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Binding fills mNlvListInfo, so it must run before the listener is set on it below.
        setUnBinder(ButterKnife.bind(this));
        childId = getIntent().getStringExtra("EXTRA_CHILD_ID");
        mNlvListInfo.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                presenter.loadList(1, childId);
            }

            @Override
            public void onItemsLoaded() {
                // No request is made without a pager, or when the last page said there is no next
                // page.
                if (pager != null && pager.haveNextPage) {
                    setShowLoadingIndicator(false);
                    presenter.loadList(pager.nextPageNo, childId);
                }
            }
        });
        presenter.loadList(1, childId);
    }

    @Override
    protected boolean checkEmpty() {
        // Reports empty before the first reply as well as after an empty result.
        return CollectionUtils.isEmpty(items);
    }

    @Override
    public void showList(ListResp.ListBody<BaseElement> list) {
        mNlvListInfo.stopRefresh();
        if (list == null) {
            return;
        }
        pager = list.getPager();
        // Worked example: page 2 arrives with havePrePage true while items holds 10 rows plus the
        // progress row. The progress row at index 10 is removed, then the new rows are added. Page
        // 1, or a reply with no pager, clears everything, so a reload replaces the list.
        if (pager != null && pager.pageNo > 1) {
            if (pager.havePrePage && !items.isEmpty()) {
                items.remove(items.size() - 1);
            }
        } else {
            items.clear();
        }
        if (list.getDataList() != null) {
            items.addAll(list.getDataList());
        }
        // The progress row goes after the data so it stays last, which is where the next page's
        // removal expects it.
        if (pager != null && pager.haveNextPage) {
            items.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        mNlvListInfo.setItems(items);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
