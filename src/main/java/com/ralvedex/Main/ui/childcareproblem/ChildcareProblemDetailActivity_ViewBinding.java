package com.ralvedex.Main.ui.childcareproblem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * ButterKnife binding for ChildcareProblemDetailActivity: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class ChildcareProblemDetailActivity_ViewBinding implements Unbinder {
  private ChildcareProblemDetailActivity target;

  private View viewTvQuestionPraise;

  @UiThread
  public ChildcareProblemDetailActivity_ViewBinding(ChildcareProblemDetailActivity target) {
    // Binds against the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildcareProblemDetailActivity_ViewBinding(final ChildcareProblemDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted string names the field
    // in that error.
    target.mTvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'mTvQuestionTitle'", TextView.class);
    target.mTvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'mTvQuestionContent'", TextView.class);
    target.mTvQuestionChild = Utils.findRequiredViewAsType(source, R.id.tv_question_child, "field 'mTvQuestionChild'", TextView.class);
    target.mTvAnswerer = Utils.findRequiredViewAsType(source, R.id.tv_answerer, "field 'mTvAnswerer'", TextView.class);
    target.mTvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'mTvAnswerContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_question_praise, "field 'mTvQuestionPraise' and method 'onPraiseClick'");
    target.mTvQuestionPraise = Utils.castView(view, R.id.tv_question_praise, "field 'mTvQuestionPraise'", TextView.class);
    // Kept so unbind can remove the click listener after the field has been cleared.
    viewTvQuestionPraise = view;
    // The debouncing listener ignores clicks that come in quick succession, which limits repeated
    // praise requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPraiseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildcareProblemDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestionTitle = null;
    target.mTvQuestionContent = null;
    target.mTvQuestionChild = null;
    target.mTvAnswerer = null;
    target.mTvAnswerContent = null;
    target.mTvQuestionPraise = null;

    // Removing the listener stops the view from holding the activity after unbind.
    viewTvQuestionPraise.setOnClickListener(null);
    viewTvQuestionPraise = null;
  }
}
