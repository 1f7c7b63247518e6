/*
 * Binds CommentsListActivty's views: looks up each annotated view by id, checks its type, stores
 * it in the activity's field, and routes clicks on the comment bar and the input field to
 * onViewClicked. unbind reverses this, clearing the fields and removing both click listeners, and
 * may run only once.
 */
package com.ralvedex.Main.ui.comments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.BackPressedEditText;
import com.ralvedex.Main.listview.NormalListView;

public class CommentsListActivty_ViewBinding implements Unbinder {
  private CommentsListActivty target;

  private View writeCommentView;
    private View editView;

    @UiThread
  public CommentsListActivty_ViewBinding(CommentsListActivty target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsListActivty_ViewBinding(CommentsListActivty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the text names the field and
    // method in that message.
    view = Utils.findRequiredView(source, R.id.writecomment_lay, "field 'mWritecommentLay' and method 'onViewClicked'");
    target.mWritecommentLay = Utils.castView(view, R.id.writecomment_lay, "field 'mWritecommentLay'", RelativeLayout.class);
    // Kept so unbind can remove its listener after the field is cleared.
    writeCommentView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // Finds and casts in one step, for views that need no click listener.
    target.mNormalListview = Utils.findRequiredViewAsType(source, R.id.normal_listview, "field 'mNormalListview'", NormalListView.class);
    target.btnSendcomment = Utils.findRequiredViewAsType(source, R.id.btn_sendcomment, "field 'btnSendcomment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_writecomment, "field 'editWritecomment' and method 'onViewClicked'");
    target.editWritecomment = Utils.castView(view, R.id.edit_writecomment, "field 'editWritecomment'", BackPressedEditText.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mContentStatusLayout = Utils.findRequiredViewAsType(source, R.id.content_status_layout, "field 'mContentStatusLayout'", StatusLayout.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    CommentsListActivty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWritecommentLay = null;
    target.mNormalListview = null;
    target.btnSendcomment = null;
    target.editWritecomment = null;
    target.mContentStatusLayout = null;

    // Listeners are removed through the saved views because the target's fields were already set
    // to null above.
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
      editView.setOnClickListener(null);
      editView = null;
  }
}
