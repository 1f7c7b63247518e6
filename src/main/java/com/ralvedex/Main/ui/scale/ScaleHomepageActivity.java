package com.ralvedex.Main.ui.scale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.ScaleTypeElement;
import com.ralvedex.Main.data.model.ScaleTypeData;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 测评首页：列出可做的量表，点一项开始测评（ScaleProcessActivity）；菜单进入测评记录
 */
public class ScaleHomepageActivity extends ToolbarActivity implements ScaleTypeContract2.ScaleTypeContractView {

    @Inject
    ScaleTypePresenter2 presenter;

    TextView mTvDescFirst;
    TextView mTvDescSecond;
    TextView mTvDescThird;
    RecyclerView mRvScaleType;

    public static Intent createIntent(Context context, boolean clearTop) {
        Intent intent = new Intent(context, ScaleHomepageActivity.class);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    public static void start(Context context) {
        context.startActivity(createIntent(context, false));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_homepage);
        setTitle(R.string.title_activity_scale_homepage);
        mTvDescFirst = (TextView) findViewById(R.id.tv_desc_first);
        mTvDescSecond = (TextView) findViewById(R.id.tv_desc_second);
        mTvDescThird = (TextView) findViewById(R.id.tv_desc_third);
        mRvScaleType = (RecyclerView) findViewById(R.id.rv_scale_type);
        mRvScaleType.setLayoutManager(new LinearLayoutManager(this));

        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadScaleTypes();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showScaleTypes(ScaleTypeData typeData) {
        showContent();
        if (typeData == null) {
            return;
        }
        showDesc(mTvDescFirst, typeData.getDescFirst());
        showDesc(mTvDescSecond, typeData.getDescSecond());
        showDesc(mTvDescThird, typeData.getDescThird());
        List<ScaleTypeElement> items = typeData.getDataList() == null
                ? new ArrayList<>() : typeData.getDataList();
        mRvScaleType.setAdapter(new ScaleTypeAdapter(this, items));
    }

    private static void showDesc(TextView view, String text) {
        if (StringUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.scale_homepage, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_scale_history) {
            ScaleHistoryActivity.start(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
