/*
 * Shows the header of a topic detail: author avatar and name, date with praise count, title,
 * content, an optional picture strip and the comment count. bindData stores the TopicHeadElement
 * in topicElement, which both refresh methods read later. Those methods therefore need an earlier
 * bindData call that received a TopicHeadElement.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.NetworkPictureRecyclerView;
import com.ralvedex.Main.data.model.Element.TopicHeadElement;
import com.ralvedex.Main.data.model.Pictures;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.List;
import java.util.Locale;

/**
 * 话题头部
 */

public class ItemViewTopicHead extends BaseItemView {

    @BindView(R.id.iv_head)
    AppCompatImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_date_praise)
    TextView mTvDatePraise;
    @BindView(R.id.tv_topic_title)
    TextView mTvTopicTitle;
    @BindView(R.id.tv_topic_content)
    TextView mTvTopicContent;
    @BindView(R.id.comment_title)
    TextView mCommentTitle;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.network_picture_recycler_view)
    NetworkPictureRecyclerView mNetworkPictureRecyclerView;
    @BindView(R.id.rlayout_comment)
    RelativeLayout mRlayoutComment;

    private TopicHeadElement topicElement;

    public ItemViewTopicHead(Context context) {
        super(context);
        inflate(context, R.layout.item_view_topic_head, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object o) {
        // Objects of any other type, including null, are ignored and leave the views as they were.
        if (o instanceof TopicHeadElement) {
            this.topicElement = (TopicHeadElement) o;
            this.element = (TopicHeadElement) o;

            ImageUtils.loadImage(topicElement.getChildGravatar(), mIvHead);
            mTvName.setText(topicElement.getChildName());
            // Date and praise count share one TextView: the date text, three spaces, then for
            // example 12人点赞.
            mTvDatePraise.setText(String.format(Locale.getDefault(), "%s   %d人点赞", TimeUtils.parseTimestamp2Date(topicElement.time), topicElement.getPraiseCount()));
            mTvTopicTitle.setText(topicElement.resName);
            mTvTopicContent.setText(topicElement.resDes);
            List<Pictures> imgs = topicElement.pictures;
            if(CollectionUtils.isNotEmpty(imgs)){
                mNetworkPictureRecyclerView.setVisibility(VISIBLE);
                mNetworkPictureRecyclerView.setPictures(imgs);
            }else{
                mNetworkPictureRecyclerView.setVisibility(GONE);
            }
            mTvCommentCount.setText(String.format("%s条", String.valueOf(topicElement.getCommentCount())));
        }
    }

    /**
     * 刷新评论数目
     */
    public void refreshCommentCount() {
        // Shows the element's count plus one without changing the element. Repeated calls keep
        // showing count + 1, and a later bindData goes back to the stored value.
        mTvCommentCount.setText(String.format("%s条", String.valueOf(topicElement.getCommentCount() + 1)));
    }

    /**
     * 刷新点赞数目
     */
    public void refreshPraiseCount() {
        // Does the same one-step bump as refreshCommentCount, rebuilding the whole date-and-praise
        // line with praise count + 1.
        mTvDatePraise.setText(String.format(Locale.getDefault(), "%s   %d人点赞", TimeUtils.parseTimestamp2Date(topicElement.time), topicElement.getPraiseCount() + 1));
    }
}
