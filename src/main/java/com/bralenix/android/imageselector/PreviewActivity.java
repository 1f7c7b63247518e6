/*
 * Opens a full-screen pager over the images handed to openActivity and lets the user tick or
 * untick the image on show. openActivity parks both lists in static fields and puts only the flags
 * and start position in the Intent; onCreate picks the lists up, or takes them from the saved
 * state when the statics are empty. Page changes go to showPosition and checkbox clicks go to
 * toggleSelect, which both read the same two lists. The statics are cleared only when the page is
 * really finishing, so a rebuilt page still finds them.
 */
package com.bralenix.android.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bralenix.android.R;
import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 大图预览：左右翻看 images，"选择"勾选框把当前图片加入或移出 selectImages。
 * 两个列表经静态字段交给本页（不经Intent复制），所以对 selectImages 的改动直接反映到调用方的列表。
 */
public class PreviewActivity extends Activity {

    /**
     * Intent extra keys for the flags and start position, and saved-state keys for the two lists.
     */
    private static final String KEY_IS_SINGLE = "is_single";
    private static final String KEY_MAX_SELECT_COUNT = "max_select_count";
    private static final String KEY_POSITION = "position";
    private static final String KEY_IMAGES = "images";
    private static final String KEY_SELECT_IMAGES = "select_images";

    // 由 openActivity 设置，本页关闭时清空；页面重建（如旋转屏幕）时仍取这两份列表
    private static ArrayList<Image> tempImages;
    private static ArrayList<Image> tempSelectImages;

    private ViewPager vpImage;
    private TextView tvIndicator;
    private CheckBox cbSelect;

    /**
     * After onCreate these point at the same list objects as the static fields, so changes here
     * reach whoever passed them in.
     */
    private ArrayList<Image> mImages;
    private ArrayList<Image> mSelectImages;
    private boolean isSingle;
    private int mMaxCount;

    /**
     * @param images         要预览的图片
     * @param selectImages   已选图片列表（勾选改动会直接作用在这份列表上）
     * @param isSingle       是否单选
     * @param maxSelectCount 最多选择的张数
     * @param position       从第几张开始
     */
    public static void openActivity(Activity activity, ArrayList<Image> images,
                                    ArrayList<Image> selectImages, boolean isSingle,
                                    int maxSelectCount, int position) {
        // The statics must be set before startActivity, because onCreate reads them when the new
        // page is built.
        tempImages = images;
        tempSelectImages = selectImages;
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra(KEY_IS_SINGLE, isSingle);
        intent.putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount);
        intent.putExtra(KEY_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        // Both conditions are needed: on a plain rotation the statics are still set and are
        // preferred to the saved copies.
        if (tempImages == null && savedInstanceState != null) {
            // 进程被回收后恢复：列表从保存的状态取回
            tempImages = savedInstanceState.getParcelableArrayList(KEY_IMAGES);
            tempSelectImages = savedInstanceState.getParcelableArrayList(KEY_SELECT_IMAGES);
        }
        mImages = tempImages;
        mSelectImages = tempSelectImages;

        Intent intent = getIntent();
        // When the extras are missing the page acts as multi-select with a limit of 0, so
        // toggleSelect can never add an image.
        isSingle = intent.getBooleanExtra(KEY_IS_SINGLE, false);
        mMaxCount = intent.getIntExtra(KEY_MAX_SELECT_COUNT, 0);

        vpImage = (ViewPager) findViewById(R.id.vp_image);
        tvIndicator = (TextView) findViewById(R.id.tv_indicator);
        cbSelect = (CheckBox) findViewById(R.id.cb_select);

        // The adapter is set before setCurrentItem so the start position falls inside getCount.
        vpImage.setAdapter(new ImagePagerAdapter());
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelect(vpImage.getCurrentItem());
            }
        });

        int position = intent.getIntExtra(KEY_POSITION, 0);
        vpImage.setCurrentItem(position, false);
        // Fills the indicator and checkbox for the starting page directly instead of waiting for
        // the page-change listener.
        showPosition(position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(KEY_IMAGES, mImages);
        outState.putParcelableArrayList(KEY_SELECT_IMAGES, mSelectImages);
    }

    @Override
    protected void onDestroy() {
        // On a configuration change the page is destroyed without finishing, so the lists stay for
        // the rebuilt page.
        if (isFinishing()) {
            tempImages = null;
            tempSelectImages = null;
        }
        super.onDestroy();
    }

    /**
     * position must be a valid index into mImages; for the second of two images the string gets 2
     * and 2.
     */
    private void showPosition(int position) {
        tvIndicator.setText(getString(R.string.preview_indicator, position + 1, mImages.size()));
        cbSelect.setChecked(mSelectImages.contains(mImages.get(position)));
    }

    private void toggleSelect(int position) {
        Image image = mImages.get(position);
        // Ticking an image that is already selected removes it, whatever the mode.
        if (mSelectImages.contains(image)) {
            mSelectImages.remove(image);
        } else if (isSingle) {
            mSelectImages.clear();
            mSelectImages.add(image);
        } else if (mSelectImages.size() < mMaxCount) {
            mSelectImages.add(image);
        } else {
            ToastUtils.show(this, R.string.tips_select_max);
        }
        // The CheckBox flips itself on click, so it is set back from the list; when the limit
        // refused the image this unticks it again.
        cbSelect.setChecked(mSelectImages.contains(image));
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so the key and the
            // view are the same object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PreviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Each page loads its image from the local file path of the Image.
            Glide.with(PreviewActivity.this).load(new File(mImages.get(position).getPath()))
                    .into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages far from the current one are dropped from the container here.
            container.removeView((View) object);
        }
    }
}
