/*
 * Three-step archive form whose fields come from the server: onCreate asks the presenter for the
 * form configuration, and showFileInfo stores the three item lists, hands them to the step views
 * and fills in any saved values. switchStep moves between steps after validating the current one.
 * Inputs are found at runtime by resource name from item ids, and the photo item is kept as an
 * uploaded URL rather than text. submit collects every list into one JSON object for the
 * presenter, whose result comes back in showSaveResult.
 */
package com.ralvedex.Main.ui.personal.appfile;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.AppFileInfo;
import com.ralvedex.Main.event.UpdateChildImageEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.personal.childhomepage.ChangeHeadImageActivity;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.oss.CompleteListener;
import com.ralvedex.Main.util.oss.OssUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 建档资料：扫描医院建档二维码（archiving-医院id）后填写，或在宝贝主页查看、修改已提交的资料。
 * 分三步：宝宝基本信息 → 父母信息 → 出生信息，每一步“下一步”前按服务器配置校验必填项，最后一步提交。
 * 表单项由服务器配置（AppFileInfo），每一项对应布局中 id 为 et_项目id 的输入框，照片项为 civ_pictureName。
 */
public class AppFileCompleteActivity extends ToolbarActivity implements AppFileContract.View {

    /**
     * Intent extra keys; PersonalInformationActivity puts the same literal strings when it opens
     * this screen.
     */
    public static final String EXTRA_HOSPITAL_ID = "extra_hospitalId";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";

    @Inject
    AppFileCompletePresenter presenter;

    private AppFileChildInfoView childInfoView;
    private AppFileParentsInfoView parentsInfoView;
    private AppFileBornInfoView bornInfoView;
    private Button submitButton;
    private ImageView pictureView;

    private String hospitalId;
    private String type;
    /**
     * Set by an upload or by saved data; read by putValues, the photo click and getPictureUrl.
     */
    private String pictureUrl;

