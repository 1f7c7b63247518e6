/*
 * Renders one comment row: the author's avatar and name, a friendly send time, the text, the
 * praise count, and an optional box describing what the comment replies to. bindData fills the
 * shared fields from any BaseElement. For a CommentElement it also picks the parent box content
 * from mouldType and the parent's resType, and decides whether the report label means delete or
 * report, storing that in deletable. onViewClicked turns taps into ItemEvent posts on the default
 * EventBus, tagged with selectedPosition and an action string, so the list owner performs praise,
 * reply, delete and report. Reply and report first require a login.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CommentElement;
import com.ralvedex.Main.event.ItemEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class ItemViewComment extends BaseItemView {

  @BindView(R.id.auth_head)
  ImageView mAuthHead;
  @BindView(R.id.auth_name)
  TextView mAuthName;
  @BindView(R.id.send_time)
  TextView mSendTime;
  @BindView(R.id.item_des)
  TextView mItemDes;
  @BindView(R.id.recomment)
  TextView mRecomment;
  @BindView(R.id.report)
  TextView mReport;
  @BindView(R.id.item_up)
  TextView mItemUp;
  @BindView(R.id.item_uplay)
  LinearLayout mItemUplay;
  @BindView(R.id.parent_img)
  ImageView mParentImg;
  @BindView(R.id.parent_text)
  TextView mParentText;
  @BindView(R.id.item_parentlay)
  LinearLayout mItemParentlay;
  @BindView(R.id.line)
  View mLine;
  /**
   * Set only when the bound object is a CommentElement; the parent-box click reads its object.
   */
  private CommentElement commentElement;
  private Context context;

  public ItemViewComment(Context context) {
    super(context);

    inflate(context, R.layout.item_view_comment, this);
    ButterKnife.bind(this);
    this.context = context;
  }

  @Override
  public void bindData(Object object) {
    if (object == null) {
      return;
    }
    // Stored in the inherited element field so getElement returns it even when it is not a
    // CommentElement.
    element = (BaseElement) object;

    mItemDes.setText(element.resDes);
    mSendTime.setText(TimeUtils.convertTimestampToFriendlyDate(element.time));
    if (element.resPic != null) {
      ImageUtils.loadCircularBitmap(element.resPic, mAuthHead);
    }

    if (object instanceof CommentElement) {

      commentElement = (CommentElement) object;
      // mineFlag is a nullable Boolean; null counts as not the user's own, so the author's name is
      // shown instead of "我".
      mAuthName.setText(commentElement.mineFlag != null && commentElement.mineFlag ? "我" : element.resName);
      // A null praiseCount shows as 0.
      mItemUp.setText(String.valueOf(commentElement.praiseCount == null ? 0 : commentElement.praiseCount));


      BaseElement baseElement = commentElement.object;

      // mouldType 为 303001 或 303002 且有父元素时，按父元素的类型显示其内容
      if ((commentElement.mouldType == 303002 ||
          commentElement.mouldType == 303001) && baseElement != null) {
        mItemParentlay.setVisibility(VISIBLE);

        // The three resType checks are independent ifs on distinct codes, so at most one of them
        // fills the parent box.
        if (baseElement.resType == 301206) {
          mParentImg.setVisibility(View.GONE);
          // For a topic parent the image is hidden and the name is formatted with
          // R.string.format_topic.
          mParentText.setText(String.format(context.getString(R.string.format_topic), baseElement.resName));
        }

        if (baseElement.resType == 305201 ||
          baseElement.resType == 305203 ||
          baseElement.resType == 305202 ||
          baseElement.resType == 305204 ||
          baseElement.resType == 305205 ||
          baseElement.resType == 305206) {
          mParentImg.setVisibility(View.GONE);
          // For these codes the parent is cast to CommentElement; it shows the deleted message
          // when deleteFlag is set, and the comment's own text gets a reply prefix naming the
          // parent author.
          CommentElement commentElement1 = (CommentElement) commentElement.object;

          if(commentElement1.deleteFlag) {
            mParentText.setText(context.getString(R.string.msg_comment_deleted));
          } else {
            mParentText.setText(String.format(context.getString(R.string.format_comment),
                commentElement1.mineFlag != null && commentElement1.mineFlag ? "我" : commentElement1.resName,
                commentElement1.resDes));
          }
          mItemDes.setText(String.format("回复%s:%s",commentElement1.mineFlag != null && commentElement1.mineFlag ? "我" : commentElement1.resName, element.resDes));
        }

        if (baseElement.resType == 301201 ||
            baseElement.resType == 301202 ||
            baseElement.resType == 301203 ||
            baseElement.resType == 301210 ||
            baseElement.resType == 301211) {
          // For these codes both the parent's picture and its name are shown.
          mParentImg.setVisibility(View.VISIBLE);
          ImageUtils.loadImage(baseElement.resPic, mParentImg);
          mParentText.setText(baseElement.resName);
        }

        // Under mouldType 303001 the comment is always deletable; otherwise only the user's own
        // comment is.
        if (commentElement.mouldType == 303001) {
          mReport.setText(R.string.delete);
          deletable = true;
        } else {
          deletable = commentElement.mineFlag != null ? commentElement.mineFlag : false;

          if (deletable) {
            mReport.setText(R.string.delete);
          } else {
            mReport.setText(R.string.report_comment);
          }
        }
      } else {
        deletable = commentElement.mineFlag != null ? commentElement.mineFlag : false;

        if (deletable) {
          mReport.setText(R.string.delete);
        } else {
          mReport.setText(R.string.report_comment);
        }

        // Outside those mould types the parent box appears only when the parent is a comment; any
        // other parent, or no parent, hides it.
        if(baseElement != null) {
          if(baseElement instanceof CommentElement) {
            mItemParentlay.setVisibility(VISIBLE);
            CommentElement parentComment = (CommentElement) commentElement.object;

            mParentImg.setVisibility(View.GONE);

            if(parentComment.deleteFlag) {
              mParentText.setText(context.getString(R.string.msg_comment_deleted));
            } else {
              mParentText.setText(String.format(context.getString(R.string.format_comment),
                  parentComment.mineFlag != null && parentComment.mineFlag ? "我" : parentComment.resName,
                  parentComment.resDes));
            }
            mItemDes.setText(String.format("回复%s:%s",parentComment.mineFlag != null && parentComment.mineFlag ? "我" : parentComment.resName, element.resDes));

          } else {
            mItemParentlay.setVisibility(GONE);
          }
        } else {
          mItemParentlay.setVisibility(GONE);
        }
      }


    }
  }

  /**
   * Written by bindData and read when the report view is tapped, to choose between the delete
   * dialog and a report event.
   */
  private boolean deletable;

  public void setRecommentVisibility(int visibility) {
    mRecomment.setVisibility(visibility);
  }

  public View getItemUplay() {
    return mItemUplay;
  }

  public TextView getRecomment() {
    return mRecomment;
  }

  public TextView getReport() {
    return mReport;
  }

  @OnClick({R.id.item_uplay, R.id.item_parentlay, R.id.recomment, R.id.report})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.item_uplay:
        // Praise is posted without a login check, unlike reply and report below.
        EventBus.getDefault().post(new ItemEvent(selectedPosition, "item_praise"));
        break;
      case R.id.item_parentlay:
        if (commentElement != null && commentElement.object != null) {
          // Opens the parent element through the inherited onElementClick.
          onElementClick(context, commentElement.object);
        }
        break;
      case R.id.recomment:
        // When checkLogin returns false, nothing is posted.
        if(!AppUtils.checkLogin(getContext())) {
          return;
        }
        EventBus.getDefault().post(new ItemEvent(selectedPosition, "item_revert"));
        break;
      case R.id.report:
        if(!AppUtils.checkLogin(getContext())) {
          return;
        }

        if (deletable) {

          // Deletion goes through a confirmation dialog; only its delete button posts
          // "item_delete", and the back button's listener does nothing.
          DialogUtils.showGeneralDialog(getContext(),
                  R.drawable.ic_general_dialog_universa,
                  "您即将删除这条评论",
                  "返回", v -> {},
                  null,
                  null,
                  "删除",
                  v -> {
                    EventBus.getDefault().post(new ItemEvent(selectedPosition, "item_delete"));
                  });

        } else {
          EventBus.getDefault().post(new ItemEvent(selectedPosition, "item_report"));
        }
        break;
    }
  }

  /**
   * 获取该item对应的Element
   */
  @Override
  public BaseElement getElement() {
    return element;
  }

  /**
   * Lets the owner update the shown count after a praise without rebinding the row.
   */
  public void setPraiseCount(int cnt){
    mItemUp.setText(String.valueOf(cnt));
  }
}
