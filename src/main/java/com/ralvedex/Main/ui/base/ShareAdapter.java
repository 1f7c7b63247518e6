/*
 * Binds each Share item into an item_share row of a BaseQuickAdapter list.
 */
package com.ralvedex.Main.ui.base;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Share;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<Share, BaseViewHolder> {
  public ShareAdapter(@Nullable List<Share> data) {
    super(R.layout.item_share, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Share item) {
    // Both values are resource ids, so the title is looked up as a string resource rather than
    // shown as a number.
    helper.setText(R.id.tv_share_title, item.getTitleResId());
    helper.setImageResource(R.id.iv_share_icon, item.getIconResId());
  }

}