    /**
     * Replaced wholesale in showFileInfo and empty until then, so validating or submitting before
     * the configuration arrives walks no items.
     */
    private List<AppFileInfo.Item> childItems = new ArrayList<>();
    private List<AppFileInfo.Item> parentsItems = new ArrayList<>();
    private List<AppFileInfo.Item> bornItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_file_complete);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Registered here and unregistered in onDestroy, so upload events are received only while
        // the activity exists.
        EventBus.getDefault().register(this);

        hospitalId = getIntent().getStringExtra(EXTRA_HOSPITAL_ID);
        type = getIntent().getStringExtra(EXTRA_TYPE);

        childInfoView = (AppFileChildInfoView) findViewById(R.id.view_child_info);
        parentsInfoView = (AppFileParentsInfoView) findViewById(R.id.view_parents_info);
        bornInfoView = (AppFileBornInfoView) findViewById(R.id.view_born_info);
        submitButton = (Button) findViewById(R.id.btn_submit);
        pictureView = (ImageView) findViewById(R.id.civ_pictureName);
        childInfoView.setActivity(this);
        parentsInfoView.setActivity(this);
        bornInfoView.setActivity(this);

        // A null photo URL is passed on as an empty string.
        pictureView.setOnClickListener(v -> startActivity(ChangeHeadImageActivity.newIntentWithType(this,
                pictureUrl == null ? "" : pictureUrl, "appfile", false)));
        submitButton.setOnClickListener(v -> submit());

        // Starts on the child step with the submit button hidden, before the configuration has
        // loaded.
        showStep(childInfoView);
        // 参数顺序与 DataManager.getAppFileInfo 传给 ParamsFactory 的顺序一致：先类型（"0" 时带医院 id），后医院 id
        presenter.submitMotherInfo(type, hospitalId);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 照片项当前的地址（上传后的网络地址），未选择时为 null
     */
    public String getPictureUrl() {
        return pictureUrl;
    }

    /**
     * 各步骤的按钮：1 宝宝信息下一步，2 父母信息下一步，3 父母信息上一步，4 出生信息上一步
     */
    public void switchStep(String step) {
        hideKeyboard();
        switch (step) {
            case "1":
                // Forward moves (1, 2) happen only when the current step's items validate;
                // backward moves (3, 4) skip validation, and any other value is ignored.
                if (childInfoView.validate(childItems)) {
                    showStep(parentsInfoView);
                }
                break;
            case "2":
                if (parentsInfoView.validate(parentsItems)) {
                    showStep(bornInfoView);
                }
                break;
            case "3":
                showStep(childInfoView);
                break;
            case "4":
                showStep(parentsInfoView);
                break;
            default:
                break;
        }
    }

    private void showStep(View step) {
        // Exactly one step view is visible at a time, and the submit button shows only with the
        // birth step.
        childInfoView.setVisibility(step == childInfoView ? View.VISIBLE : View.GONE);
        parentsInfoView.setVisibility(step == parentsInfoView ? View.VISIBLE : View.GONE);
        bornInfoView.setVisibility(step == bornInfoView ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(step == bornInfoView ? View.VISIBLE : View.GONE);
    }

    private void submit() {
        hideKeyboard();
        // Only the birth step is validated here; the first two steps are checked in switchStep.
        if (!bornInfoView.validate(bornItems)) {
            return;
        }
        JSONObject content = new JSONObject();
        try {
            // All three lists go into one flat object; JSONObject.put replaces an existing key, so
            // an item id repeated in a later list keeps the later value.
            putValues(content, childItems);
            putValues(content, parentsItems);
            putValues(content, bornItems);
        } catch (JSONException e) {
            showMessage(e.getMessage());
            return;
        }
        setFirstTimeLoading(false);
        // 参数顺序与 DataManager.getConfirmInfo 传给 ParamsFactory 的顺序一致：先资料 JSON，后医院 id
        presenter.submitFatherInfo(content.toString(), hospitalId);
    }

    private void putValues(JSONObject content, List<AppFileInfo.Item> items) throws JSONException {
        for (AppFileInfo.Item item : items) {
            // The photo item is always written, as an empty string when nothing was uploaded, e.g.
            // {"pictureName":""}.
            if ("pictureName".equals(item.getId())) {
                content.put(item.getId(), pictureUrl == null ? "" : pictureUrl);
                continue;
            }
            // Items with no matching input are left out of the JSON instead of being sent empty.
            EditText input = findInput(item.getId());
            if (input != null) {
                content.put(item.getId(), input.getText().toString().trim());
            }
        }
    }

    private EditText findInput(String itemId) {
        // getIdentifier returns 0 when no id of that name exists: item id familyPhone resolves
        // R.id.et_familyPhone, while an unknown id gives 0 and so null.
        int id = getResources().getIdentifier("et_" + itemId, "id", getPackageName());
        View view = id == 0 ? null : findViewById(id);
        // A view that exists but is not an EditText is also treated as absent.
        return view instanceof EditText ? (EditText) view : null;
    }

    /**
     * 在更换照片页面选好的照片（本地路径）：上传后记下地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateChildImageEvent event) {
        setFirstTimeLoading(false);
        showLoadingIndicator(true);
        // Both callbacks clear the loading indicator; only success stores the URL, so a failed
        // upload keeps the previous photo.
        OssUtils.asyncUploadFile(event.getLocalUrl(), "archives", ".png", null, new CompleteListener() {
            @Override
            public void onComplete(String url, String objectKey) {
                showLoadingIndicator(false);
                pictureUrl = url;
                ImageUtils.loadImage(url, pictureView);
            }

            @Override
            public void onFailure(String message, String objectName) {
                showLoadingIndicator(false);
                showMessage(R.string.upload_picture_fail);
            }
        });
    }

    @Override
    public void showFileInfo(AppFileInfo data) {
        // Without the archive groups nothing changes: the lists stay as they were and the step
        // views keep their state.
        if (data == null || data.getBuildArchivesItems() == null) {
            return;
        }
        // Only type "0" makes the form editable; the child home page opens it with "1", which
        // gives editable false.
        boolean editable = "0".equals(type);
        AppFileInfo.BuildArchivesItems groups = data.getBuildArchivesItems();
        childItems = itemsOf(groups.getChildInfoItems());
        parentsItems = itemsOf(groups.getParentsItems());
        bornItems = itemsOf(groups.getBirthItems());
        childInfoView.setData(childItems, editable);
        parentsInfoView.setData(parentsItems, editable);
        bornInfoView.setData(bornItems, editable);
        fillValues(childItems);
        fillValues(parentsItems);
        fillValues(bornItems);
    }

    private List<AppFileInfo.Item> itemsOf(AppFileInfo.ArchivesItems group) {
        // A missing group or data list becomes an empty list, so later loops never get a null
        // list.
        if (group == null || group.getDataList() == null) {
            return new ArrayList<>();
        }
        return group.getDataList();
    }

    /**
     * 已提交过的资料：把服务器返回的值填入对应的输入框
     */
    private void fillValues(List<AppFileInfo.Item> items) {
        for (AppFileInfo.Item item : items) {
            // Empty values are skipped, leaving whatever the input already holds.
            if (StringUtils.isEmpty(item.getValue())) {
                continue;
            }
            if ("pictureName".equals(item.getId())) {
                pictureUrl = item.getValue();
                ImageUtils.loadImage(pictureUrl, pictureView);
                continue;
            }
            EditText input = findInput(item.getId());
            if (input != null) {
                input.setText(item.getValue());
            }
        }
    }

    /**
     * 提交结果：服务器要求确认时显示确认文字，确认后关闭；否则提示后关闭。提交后刷新配置（首页入口等）
     */
    @Override
    public void showSaveResult(String type, boolean success, String info) {
        // The configuration is reloaded on every result, successful or not.
        presenter.loadConfig();
        if (success) {
            // On success the server's info text is shown in a dialog whose confirm button finishes
            // the activity.
            DialogUtils.showGeneralDialog(this, R.drawable.ic_general_dialog_universa, info,
                    getString(R.string.confirm), v -> finish(), null, null, null, null);
        } else {
            // Otherwise the type argument, which shadows the field, is shown as the message and
            // the delayed close is scheduled.
            showMessage(type);
            onSaveSuccess();
        }
    }

    @Override
    public void hideLoading() {
        showLoadingIndicator(false);
    }

    /**
     * 稍后关闭页面，让提示先显示出来
     */
    @Override
    public void onSaveSuccess() {
        // Posts an empty message, delayed by 1500 ms, to an ActivityFinishHandler on the main
        // looper.
        new ActivityFinishHandler(this, Looper.getMainLooper()).sendEmptyMessageDelayed(0, 1500);
    }
}
