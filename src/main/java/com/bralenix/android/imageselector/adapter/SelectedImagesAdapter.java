/*
 * Shows the chosen images as tiles in a RecyclerView, followed by an add tile while fewer images
 * than the maximum are held. The adapter works directly on the caller's list, so a delete tap
 * removes the image from that list and then notifies the view of the change. Delete and image taps
 * share one timestamp, so a tap within 500 ms of any earlier counted tap is ignored. Callers
 * register add, click and delete callbacks through the setters, and a callback that was never set
 * is skipped.
 */
package com.bralenix.android.imageselector.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralenix.android.R;
import com.bralenix.android.imageselector.PreviewActivity;
import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ToastUtils;
import com.bralenix.android.imageselector.view.SquareImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class SelectedImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The list passed to the constructor, kept by reference, so removals here change the caller's
     * list too.
     */
    private ArrayList<Image> mData;

    private AddImageListener mAddImageListener;
    private ImageDeleteListener mImageDeleteListener;
    private ImageClickListener mImageClickListener;

    /**
     * Upper limit on images; the add tile appears only while the list holds fewer than this.
     */
    private int mMaxAmount = 0;
    /**
     * Milliseconds of the last counted tap, or 0 before the first one. All tiles share it, so fast
     * taps on different tiles also count as quick.
     */
    private long mPrelongTim = 0;

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    public SelectedImagesAdapter(Context context, ArrayList<Image> data, int maxAmount) {
        mContext = context;
        mData = data;
        mMaxAmount = maxAmount;
        // The field is still null here, so this default preview handler is always installed;
        // setImageClickListener can replace it later.
        if (mImageClickListener == null) {
            mImageClickListener = new ImageClickListener() {
                @Override
                public void onImageClick(int position) {
                    // Needs the context to be an Activity. It passes a copy of the list, the live
                    // list and the tapped position.
                    PreviewActivity.openActivity((Activity) mContext,
                            new ArrayList<Image>(mData), mData, false, mMaxAmount, position);
                }
            };
        }
    }

    @Override
    public int getItemCount() {
        // With a maximum of 9, three images give 4 items (3 images plus the add tile); nine images
        // give 9 items and no add tile.
        return mMaxAmount > mData.size() ? (mData.size() + 1) : (mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.size() == 0) {
            return TYPE_ADD;
        }
        // The position just past the last image is the add tile; with an empty list that is
        // position 0.
        if (mData.size() == position) {
            return TYPE_ADD;
        }
        return TYPE_IMAGE;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).ibtnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mAddImageListener == null) {
                        return;
                    }
                    mAddImageListener.addImage();
                }
            });
        } else if (holder instanceof ImageViewHolder) {
            final ImageViewHolder vh = (ImageViewHolder) holder;
            // Disk caching is off, so each bind reads the file from its path again.
            Glide.with(mContext).load(new File(mData.get(position).getPath()))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).centerCrop())
                    .into(vh.imageView);
            vh.ibtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isQuickClick()) {
                        return;
                    }
                    // Reads the holder's current position at tap time, because earlier removals
                    // shift positions after binding.
                    mData.remove(vh.getAdapterPosition());
                    notifyItemRemoved(vh.getAdapterPosition());
                    // Dropping below the limit brings the add tile back after the last image.
                    if (mData.size() + 1 == mMaxAmount) {
                        notifyItemInserted(mData.size());
                    }
                    if (mImageDeleteListener == null) {
                        return;
                    }
                    mImageDeleteListener.onImageDelete();
                }
            });

            vh.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mImageClickListener == null)
                        return;
                    // This runs after the listener check, so a null listener leaves the tap
                    // timestamp untouched.
                    if(isQuickClick())
                        return;
                    mImageClickListener.onImageClick(vh.getAdapterPosition());
                }
            });
        }
    }

    // Returns true and shows a hint when two clicks come less than 500 ms apart.
    private boolean isQuickClick() {
        boolean quickClick = false;
        // The first tap only records its time and is never treated as quick.
        if (mPrelongTim == 0) {
            mPrelongTim = new Date().getTime();
        } else {
            long currentTime = new Date().getTime();
            if (currentTime - mPrelongTim < 500) {
                ToastUtils.show(mContext, R.string.tips_quick_click);
                quickClick = true;
            }
            // Updated even for rejected taps. Taps at t, t+300 and t+600 are all rejected after
            // the first, since each gap is under 500.
            mPrelongTim = currentTime;
        }
        return quickClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type from getItemViewType picks which layout is inflated.
        if (viewType == TYPE_ADD) {
            final View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_add, parent, false);
            return new AddViewHolder(view);
        } else {
            final View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_image, parent, false);
            return new ImageViewHolder(view);
        }
    }

    public void setAddImageListener(AddImageListener addImageListener) {
        mAddImageListener = addImageListener;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        // Replaces the default preview handler; passing null turns off image taps altogether.
        mImageClickListener = imageClickListener;

    }

    public void setImageDeleteListener(ImageDeleteListener imageDeleteListener) {
        mImageDeleteListener = imageDeleteListener;
    }

    public interface AddImageListener {
        void addImage();
    }

    public interface ImageClickListener {
        void onImageClick(int position);
    }

    public interface ImageDeleteListener {
        void onImageDelete();
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        ImageButton ibtnAdd;

        AddViewHolder(View view) {
            super(view);
            ibtnAdd = (ImageButton) view.findViewById(R.id.ibtn_add);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageButton ibtnDelete;
        SquareImageView imageView;

        ImageViewHolder(View view) {
            super(view);
            ibtnDelete = (ImageButton) view.findViewById(R.id.ibtn_delete);
            imageView = (SquareImageView) view.findViewById(R.id.iv_image);
        }
    }

}
