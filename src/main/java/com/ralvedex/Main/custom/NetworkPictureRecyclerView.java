/*
 * Shows a list of pictures as a four-column grid of square thumbnails, each loaded from the item's
 * small field. Tapping a thumbnail starts the picture viewer with every item's large field and the
 * tapped position. setPictures replaces the whole list and refreshes all cells at once; the
 * adapter reads the same list the view owns.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralenix.android.imageselector.view.SpaceItemDecoration;
import com.bralenix.android.imageselector.view.SquareImageView;
import com.bralenix.android.pictureviewer.PictureViewerActivity;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Pictures;
import com.ralvedex.Main.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据来一次分发一次
 * 来一次全部刷新
 */
public class NetworkPictureRecyclerView extends RecyclerView {

    /**
     * Owned by the view and only refilled in place, so the adapter's reference to it stays valid.
     */
    private List<Pictures> pictures;

    public NetworkPictureRecyclerView(Context context) {
        this(context, null);
    }

    public NetworkPictureRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setPictures(List<Pictures> pictures) {
        // The caller's items are copied, so later edits to the passed list do not show until the
        // next call; null is not accepted.
        this.pictures.clear();
        this.pictures.addAll(pictures);
        getAdapter().notifyDataSetChanged();
    }

    public NetworkPictureRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        // The list is created before the adapter is attached, so getItemCount never sees a null
        // list.
        pictures = new ArrayList<>();
        setAdapter(new PictureAdapter());
        addItemDecoration(new SpaceItemDecoration(4));
    }


    class PictureAdapter extends Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return pictures.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String uri = pictures.get(position).small;
            PictureViewHolder viewHolder = (PictureViewHolder) holder;
            ImageUtils.loadImage(uri, viewHolder.imageView);
            // The large-picture list is built when the thumbnail is tapped, from the current
            // contents, while position is the one captured at bind time.
            viewHolder.imageView.setOnClickListener(view -> {
                ArrayList<String> pictureViewList = new ArrayList<>();
                for (Pictures picture : pictures){
                    pictureViewList.add(picture.large);
                }
                //应该跳到预览界面
                getContext().startActivity(
                        PictureViewerActivity.getStartIntent(getContext(), pictureViewList, position));
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_network_image_view, viewGroup, false);
            return new PictureViewHolder(itemView);
        }

        class PictureViewHolder extends ViewHolder {
            SquareImageView imageView;
            PictureViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_network_image);
            }
        }
    }

}
