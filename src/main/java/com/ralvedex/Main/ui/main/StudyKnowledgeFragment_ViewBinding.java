/*
 * ButterKnife binding that finds five views of a StudyKnowledgeFragment by id in the given root
 * view and stores them in the fragment's fields. unbind sets those fields back to null and can
 * succeed only once per binding object.
 */
package com.ralvedex.Main.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class StudyKnowledgeFragment_ViewBinding implements Unbinder {
  private StudyKnowledgeFragment target;

  @UiThread
  public StudyKnowledgeFragment_ViewBinding(StudyKnowledgeFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id fails here with an error naming the quoted field;
    // the typed lookups also check the view's class.
    target.knowledgeSearch = Utils.findRequiredView(source, R.id.knowledge_search, "field 'knowledgeSearch'");
    target.knowledgeTitleLay = Utils.findRequiredViewAsType(source, R.id.knowledge_title_lay, "field 'knowledgeTitleLay'", RelativeLayout.class);
    target.normalListview = Utils.findRequiredViewAsType(source, R.id.id_normallistview, "field 'normalListview'", NormalListView.class);
    target.mKnowledgeMsg = Utils.findRequiredViewAsType(source, R.id.knowledge_msg, "field 'mKnowledgeMsg'", ImageView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.id_statuslayout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyKnowledgeFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the fragment.
    this.target = null;

    target.knowledgeSearch = null;
    target.knowledgeTitleLay = null;
    target.normalListview = null;
    target.mKnowledgeMsg = null;
    target.mStatusLayout = null;
  }
}
