package com.ralvedex.Main.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

/**
 * ButterKnife binding for TopicDetailListActivity: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class TopicDetailListActivity_ViewBinding implements Unbinder {
  private TopicDetailListActivity target;

  private View viewBtnSendcomment;

  @UiThread
  public TopicDetailListActivity_ViewBinding(TopicDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailListActivity_ViewBinding(final TopicDetailListActivity target, View source) {
    this.target = target;

    View view;
    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view, "field 'mNormalListView'", NormalListView.class);
    target.mEditWritecomment = Utils.findRequiredViewAsType(source, R.id.edit_writecomment, "field 'mEditWritecomment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sendcomment, "field 'mBtnSendcomment' and method 'onSendClick'");
    target.mBtnSendcomment = Utils.castView(view, R.id.btn_sendcomment, "field 'mBtnSendcomment'", TextView.class);
    viewBtnSendcomment = view;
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
    TopicDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalListView = null;
    target.mEditWritecomment = null;
    target.mBtnSendcomment = null;

    viewBtnSendcomment.setOnClickListener(null);
    viewBtnSendcomment = null;
  }
}
