package com.ralvedex.Main.ui.growthpackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.data.model.GrowthPakageInfo;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.ImageUtils;

import javax.inject.Inject;

/**
 * 成长礼包：礼包图片、标题和说明，下面是礼包内容列表。
 */
public class GrowthPackageActivity extends ToolbarActivity implements GrowthPackageContract.View {

    /**
     * Views bound by GrowthPackageActivity_ViewBinding; they are null after unbind, so they are
     * used only between onCreate and onDestroy.
     */
    @BindView(R.id.iv_package_pic)
    ImageView mIvPackagePic;
    @BindView(R.id.tv_package_title)
    TextView mTvPackageTitle;
    @BindView(R.id.tv_package_receive)
    TextView mTvPackageReceive;
    @BindView(R.id.tv_package_des1)
    TextView mTvPackageDes1;
    @BindView(R.id.tv_package_des2)
    TextView mTvPackageDes2;
    @BindView(R.id.iv_package_des_pic)
    ImageView mIvPackageDesPic;
    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    GrowthPackagePresenter presenter;

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, GrowthPackageActivity.class);
        intent.putExtra("EXTRA_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_growth_package);
        setUnBinder(ButterKnife.bind(this));
        // The title comes from the extra set in start(); it is null when the activity is started
        // without it.
        setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // A refresh from the list reloads the whole package, header included, with the loading
        // indicator turned off first.
        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                presenter.loadPackage();
            }

            @Override
            public void onItemsLoaded() {
            }
        });
        // The first load runs after attachView, so the presenter has a view when the reply
        // arrives.
        presenter.loadPackage();
    }

    @Override
    public void showPackage(GrowthPakageInfo info) {
        // Runs before the null check, so a null reply still ends a running refresh. The header and
        // items already shown stay as they were.
        mNormalListView.stopRefresh();
        if (info == null) {
            return;
        }
        ImageUtils.loadImage(info.resPic, mIvPackagePic);
        mTvPackageTitle.setText(info.resTitle);
        mTvPackageReceive.setText(info.receiveRtn);
        // The receive text is hidden when it is null or empty.
        mTvPackageReceive.setVisibility(TextUtils.isEmpty(info.receiveRtn) ? View.GONE : View.VISIBLE);
        mTvPackageDes1.setText(info.resDes1);
        mTvPackageDes2.setText(info.resDes2);
        // The description picture is hidden when its URL is empty, but loadImage is still called
        // with that value.
        mIvPackageDesPic.setVisibility(TextUtils.isEmpty(info.resDesPic) ? View.GONE : View.VISIBLE);
        ImageUtils.loadImage(info.resDesPic, mIvPackageDesPic);
        mNormalListView.setItems(info.dataList);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
