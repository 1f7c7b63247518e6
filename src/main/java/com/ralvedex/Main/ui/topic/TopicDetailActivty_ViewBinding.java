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
 * ButterKnife binding for TopicDetailActivty: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class TopicDetailActivty_ViewBinding implements Unbinder {
  private TopicDetailActivty target;

  private View viewBtnSendcomment;

  @UiThread
  public TopicDetailActivty_ViewBinding(TopicDetailActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivty_ViewBinding(final TopicDetailActivty target, View source) {
    this.target = target;

    View view;
    target.mTvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'mTvTopicTitle'", TextView.class);
    target.mTvTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'mTvTopicContent'", TextView.class);
    target.mTvTopicCounts = Utils.findRequiredViewAsType(source, R.id.tv_topic_counts, "field 'mTvTopicCounts'", TextView.class);
    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view, "field 'mNormalListView'", NormalListView.class);
    target.mEditWritecomment = Utils.findRequiredViewAsType(source, R.id.edit_writecomment, "field 'mEditWritecomment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sendcomment, "method 'onSendClick'");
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
    TopicDetailActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTopicTitle = null;
    target.mTvTopicContent = null;
    target.mTvTopicCounts = null;
    target.mNormalListView = null;
    target.mEditWritecomment = null;

    viewBtnSendcomment.setOnClickListener(null);
    viewBtnSendcomment = null;
  }
}
