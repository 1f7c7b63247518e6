/*
 * Takes a list of image addresses and a start index from getStartIntent and pages through them
 * with a ViewPager. Its adapter creates one ImageView per page and loads it with Glide. A
 * page-change listener keeps the position indicator in step. Tapping any page finishes the
 * activity.
 */
package com.bralenix.android.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bralenix.android.R;

import java.util.ArrayList;

/**
 * 网络图片的大图浏览：左右翻看传入的图片地址，从点击的那张开始，点图片关闭。
 */
public class PictureViewerActivity extends Activity {

    /**
     * Keys for the extras that getStartIntent writes and onCreate reads back.
     */
    private static final String KEY_PICTURES = "pictures";
    private static final String KEY_POSITION = "position";

    private ArrayList<String> pictures;
    private TextView tvIndicator;

    /**
     * @param pictures 图片地址（大图）
     * @param position 先显示的那张的下标
     */
    public static Intent getStartIntent(Context context, ArrayList<String> pictures, int position) {
        Intent intent = new Intent(context, PictureViewerActivity.class);
        intent.putStringArrayListExtra(KEY_PICTURES, pictures);
        intent.putExtra(KEY_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_viewer);
        pictures = getIntent().getStringArrayListExtra(KEY_PICTURES);
        // A missing position opens the viewer on the first picture.
        int position = getIntent().getIntExtra(KEY_POSITION, 0);

        ViewPager vpPicture = (ViewPager) findViewById(R.id.vp_picture);
        tvIndicator = (TextView) findViewById(R.id.tv_picture_indicator);
        vpPicture.setAdapter(new PicturePagerAdapter());
        // The listener is added before setCurrentItem, so a jump to a later start page is reported
        // here as well.
        vpPicture.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        vpPicture.setCurrentItem(position, false);
        // Needed because with position 0 the pager is already on that page and no page-selected
        // callback comes; for any other position the indicator is just set twice to the same
        // value.
        showPosition(position);
    }

    private void showPosition(int position) {
        // Shows the position 1-based: the first of five pictures passes 1 and 5 to the
        // preview_indicator string.
        tvIndicator.setText(getString(R.string.preview_indicator, position + 1, pictures.size()));
    }

    private class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough to match them.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PictureViewerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Loads the address at this page's index directly into the view.
            Glide.with(PictureViewerActivity.this).load(pictures.get(position)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page the pager no longer keeps; if the user pages back to it,
            // instantiateItem builds and loads it again.
            container.removeView((View) object);
        }
    }
}
