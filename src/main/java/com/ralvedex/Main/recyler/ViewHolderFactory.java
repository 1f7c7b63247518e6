/*
 * Picks the holder class for a mouldType view type, and each holder inflates its own layout with
 * the given context. Types 0 and 9000003 are the ones CustomRecyleView's span lookup makes
 * full-width, and type 0 is the trailing item that triggers loading more. Any type without a case
 * falls back to BlankViewHolder, which prints the element's fields, so an unsupported item still
 * gets a row.
 */
package com.ralvedex.Main.recyler;

import android.content.Context;

import com.ralvedex.Main.recyler.viewholder.BlankViewHolder;
import com.ralvedex.Main.recyler.viewholder.CheckViewHolder;
import com.ralvedex.Main.recyler.viewholder.DepartmentViewHolder;
import com.ralvedex.Main.recyler.viewholder.PicViewHolder;
import com.ralvedex.Main.recyler.viewholder.ProgressViewHolder;
import com.ralvedex.Main.recyler.viewholder.TextViewHolder;
import com.ralvedex.Main.recyler.viewholder.VideoViewHolder;

public class ViewHolderFactory {

    public static ElementViewHolder create(Context context, int viewType) {
        switch (viewType) {
            case 0:
                return ProgressViewHolder.create(context);
            case 9000003:
                return TextViewHolder.create(context);
            case 9000004:
                return PicViewHolder.create(context);
            case 319003:
                return VideoViewHolder.create(context);
            case 319002:
                return DepartmentViewHolder.create(context);
            case 9000002:
                return CheckViewHolder.create(context);
            // Covers every mouldType not listed above, including new ones.
            default:
                return BlankViewHolder.create(context);
        }
    }


}
