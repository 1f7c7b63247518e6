/*
 * Shows the selected images in a grid of MAX_AMOUNT columns through a SelectedImagesAdapter, which
 * also receives MAX_AMOUNT as its limit. The view keeps the list and the add listener itself
 * because setImageList builds a new adapter through bindList and must hand that listener on again.
 * getImageList returns the same list object that was given to the adapter.
 */
package com.bralenix.android.imageselector.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bralenix.android.imageselector.adapter.SelectedImagesAdapter;
import com.bralenix.android.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * 已选图片的网格，最后一格是"添加"按钮（未满最多张数时）。点"添加"交给 AddImageListener，
 * 点图片进入预览，点删除按钮从列表移除。
 */
public class ImagePickerView extends RecyclerView {

    /**
     * 每行的格数，也是最多可选的张数：调用方都以4张为上限打开选择器
     */
    private static final int MAX_AMOUNT = 4;

    /**
     * Starts empty so that the constructor's bindList has a list to bind.
     */
    private ArrayList<Image> imageList = new ArrayList<>();
    private SelectedImagesAdapter.AddImageListener addImageListener;

    public ImagePickerView(Context context) {
        this(context, null);
    }

    public ImagePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The span count is MAX_AMOUNT, so with 4 the image cells and the add cell wrap after
        // every fourth cell.
        setLayoutManager(new GridLayoutManager(context, MAX_AMOUNT, GridLayoutManager.VERTICAL, false));
        // Puts 8 pixels between neighbouring cells, 4 on each side of every cell.
        addItemDecoration(new SpaceItemDecoration(8));
        // Binding here means getAdapter is never null afterwards, and the cast in
        // setAddImageListener relies on that.
        bindList();
    }

    /**
     * 当前的已选图片列表（即网格显示的那一份，删除会直接改动它）
     */
    public ArrayList<Image> getImageList() {
        return imageList;
    }

    /**
     * 换成新的已选图片列表并刷新网格
     */
    public void setImageList(ArrayList<Image> imageList) {
        this.imageList = imageList;
        bindList();
    }

    public void setAddImageListener(SelectedImagesAdapter.AddImageListener addImageListener) {
        // Kept so that a later setImageList, which replaces the adapter, passes the same listener
        // to the new adapter.
        this.addImageListener = addImageListener;
        ((SelectedImagesAdapter) getAdapter()).setAddImageListener(addImageListener);
    }

    private void bindList() {
        SelectedImagesAdapter adapter = new SelectedImagesAdapter(getContext(), imageList, MAX_AMOUNT);
        adapter.setAddImageListener(addImageListener);
        setAdapter(adapter);
    }

    /**
     * 预览页可能改动了已选列表（取消选中），回到本页时重新绑定一次。
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && getAdapter() != null) {
            // Only tells the current adapter that its data changed; no new adapter is created.
            getAdapter().notifyDataSetChanged();
        }
    }
}
