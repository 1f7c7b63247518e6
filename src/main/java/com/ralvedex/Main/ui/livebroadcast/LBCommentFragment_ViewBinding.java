/*
 * Assigns LBCommentFragment's chat list, praise view and input box from the root, and routes
 * clicks on the praise view and the send button to onPraiseClick and onSendClick. The praise view
 * is both a field and a click target. The send button has no field, so both clickable views are
 * kept here for unbind to clear their listeners.
 */
package com.ralvedex.Main.ui.livebroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * ButterKnife binding for LBCommentFragment: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class LBCommentFragment_ViewBinding implements Unbinder {
  private LBCommentFragment target;

  private View viewTvLivePraise;

  private View viewBtnSendChat;

  @UiThread
  public LBCommentFragment_ViewBinding(final LBCommentFragment target, View source) {
    this.target = target;

    View view;
    target.mLvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'mLvChat'", ListView.class);
    // One lookup serves both the field and the click, and castView checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_live_praise, "field 'mTvLivePraise' and method 'onPraiseClick'");
    target.mTvLivePraise = Utils.castView(view, R.id.tv_live_praise, "field 'mTvLivePraise'", TextView.class);
    viewTvLivePraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPraiseClick();
      }
    });
    target.mEtChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'mEtChat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_chat, "method 'onSendClick'");
    viewBtnSendChat = view;
    // Rapid repeat taps are debounced, so a quick double tap calls onSendClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LBCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvChat = null;
    target.mTvLivePraise = null;
    target.mEtChat = null;

    // Both listeners are removed so that neither view keeps the fragment reachable after unbind.
    viewTvLivePraise.setOnClickListener(null);
    viewTvLivePraise = null;
    viewBtnSendChat.setOnClickListener(null);
    viewBtnSendChat = null;
  }
}
