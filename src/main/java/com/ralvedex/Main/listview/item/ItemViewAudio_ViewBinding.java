/*
 * Connects and releases the five views of ItemViewAudio: image, title, triangle label layout, tag
 * and read count. Construction finds each id in the source view and writes it into the matching
 * field. unbind nulls those fields and the stored target.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.TriangleLabelLayout;

public class ItemViewAudio_ViewBinding implements Unbinder {
  private ItemViewAudio target;

  @UiThread
  public ItemViewAudio_ViewBinding(ItemViewAudio target) {
    // Passing the row as its own source means the lookups search its inflated children.
    this(target, target);
  }

  @UiThread
  public ItemViewAudio_ViewBinding(ItemViewAudio target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, naming the quoted field.
    target.itemAudioImg = Utils.findRequiredViewAsType(source, R.id.item_audio_img, "field 'itemAudioImg'", ImageView.class);
    target.itemAudioTitle = Utils.findRequiredViewAsType(source, R.id.item_audio_title, "field 'itemAudioTitle'", TextView.class);
    target.mTriangleLabelLayout = Utils.findRequiredViewAsType(source, R.id.triangle_label_layout, "field 'mTriangleLabelLayout'", TriangleLabelLayout.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'mTvReadCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewAudio target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target here makes any later unbind call throw IllegalStateException.
    this.target = null;

    target.itemAudioImg = null;
    target.itemAudioTitle = null;
    target.mTriangleLabelLayout = null;
    target.mTvTag = null;
    target.mTvReadCount = null;
  }
}
