/*
 * Refund request screen: the user picks a refund type, writes an explanation and adds images
 * through ImagePickerView. submit hands all of it, with the order id, to the presenter, which
 * uploads and commits. Picked images come back through onActivityResult and replace the picker's
 * list. On success the loading indicator is hidden, a RefreshMyOrderViewEvent is posted and the
 * screen closes.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.event.RefreshMyOrderViewEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 申请退款：退款类型（仅退款 / 退货退款）、退款说明和图片材料（至少一张），图片上传后提交。
 */
public class CommitRefundActivity extends ToolbarActivity implements CommitRefundContract.View2 {

    /**
     * Request code matched in onActivityResult to pick out results from the image selector.
     */
    private static final int REQUEST_SELECT_IMAGE = 0x13;
    /** 仅退款 */
    private static final String REFUND_TYPE_MONEY = "1";
    /** 退货退款 */
    private static final String REFUND_TYPE_GOODS = "2";

    @BindView(R.id.rg_refund_type)
    RadioGroup mRgRefundType;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.image_picker_view)
    ImagePickerView mImagePickerView;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Inject
    CommitRefundPresenter presenter;

    private String orderId;

    public static Intent newIntent(@NonNull Context context, String orderId) {
        Intent intent = new Intent(context, CommitRefundActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_refund);
        setTitle(R.string.title_commit_refund);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        setFirstTimeLoading(false);
        orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
        // Passes 4 and the picker's current images, so earlier choices go back into the selector.
        mImagePickerView.setAddImageListener(() -> ImageSelectorUtils.openPhoto(this, REQUEST_SELECT_IMAGE, false, 4,
                mImagePickerView.getImageList()));
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // Any selection other than the goods button, including no selection, sends type "1" (money
        // only).
        String refundType = mRgRefundType.getCheckedRadioButtonId() == R.id.rb_refund_goods ? REFUND_TYPE_GOODS : REFUND_TYPE_MONEY;
        // The text is trimmed, so input made only of whitespace arrives as an empty string.
        presenter.uploadAndCommit(this, mImagePickerView.getImageList(), orderId, refundType,
                mEtContent.getText().toString().trim());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any returned data on this request code replaces the list, and
        // a pick that returns no data leaves the list as it was.
        if (requestCode == REQUEST_SELECT_IMAGE && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT);
            mImagePickerView.setImageList(images);
        }
    }

    @Override
    public void onCommitSuccess() {
        showLoadingIndicator(false);
        // Sends position "-1", unlike the detail screen, which sends the order's list position;
        // MyOrderActivity reloads page 1 either way.
        EventBus.getDefault().post(new RefreshMyOrderViewEvent("refund", "-1"));
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
