/*
 * Shows an image at full screen width and lets the user pick a replacement from the image
 * selector. The EXTRA_TYPE extra chooses what happens next. "appfile" only previews the picked
 * file and posts its path. "parent" and every other type upload the file through OssUtils and call
 * the matching presenter method, whose results arrive in showAvatars or showGravatar. Both of
 * those show a success dialog, reload the image, post an update event and finish the screen one
 * second later.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.UpdateChildHeadImageEvent;
import com.ralvedex.Main.event.UpdateChildImageEvent;
import com.ralvedex.Main.event.UpdateParentHeadImageEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.ScreenUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.oss.CompleteListener;
import com.ralvedex.Main.util.oss.OssUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChangeHeadImageActivity extends ToolbarActivity implements ChangeHeadImageContract.View2 {
    /**
     * Passed to the image selector and matched in onActivityResult; other request codes are
     * ignored there.
     */
    public static final int REQUEST_IMAGE_SELECT = 18;

    @Inject
    ChangeHeadImagePresenter headImagePresenter;
    @BindView(R.id.iv_head_image)
    ImageView mIvHeadImage;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    private String selectedImagePath;
    private String imageUrl;
    /**
     * onCreate overwrites this with the extra, which can be null. Every comparison puts the
     * literal first, so null falls to the default branch.
     */
    private String imageType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_head_image);
        getActivityComponent().inject(this);
        headImagePresenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));

        imageUrl = getIntent().getStringExtra("EXTRA_URL");
        imageType = getIntent().getStringExtra("EXTRA_TYPE");

        // Forces the image view square at screen width; for example, a 1080 px wide screen gives a
        // 1080 x 1080 view.
        int width = ScreenUtils.getScreenWidth(this);
        ViewGroup.LayoutParams params = mIvHeadImage.getLayoutParams();
        params.height = width;
        params.width = width;
        mIvHeadImage.setLayoutParams(params);
        // A null or unrecognised type gets the child-avatar title.
        if ("appfile".equals(imageType)) {
            setTitle(getString(R.string.app_file_picture));
        } else if ("parent".equals(imageType)) {
            setTitle(getString(R.string.activity_head_image));
        } else {
            setTitle("儿童头像");
        }

        // Only an empty string gets the placeholder; a null URL is passed on to
        // loadNetOrLocalImage.
        if ("".equals(imageUrl)) {
            mIvHeadImage.setImageResource(R.drawable.icon_placeholder);
        } else {
            ImageUtils.loadNetOrLocalImage(imageUrl, mIvHeadImage);
        }

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector's result comes back to onActivityResult under REQUEST_IMAGE_SELECT.
                ImageSelectorUtils.openPhoto(ChangeHeadImageActivity.this, REQUEST_IMAGE_SELECT,
                        false, 1, null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        headImagePresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_SELECT) {
            // Without a data intent nothing happens; resultCode is not examined.
            if (data != null) {
                ArrayList<Image> images = data.getParcelableArrayListExtra("select_result");
                // Only the first selected image is used.
                selectedImagePath = images.get(0).getPath();
                if ("appfile".equals(imageType)) {
                    // appfile mode stops at a local preview and an event carrying the file path;
                    // nothing is uploaded.
                    ImageUtils.loadNetOrLocalImage(selectedImagePath, mIvHeadImage);
                    EventBus.getDefault().post(new UpdateChildImageEvent(selectedImagePath));
                } else {
                    // Other types show the loading indicator and upload the file with the
                    // "gravatar" prefix and ".png" suffix. On failure the indicator is hidden and
                    // a toast shown.
                    setFirstTimeLoading(false);
                    showLoadingIndicator(true, getString(R.string.upload_loading_head));
                    OssUtils.asyncUploadFile(selectedImagePath, "gravatar", ".png", null, new
                            CompleteListener() {
                        @Override
                        public void onComplete(String gravatar, String imageUrl) {
                            // "parent" sends the uploaded name to uploadGravatar; every other type
                            // uses uploadChildGravatar.
                            if ("parent".equals(imageType)) {
                                headImagePresenter.uploadGravatar(gravatar);
                            } else {
                                headImagePresenter.uploadChildGravatar(gravatar);
                            }
                        }
                        @Override
                        public void onFailure(String result, String fileName) {
                            showLoadingIndicator(false);
                            // OssUtils delivers this callback on the main thread, which already
                            // has a Looper.
                            ToastUtils.show(ChangeHeadImageActivity.this, getString(R.string.upload_head_fail));
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showAvatars(String gravatar, final String imageUrl) {
        // Besides the dialog, image and event, the stored ChildInfo gets the new gravatar so that
        // later preference reads see it.
        DialogUtils.showAutoCloseDialog(ChangeHeadImageActivity.this,
                0, R.string.upload_head_success, null);
        ImageUtils.loadImage(imageUrl, mIvHeadImage);
        EventBus.getDefault().post(new UpdateChildHeadImageEvent(gravatar, imageUrl));
        ChildInfo childInfo = ParamsFactory.getPreferencesHelper().getChildInfo();
        childInfo.setGravatar(gravatar);
        ParamsFactory.getPreferencesHelper().setChildInfo(childInfo);
        // finish() is posted 1000 ms later so the success dialog and refreshed image are visible
        // first.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Leaves EXTRA_TYPE unset, so onCreate reads null and takes the defaults: the child title and
     * uploadChildGravatar.
     */
    public static Intent newIntent(@NonNull Context context, String imageUrl, boolean isReset) {
        Intent intent = new Intent(context, ChangeHeadImageActivity.class);
        intent.putExtra("EXTRA_URL", imageUrl);
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Same as newIntent, plus the type extra that selects the mode.
     */
    public static Intent newIntentWithType(@NonNull Context context, String imageUrl, String type,
                                           boolean isReset) {
        Intent intent = new Intent(context, ChangeHeadImageActivity.class);
        intent.putExtra("EXTRA_URL", imageUrl);
        intent.putExtra("EXTRA_TYPE", type);
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public void showGravatar(final String imageUrl) {
        DialogUtils.showAutoCloseDialog(ChangeHeadImageActivity.this,
                0, R.string.upload_head_success, null);
        ImageUtils.loadImage(imageUrl, mIvHeadImage);
        EventBus.getDefault().post(new UpdateParentHeadImageEvent(imageUrl, imageUrl));
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }
}
