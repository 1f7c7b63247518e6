/*
 * Renders one topic row: title, description, friendly time, comment, follow and praise counts,
 * follow icon state and an optional picture strip, all read from the element given to bindData.
 * Three listeners set up in the constructor read that same element field. The follow and praise
 * areas forward to the TopicElement's itemClick binder with codes 1 and 2, and a near-stationary
 * tap on the pictures opens the topic detail screen. bindData therefore has to run before any of
 * these listeners can act.
 */
package com.ralvedex.Main.listview.item;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.NetworkPictureRecyclerView;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.TopicElement;
import com.ralvedex.Main.data.model.Pictures;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementBinder;
import com.ralvedex.Main.ui.topic.TopicDetailListActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.List;

public class ItemViewTopic extends BaseItemView {

    @BindView(R.id.item_tipic_up)
    TextView itemTipicUp;
    @BindView(R.id.item_tipic_follow)
    TextView itemTipicFollow;
    @BindView(R.id.item_tipic_title)
    TextView itemTipicTitle;
    @BindView(R.id.item_tipic_time)
    TextView itemTipicTime;
    @BindView(R.id.item_tipic_des)
    TextView itemTipicDes;
    @BindView(R.id.item_tipic_followcount)
    TextView itemTipicFollowcount;
    @BindView(R.id.item_tipic_discusscount)
    TextView itemTipicDiscusscount;
    @BindView(R.id.item_tipic_imglay)
    NetworkPictureRecyclerView itemTipicImglay;
    @BindView(R.id.item_tipic_follow_icon)
    ImageView mItemTipicFollowIcon;
    @BindView(R.id.item_tipic_uplay)
    LinearLayout mItemTipicUplay;
    @BindView(R.id.item_tipic_followlay)
    LinearLayout mItemTipicFollowlay;

    public ItemViewTopic(Context context) {
        super(context);
        inflate(context, R.layout.item_view_topic, this);

        // The fields are filled here with findViewById, so each lookup relies on its id existing
        // in item_view_topic.
        itemTipicUp = (TextView) findViewById(R.id.item_tipic_up);
        itemTipicFollow = (TextView) findViewById(R.id.item_tipic_follow);
        itemTipicTitle = (TextView) findViewById(R.id.item_tipic_title);
        itemTipicTime = (TextView) findViewById(R.id.item_tipic_time);
        itemTipicDes = (TextView) findViewById(R.id.item_tipic_des);
        itemTipicFollowcount = (TextView) findViewById(R.id.item_tipic_followcount);
        itemTipicDiscusscount = (TextView) findViewById(R.id.item_tipic_discusscount);
        itemTipicImglay = (NetworkPictureRecyclerView) findViewById(R.id.item_tipic_imglay);
        mItemTipicFollowIcon = (ImageView) findViewById(R.id.item_tipic_follow_icon);
        mItemTipicUplay= (LinearLayout) findViewById(R.id.item_tipic_uplay);

        mItemTipicFollowlay= (LinearLayout) findViewById(R.id.item_tipic_followlay);
        mItemTipicFollowlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored when the element is not a TopicElement or has no itemClick
                // binder. Code 1 tells the binder that the follow area was hit.
                if(!(element instanceof TopicElement)){
                    return ;
                }
                ElementBinder b=((TopicElement)element).itemClick;
                if( b==null){
                    return ;
                }
                b.bindAt(ItemViewTopic.this,element,1);
            }
        });

        mItemTipicUplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!(element instanceof TopicElement)){
                    return ;
                }
                ElementBinder b=((TopicElement)element).itemClick;
                if( b==null){
                    return ;
                }
                // Code 2 marks the praise area, so one binder can tell the two targets apart.
                b.bindAt(ItemViewTopic.this,element,2);
            }
        });

        itemTipicImglay.setOnTouchListener(new View.OnTouchListener() {
            // Holds the down position across events so the up event can measure how far the finger
            // moved.
            float px, py;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        px = motionEvent.getX();
                        py = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A touch counts as a tap only if the finger moved less than 20 pixels on
                        // both axes. For example, down at (100, 50) and up at (112, 65) opens the
                        // detail screen, while up at (130, 50) does not. The constructor's context
                        // is cast to Activity here, so it must be one.
                        if (Math.abs(motionEvent.getX() - px) < 20 && Math.abs(motionEvent.getY() - py) < 20) {
                            TopicDetailListActivity.start(((Activity) context),element);
                        }
                        break;
                }


                // Returning false leaves the event unconsumed, so the picture view still gets it
                // in its own onTouchEvent.
                return false;
            }
        });
    }

    @Override
    public void bindData(Object baseElement) {
        if (baseElement == null) return;
        element = (BaseElement) baseElement;

        itemTipicTitle.setText(element.resName);
        itemTipicDes.setText(element.resDes);
        // A null time leaves the previous time text in place rather than clearing it.
        if(element.time!=null){
            itemTipicTime.setText(TimeUtils.convertTimestampToFriendlyDate(element.time));
        }


        if (baseElement instanceof TopicElement) {
            TopicElement topic = (TopicElement) baseElement;
            // A null count is shown as 0. Zero comments reads 暂无评论; otherwise a count of 3 becomes
            // 3条评论.
            int countC=topic.commentCount==null?0:topic.commentCount;
            itemTipicDiscusscount.setText((countC==0?"暂无":countC+"条")+"评论");
            itemTipicFollowcount.setText("关注数:" +(topic.focusCount==null?0:topic.focusCount));
            itemTipicUp.setText(AppUtils.getPraiseStr(topic.praiseCount == null ? 0 :topic.praiseCount));

            // Both branches set an icon, so the image always matches focusFlag.
            if(topic.focusFlag){
                mItemTipicFollowIcon.setImageResource(R.drawable.btn_attention_selected);
            }else{
                mItemTipicFollowIcon.setImageResource(R.drawable.btn_attention);
            }
            List<Pictures> imgs = topic.pictures;
            // A null list and an empty list both hide the strip. The null case returns early
            // because nothing follows.
            if(imgs==null){
                itemTipicImglay.setVisibility(GONE);
                return ;
            }
            if(imgs.size()>0){
                itemTipicImglay.setVisibility(VISIBLE);
                itemTipicImglay.setPictures(topic.pictures);
            }else{
                itemTipicImglay.setVisibility(GONE);
            }
        }


    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
