/*
 * Search screen for nutrition entries. The presenter's search runs when the keyboard's search
 * action fires and when the base list asks for a page, and its results fill the list. When a
 * NutritionalSearchEvent arrives on the main thread, the activity either returns the brand name
 * and id as its result or reposts the choice with its tag, and then closes. It registers with the
 * default EventBus in initViews and unregisters in onDestroy.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.NutritionalSearchElement;
import com.ralvedex.Main.event.NutritionalResultEvent;
import com.ralvedex.Main.event.NutritionalSearchEvent;
import com.ralvedex.Main.ui.base.ListBaseActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 营养信息搜索页面
 * 参考 {@link NutritionalSearchPresenter}
 */
public class NutritionalSearchActivity extends ListBaseActivity<NutritionalSearchElement> {
    /**
     * Extra keys: centerType must be present for pages to load, and whether tag is present decides
     * how a selection is reported back.
     */
    public static final String CENTER_TYPE_KEY = "centerType";

    public static final String TAG_KEY = "tag";

    private String centerType;
    private String tag;

    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_top_lay)
    LinearLayout mSearchTopLay;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.llayout_empty)
    LinearLayout mLlayoutEmpty;

    /**
     * Filled by the injector in initViews and then also set as mPresenter for the base list
     * activity.
     */
    @Inject
    NutritionalSearchPresenter presenter22;

    /**
     * With newTask true the activity starts in a new task and any existing task for it is cleared
     * first.
     */
    public static Intent createIntent(@NonNull Context context, String centerType, boolean newTask) {
        Intent intent = new Intent(context, NutritionalSearchActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra(CENTER_TYPE_KEY, centerType);
        return intent;
    }

    /**
     * Same as createIntent plus a tag extra, which makes closeActivity post a
     * NutritionalResultEvent instead of setting an activity result.
     */
    public static Intent createIntentWithTag(@NonNull Context context, String centerType, String tag, boolean newTask) {
        Intent intent = new Intent(context, NutritionalSearchActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra(CENTER_TYPE_KEY, centerType);
        intent.putExtra(TAG_KEY, tag);
        return intent;
    }

    @Override
    protected void initViews() {
        // Injection has to come before the mPresenter assignment, or presenter22 would still be
        // null there.
        getActivityComponent().inject(this);
        mPresenter = presenter22;
        setUnBinder(ButterKnife.bind(this));
        centerType = getIntent().getStringExtra(CENTER_TYPE_KEY);
        tag = getIntent().getStringExtra(TAG_KEY);
        EventBus.getDefault().register(this);
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        mNlvBase.getListView().setEmptyView(mLlayoutEmpty);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(NutritionalSearchEvent event) {
        // Without a tag the selection is returned as the activity result, otherwise it is posted with the tag
        if (tag == null) {
            BaseElement data = event.getSearchElement();
            Intent intent = new Intent();
            // The result extras are keyed brandName and brandId and carry the element's resDes and
            // resId.
            intent.putExtra("brandName", data.resDes);
            intent.putExtra("brandId", data.resId);
            setResult(RESULT_OK, intent);
        } else {
            EventBus.getDefault().post(new NutritionalResultEvent(event.getSearchElement(), tag));
        }
        finish();
    }

    /**
     * Returns false even after starting a search, so the event is not marked as consumed and the
     * default editor handling still runs.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The query is trimmed here, while loadPage sends the raw text.
            String text = mSearchEdit.getText().toString().trim();
            presenter22.searchNutrition(centerType, text);
            hiddenSoftKeyboard(mSearchEdit);
        }
        return false;
    }

    @Override
    protected boolean checkEmpty() {
        return false;
    }

    @Override
    protected void loadPage(int page) {
        // Without a centerType extra there is nothing to search by, so the screen closes instead
        // of loading.
        if (centerType == null) {
            finish();
            return;
        }
        presenter22.searchNutrition(this.centerType, mSearchEdit.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutritional_search;
    }
}
