/*
 * A RecyclerView that lays out picture thumbnails in a vertical grid and opens a full-screen
 * viewer on tap. The constructors set the grid layout, create the backing list and attach the
 * inner PictureAdapter, which reads that list directly; setPictures replaces the list's contents
 * and refreshes. Thumbnails use each picture's small URL, while the viewer receives every
 * picture's large URL and starts at the tapped index.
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

public class NetworkImageGrid extends RecyclerView {

    private List<Pictures> pictures;

    public NetworkImageGrid(Context context) {
        this(context, null);
    }

    public NetworkImageGrid(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The entries are copied into the grid's own list, so later changes to the caller's list do
     * not reach the grid; a null argument makes addAll throw.
     */
    public void setPictures(List<Pictures> pictures) {
        this.pictures.clear();
        this.pictures.addAll(pictures);
        getAdapter().notifyDataSetChanged();
    }

    public NetworkImageGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to two columns; the span constructor below sets the column count itself.
        setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        // pictures must exist before setAdapter, because the adapter's getItemCount reads it.
        this.pictures = new ArrayList<>();
        setAdapter(new PictureAdapter());
        addItemDecoration(new SpaceItemDecoration(4));
    }

    public NetworkImageGrid(Context context,int span) {
        // Same setup as above, with a caller-chosen column count and no XML attributes.
        super(context, null, 0);
        setLayoutManager(new GridLayoutManager(context, span, GridLayoutManager.VERTICAL, false));
        this.pictures = new ArrayList<>();
        setAdapter(new PictureAdapter());
        addItemDecoration(new SpaceItemDecoration(4));
    }

    class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return pictures.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final String path = pictures.get(position).small;
            PictureViewHolder viewHolder = (PictureViewHolder) holder;
            ImageUtils.loadImage(path, viewHolder.image);
            // The large-URL list is built at click time, so it reflects the pictures present when
            // tapped, and position selects the image the viewer starts on.
            viewHolder.image.setOnClickListener(v -> {
                ArrayList<String> files = new ArrayList<>();
                for (Pictures picture : pictures) {
                    files.add(picture.large);
                }
                getContext().startActivity(PictureViewerActivity.getStartIntent(getContext(), files, position));
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_network_image_view, parent, false);
            return new PictureViewHolder(root);
        }

        class PictureViewHolder extends RecyclerView.ViewHolder {

            SquareImageView image;

            PictureViewHolder(View itemView) {
                super(itemView);
                image = (SquareImageView) itemView.findViewById(R.id.iv_network_image);
            }
        }
    }
}
