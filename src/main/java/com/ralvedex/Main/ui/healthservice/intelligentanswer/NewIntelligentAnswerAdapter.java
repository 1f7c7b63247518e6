/*
 * Feeds a RecyclerView with a chat-like list: a leading placeholder, then question and answer
 * cards, then a closing tips card. updateItems rebuilds that list, and getItemViewType maps each
 * entry's type code to one of four holders, which onCreateViewHolder inflates and onBindViewHolder
 * fills. Answer cards show related Q&A and recommendations, each collapsed to a one-entry preview
 * with a more button until the entry's expand flag is set. The button sets that flag, and
 * notifyDataSetChanged rebinds the card with the full list.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.IntelligentAnswer;
import com.ralvedex.Main.data.model.IntelligentQuestion;
import com.ralvedex.Main.data.model.IntelligentQuestionAnswer;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.childcareproblem.ChildcareProblemDetailActivity;
import com.ralvedex.Main.ui.healthservice.askdoctor.AskDoctorActivity;
import com.ralvedex.Main.ui.healthservice.doctorlist.DoctorListActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AgeUtils;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NewIntelligentAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_QUESTION = 0; // 问题视图
    private static final int VIEW_TYPE_ANSWER   = 1; // 解答视图
    private static final int VIEW_TYPE_EMPTY    = 3; // 用作占位，填充在头部
    private static final int VIEW_TYPE_TIPS     = 4; // 温馨提示

    private Context                              context;
    /**
     * After construction, or after a non-empty updateItems, this always starts with an empty
     * placeholder entry; after updateItems it also ends with a tips entry.
     */
    private List<IntelligentQuestionAnswer>      items;

    public NewIntelligentAnswerAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        // Seeding the placeholder makes a fresh adapter report one item, so only the empty header
        // shows until data arrives.
        items.add(IntelligentQuestionAnswer.newEmpty());
    }

    @Override
    public int getItemViewType(int position) {
        // Maps item type codes to view types: 3 gives the placeholder, 1 a question card (view
        // type 0), 4 the tips card, and any other code, for example 0 or 2, an answer card.
        int type = items.get(position).getType();
        switch (type) {
            case 3:
                return VIEW_TYPE_EMPTY;
            case 1:
                return VIEW_TYPE_QUESTION;
            case 4:
                return VIEW_TYPE_TIPS;
            default:
                return VIEW_TYPE_ANSWER;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on viewType; placeholder holders take no
        // data, so only question, answer and tips holders are filled.
        IntelligentQuestionAnswer item = items.get(position);
        if (holder instanceof QuestionViewHolder) {
            bindQuestion((QuestionViewHolder) holder, item.getQuestion());
        }
        if (holder instanceof AnswerViewHolder) {
            bindAnswer((AnswerViewHolder) holder, item.getAnswer());
        }
        if (holder instanceof TipsViewHolder) {
            ((TipsViewHolder) holder).mBtnAskDoctor.setOnClickListener(v -> {
                if (AppUtils.isSignFamilyDoctor()) {
                    context.startActivity(AskDoctorActivity.getStartIntent(context, false));
                } else {
                    context.startActivity(DoctorListActivity.createIntent(context, false));
                }
            });
        }
        if (holder instanceof EmptyViewHolder) {

        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // Views are inflated with no parent, so the layout params from the XML root are dropped;
        // each view is given full width and wrap-content height here instead.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (viewType == VIEW_TYPE_QUESTION) {
            View view = View.inflate(parent.getContext(), R.layout.item_intelligent_answer_question_card,
                    null);
            view.setLayoutParams(lp);
            return new QuestionViewHolder(view);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            View view = View.inflate(parent.getContext(), R.layout.item_intelligent_answer_empty, null);
            view.setLayoutParams(lp);
            return new EmptyViewHolder(view);
        } else if (viewType == VIEW_TYPE_TIPS) {
            View view = View.inflate(parent.getContext(), R.layout.item_intelligent_answer_tips,
                    null);
            view.setLayoutParams(lp);
            return new TipsViewHolder(view);
        } else {
            // Any unrecognised viewType falls through to the answer card, matching the default
            // branch of getItemViewType.
            View view = View.inflate(parent.getContext(), R.layout.item_intelligent_answer_answer_card,
                    null);
            view.setLayoutParams(lp);
            return new AnswerViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void bindQuestion(QuestionViewHolder holder, IntelligentQuestion data) {
        ChildInfo childInfo = data.getChildInfo();
        ImageUtils.loadImage(childInfo.getGravatar(), holder.mCivAvatar);
        holder.mTvChildName.setText(childInfo.getChildName());
        holder.mTvQuestionContent.setText(data.getContent());
        // %s formatting turns the submit date into text whatever its type, and a null date prints
        // as "null".
        holder.mTvQuestionTime.setText(String.format("%s", data.getSubmitDate()));
        holder.mTvChildGenderAndAge.setText(String.format("%s %s", childInfo.getChildSex(), AgeUtils.getAge(childInfo.getChildBirthDay())));
    }

    /**
     * Rebuilds an answer card from scratch. It fills the text, regenerates the related Q&A and
     * recommendation rows, swaps in previews when collapsed, then hides any section whose list is
     * empty.
     */
    private void bindAnswer(AnswerViewHolder holder, IntelligentAnswer data) {
        holder.mTvAnswerDes.setText(data.getDes());
        holder.mTvAnswerTime.setText(data.getDate());
        holder.mTvSpecialistRecommendLabel.setText(data.getDicTitle());

        // Holders are recycled, so both containers are cleared first; otherwise rows from a
        // previously bound answer would stay and the new ones would be appended after them.
        holder.mLayoutQuestionAnswers.removeAllViews();
        holder.mLayoutSpecialistRecommend.removeAllViews();

        // 未获得AI助手回复，回复文本控件的visibility调整为gone
        holder.mTvAnswerDes.setVisibility(data.isHaveAnswer() ? View.VISIBLE : View.GONE);

        // 绑定AI助手推出的相关问答
        for (IntelligentAnswer.Answer answer : data.getAnswerList()) {
            // One row per related Q&A entry, inflated without a parent and added to the container;
            // a blank second answer is hidden.
            View view = LayoutInflater.from(context).inflate(R.layout.sub_item_questions_and_answers, null);
            TextView tvQuestion = view.findViewById(R.id.tv_question);
            TextView tvAnswerOne = view.findViewById(R.id.tv_answer_one);
            TextView tvAnswerTwo = view.findViewById(R.id.tv_answer_two);
            tvQuestion.setText(answer.getQuestion());
            tvAnswerOne.setText(answer.getAnswerOne());
            tvAnswerTwo.setText(answer.getAnswerTwo());
            tvAnswerTwo.setVisibility(StringUtils.isEmpty(answer.getAnswerTwo()) ? View.GONE : View.VISIBLE);

            // 未获得AI助手回复，相关问答的问题文本控件的visibility调整为gone
            tvQuestion.setVisibility(data.isHaveAnswer() ? View.VISIBLE : View.GONE);

            holder.mLayoutQuestionAnswers.addView(view);
        }

        // 相关问答未展开时：多于1条，或仅1条但第二条回复超过3行，只展示第一条的预览和展开按钮
        if (data.getAnswerList().size() > 0 && !data.isAnswerExpand()) {
            // With exactly one entry, the row stays full unless its second answer needs more than
            // three lines, which is only known after layout. With two or more entries, the preview
            // replaces the rows at once.
            if (data.getAnswerList().size() == 1) {
                // 获取第一个数据的第二条回复，判断是否超过3行
                TextView answerTwoView = holder.mLayoutQuestionAnswers.getChildAt(0).findViewById(R.id.tv_answer_two);
                // getLineCount is only valid once the TextView is laid out, so the check waits for
                // the next global layout pass.
                answerTwoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing itself on the first call makes the check run once per bind
                        // rather than on every later layout pass.
                        answerTwoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int lineCount = answerTwoView.getLineCount();
                        // Example: a second answer that wraps to 4 lines gets the preview, while
                        // one that wraps to 3 keeps the full row.
                        if (lineCount > 3) {
                            bindAnswerPreview(holder, data);
                        }
                    }
                });
            } else {
                bindAnswerPreview(holder, data);
            }
        }

        // The container is hidden when there are no Q&A entries and shown otherwise, so a recycled
        // holder does not keep a stale visibility.
        if (CollectionUtils.isEmpty(data.getAnswerList())) {
            holder.mLayoutQuestionAnswers.setVisibility(View.GONE);
        } else {
            holder.mLayoutQuestionAnswers.setVisibility(View.VISIBLE);
        }

        // AI助手推荐
        for (IntelligentAnswer.Recommend recommend : data.getRecommendList()) {
            View view = LayoutInflater.from(context).inflate(R.layout.sub_item_recommend,
                    null);
            LinearLayout layoutListen = view.findViewById(R.id.layout_listen);
            LinearLayout layoutContent = view.findViewById(R.id.layout_content);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            // The listen area appears only for type "voiceGuid". Every row opens its
            // recommendation through openRecommend, and free items show the free label in place of
            // the price text.
            if (recommend.getType().equals("voiceGuid")) {
                layoutListen.setVisibility(View.VISIBLE);
            } else {
                layoutListen.setVisibility(View.GONE);
            }
            layoutContent.setOnClickListener(v -> openRecommend(recommend));
            tvTitle.setText(recommend.getTitle());
            if (recommend.isIsFree()) {
                tvPrice.setText(context.getString(R.string.free));
            } else {
                tvPrice.setText(recommend.getPriceDes());
            }
            holder.mLayoutSpecialistRecommend.addView(view);
        }

        // 推荐超过1条且未展开时，只展示第一条的预览和展开按钮
        if (data.getRecommendList().size() > 1 && !data.isRecommendExpand()) {
            // The preview replaces all the full rows just added with a single preview row for the
            // first recommendation. With exactly one recommendation, the full row stays.
            IntelligentAnswer.Recommend recommend = data.getRecommendList().get(0);
            View view = LayoutInflater.from(context).inflate(R.layout.sub_item_recommend_preview,
                    null);
            LinearLayout layoutListen = view.findViewById(R.id.layout_listen);
            LinearLayout layoutContent = view.findViewById(R.id.layout_content);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            AppCompatButton btnMore = view.findViewById(R.id.btn_recommend_more);

            if (recommend.getType().equals("voiceGuid")) {
                layoutListen.setVisibility(View.VISIBLE);
            } else {
                layoutListen.setVisibility(View.GONE);
            }
            layoutContent.setOnClickListener(v -> openRecommend(recommend));
            tvTitle.setText(recommend.getTitle());
            if (recommend.isIsFree()) {
                tvPrice.setText(context.getString(R.string.free));
            } else {
                tvPrice.setText(recommend.getPriceDes());
            }
            btnMore.setOnClickListener(v -> {
                // The flag lives on the data object, so it survives rebinding and recycling;
                // notifyDataSetChanged rebinds every item, and this card then keeps its full list.
                data.setRecommendExpand(true);
                notifyDataSetChanged();
            });
            holder.mLayoutSpecialistRecommend.removeAllViews();
            holder.mLayoutSpecialistRecommend.addView(view);
        }

        // The label and the container are hidden together when there are no recommendations and
        // shown otherwise, so recycled holders reset.
        if (CollectionUtils.isEmpty(data.getRecommendList())) {
            holder.mTvSpecialistRecommendLabel.setVisibility(View.GONE);
            holder.mLayoutSpecialistRecommend.setVisibility(View.GONE);
        } else {
            holder.mTvSpecialistRecommendLabel.setVisibility(View.VISIBLE);
            holder.mLayoutSpecialistRecommend.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Opens a recommendation by type. "voiceGuid" and any unlisted type open WebMiPushActivity on
     * a server page whose query carries the resource id, a resource type, the city and the user
     * id, signed with ParamsFactory's key. "freeQuestion" opens ChildcareProblemDetailActivity
     * with the id.
     */
    private void openRecommend(IntelligentAnswer.Recommend recommend) {
        switch (recommend.getType()) {
            // Java matches string cases regardless of their order, so this default runs only for
            // types other than the two cases below.
            default:
                WebMiPushActivity.runIn(context, false, recommend.getTitle(), UrlUtils.getUrl(
                        "/v3/pushInfo/showPushInfoDetail.xhtml",
                        Params.getParamsBuilder()
                                .resId(recommend.getId()).resType(0).city(AppUtils.getCity()).userId
                                (ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory
                                .getSecretKey())));
                break;
            case "voiceGuid":
                WebMiPushActivity.runIn(context, false, recommend.getTitle(), UrlUtils.getUrl(
                        "/v3/pushInfo/specialistVoiceDetail.xhtml",
                        Params.getParamsBuilder()
                                .resId(recommend.getId()).resType(301202).city(AppUtils.getCity()).userId
                                (ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory
                                .getSecretKey())));
                break;
            case "freeQuestion":
                context.startActivity(ChildcareProblemDetailActivity.getStartIntent(context, false, recommend.getId(), 301207, 0, true));
                break;
        }
    }

    /**
     * Builds the collapsed view: one preview row for the first Q&A entry, replacing every row
     * bindAnswer added. Both callers reach it only when the list is non-empty, which get(0)
     * requires.
     */
    private void bindAnswerPreview(AnswerViewHolder holder, IntelligentAnswer data) {
        IntelligentAnswer.Answer answer = data.getAnswerList().get(0);
        View view = LayoutInflater.from(context).inflate(R.layout.sub_item_questions_and_answers_preview, null);
        TextView tvQuestion = view.findViewById(R.id.tv_question);
        TextView tvAnswerOne = view.findViewById(R.id.tv_answer_one);
        TextView tvAnswerTwo = view.findViewById(R.id.tv_answer_two);
        AppCompatButton btnMore = view.findViewById(R.id.btn_answers_more);
        // The more button sets the entry's expand flag and rebinds all items, after which
        // bindAnswer leaves the full rows in place.
        btnMore.setOnClickListener(v -> {
            data.setAnswerExpand(true);
            notifyDataSetChanged();
        });
        tvQuestion.setText(answer.getQuestion());
        tvAnswerOne.setText(answer.getAnswerOne());
        tvAnswerTwo.setText(answer.getAnswerTwo());

        holder.mLayoutQuestionAnswers.removeAllViews();
        holder.mLayoutQuestionAnswers.addView(view);
    }

    /**
     * Replaces the list with the placeholder, then the given entries in order, then a tips entry.
     * For example, two entries give four items, with positions 1 and 2 holding the data. A null or
     * empty argument returns without change, so the current list stays shown.
     */
    public void updateItems(List<IntelligentQuestionAnswer> items) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        this.items.clear();
        this.items.add(IntelligentQuestionAnswer.newEmpty());
        // Only references are copied: later adds or removes on the caller's list have no effect
        // here, but the entry objects, including their expand flags, are shared.
        this.items.addAll(new ArrayList<>(items));
        this.items.add(IntelligentQuestionAnswer.newTips());
        notifyDataSetChanged();
    }

    /**
     * Holder for a question card; ButterKnife.bind fills these fields from the item view.
     */
    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_avatar)
        CircleImageView mCivAvatar;
        @BindView(R.id.tv_child_name)
        TextView        mTvChildName;
        @BindView(R.id.tv_child_gender_and_age)
        TextView        mTvChildGenderAndAge;
        @BindView(R.id.divider)
        View            mDivider;
        @BindView(R.id.tv_question_content)
        TextView        mTvQuestionContent;
        @BindView(R.id.tv_question_time)
        TextView        mTvQuestionTime;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for an answer card; bindAnswer rewrites both of its containers on each bind, so it
     * keeps no row state between binds.
     */
    public static class AnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_avatar)
        CircleImageView mCivAvatar;
        @BindView(R.id.tv_ai_assist)
        TextView        mTvAiAssist;
        @BindView(R.id.divider_top)
        View            mDividerTop;
        @BindView(R.id.tv_answer_des)
        TextView        mTvAnswerDes;
        @BindView(R.id.layout_question_answers)
        LinearLayout    mLayoutQuestionAnswers;
        @BindView(R.id.divider_bottom)
        View            mDividerBottom;
        @BindView(R.id.tv_specialist_recommend_label)
        TextView        mTvSpecialistRecommendLabel;
        @BindView(R.id.layout_specialist_recommend)
        LinearLayout    mLayoutSpecialistRecommend;
        @BindView(R.id.tv_answer_time)
        TextView        mTvAnswerTime;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the leading placeholder row; its view comes from item_intelligent_answer_empty
     * and never receives data.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the closing tips row; only its ask-doctor button is used, and onBindViewHolder
     * sets its listener.
     */
    public static class TipsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_ask_doctor)
        AppCompatButton mBtnAskDoctor;

        public TipsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
