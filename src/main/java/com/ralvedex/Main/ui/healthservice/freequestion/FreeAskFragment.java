/*
 * Lets the user write a free question with a title, content and optional pictures, and submits it
 * through the injected presenter. When the view is created, the presenter is injected and
 * attached. Then init reads the cached config from preferences and decides whether to show the
 * remaining-count text and a one-time notice dialog. A submit click checks the input, uploads any
 * pictures first, and passes the upload's result string to submitQuestion. onSubmitSuccess clears
 * the form and posts a refresh event for the question list. It then writes the new remaining count
 * into the same cached config object and saves it.
 */
package com.ralvedex.Main.ui.healthservice.freequestion;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.bralenix.android.widget.status.StatusLayout;
import com.google.gson.JsonObject;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.QuestionConfig;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.RefreshFreeQuestionViewEvent;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.util.ChangeKeyWordsColorUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.KeyboardUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.oss.OnStateListener;
import com.ralvedex.Main.util.oss.OssUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FreeAskFragment extends BaseFragment implements FreeAskContract.AskView {
    /**
     * Request code passed to the image selector in onCreateView and matched in onActivityResult to
     * pick up the selected images.
     */
    public static final int   REQUEST_CODE_SELECT_IMAGE = 0x12;
    /**
     * Shown as the empty status, and stored as the disabled description, once a submission leaves
     * zero free questions.
     */
    public static final String MSG_FREE_QUESTION_USED_UP = "您的免费咨询次数已用完";

    @BindView(R.id.et_question) EditText    mEtQuestion;
    @BindView(R.id.et_content) EditText     mEtContent;
    @BindView(R.id.rly_question) RelativeLayout mRlyQuestion;
    @BindView(R.id.image_picker_view) ImagePickerView mImagePickerView;
    @BindView(R.id.tv_left_info) TextView         mTvLeftInfo;
    @BindView(R.id.btn_submit) Button           mBtnSubmit;
    @BindView(R.id.lly_content) LinearLayout       mLlyContent;
    @BindView(R.id.tv_no_function) TextView         mTvNofunction;
    @BindView(R.id.content_status_layout) StatusLayout     mContentStatusLayout;

    @Inject FreeQuestionSubmitPresenter presenter;

    /**
     * Loaded from preferences in init. onSubmitSuccess changes its question config and saves it
     * back, so the new count outlives this screen.
     */
    private ConfigData     configData;
    private QuestionConfig questionConfig;

    public static FreeAskFragment newInstance() {
        Bundle bundle = new Bundle();
        FreeAskFragment fragment = new FreeAskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The dialog stays on only when the user is not an open user, interaction is enabled, and
     * either the count limit is off or at least one free question remains. Example: with the limit
     * on and a count of 3, the remaining-count text shows 3 and the dialog is allowed. With a
     * count of 0 the dialog is suppressed and the text's visibility is left untouched.
     */
    private void init() {
        setStatusLayout(mContentStatusLayout);

        boolean showDialog = true;
        configData = ParamsFactory.getPreferencesHelper().getConfigData();
        questionConfig = configData.getQuestionConfig();
        // The listener is set before any config check, so the button gets it in every branch.
        setSubmitClickListener();

        if (configData.isOpenUser() || !questionConfig.isInteractiveEnabled()){
            showDialog = false;
        }else{
            if(!questionConfig.isFreeQuestonCountLimitEnabled()){
                mTvLeftInfo.setVisibility(View.GONE);
            }else{
                if(questionConfig.getFreeQuestionCount()>0){
                    mTvLeftInfo.setText(ChangeKeyWordsColorUtils.putstr("" + questionConfig.getFreeQuestionCount(),
                            "您还剩余免费咨询次数：" + questionConfig.getFreeQuestionCount() + "次"));
                    mTvLeftInfo.setVisibility(View.VISIBLE);
                }else{
                    //没有咨询次数，不显示弹窗
                    showDialog = false;
                }
            }
        }

        showContent();
        // The preferences flag is set only from the lambda passed with the confirm label. The
        // dialog therefore keeps appearing on each init until that lambda runs.
        if (showDialog && !ParamsFactory.getPreferencesHelper().isFreeQuestionFlag()) {
            DialogUtils.showGeneralDialog(getActivity(), R.drawable.ic_general_dialog_universa,
                    "\u5bb6\u957f\u670b\u53cb\u597d\uff0c\u514d\u8d39\u54a8\u8be2\u95ee\u9898\u662f\u533b\u751f\u5229\u7528\u4f11\u606f\u65f6\u95f4\u5728\u56de\u590d\uff0c\u56de\u590d\u7684\u533b\u751f\u4e0d\u56fa\u5b9a\uff0c\u4e5f\u4e0d\u80fd\u4fdd\u8bc1\u56de\u590d\u7684\u65f6\u6548\u6027\uff0c\u514d\u8d39\u54a8\u8be2\u7684\u673a\u4f1a\u6709\u9650\uff0c\u8bf7\u5927\u5bb6\u73cd\u60dc\u3002\u5efa\u8bae\u8d2d\u4e70\u670d\u52a1\uff0c\u53ef\u4ee5\u4e0e\u60a8\u8ba4\u53ef\u7684\u533b\u751f\u5efa\u7acb\u957f\u671f\u8054\u7cfb\u3002",
                    getString(R.string.confirm),
                    v -> ParamsFactory.getPreferencesHelper().setFreeQuestionFlag(true), null, null, null, null);
        }
    }

    /**
     * True in exactly the cases where free questions are unavailable: open user, interaction
     * disabled, or the limit on with a count of exactly zero. It reads configData, so it needs
     * init to have run first.
     */
    @Override protected boolean isLazyLoadEnabled() {
        return configData.isOpenUser()||!questionConfig.isInteractiveEnabled()||(questionConfig.isFreeQuestonCountLimitEnabled()&&questionConfig.getFreeQuestionCount()==0);
    }

    /**
     * Expects the response data to carry a string "des" and an int "freeQuestionLeftCount". If a
     * key is missing, Gson's get returns null and the following getAs call throws.
     */
    @Override
    public void onSubmitSuccess(Resp<JsonObject> resp) {
        String des = resp.getData().get("des").getAsString();
        int freeQuestionLeftCount = resp.getData().get("freeQuestionLeftCount").getAsInt();
        // The des text is toasted from the callback given to the auto-close dialog, not straight
        // away.
        DialogUtils.showAutoCloseDialog(getActivity(), 0, R.string.msg_submit_success,
                dialog -> ToastUtils.show(getActivity(), des));

        //空白界面
        mEtContent.setText("");
        mEtQuestion.setText("");
        mEtQuestion.requestFocus();
        // Setting an empty list clears the picked pictures, so the next question starts with none.
        mImagePickerView.setImageList(new ArrayList<>());

        // The list fragment subscribes to this event and reloads its first page, so the new
        // question appears there.
        EventBus.getDefault().post(new RefreshFreeQuestionViewEvent());

        // The server count is stored only when the limit is enabled. Example: a left count of 2
        // updates the text to 2. A count of 0 switches the screen to the used-up status and
        // records the message as the disabled description, which showDefaultStatus shows later.
        if(questionConfig.isFreeQuestonCountLimitEnabled()) {
            questionConfig.setFreeQuestionCount(freeQuestionLeftCount);
            if (freeQuestionLeftCount > 0) {
                mTvLeftInfo.setText(ChangeKeyWordsColorUtils.putstr("" + freeQuestionLeftCount,
                        "您还剩余免费咨询次数：" + freeQuestionLeftCount + "次"));
            } else {
                showStatus(StatusFactory.createEmptyMessage(MSG_FREE_QUESTION_USED_UP));
                questionConfig.setDisabledDes(MSG_FREE_QUESTION_USED_UP);
            }
            // Saving the changed config keeps the new count and description for the next init and
            // for isLazyLoadEnabled.
            ParamsFactory.getPreferencesHelper().setConfigData(configData);
        }
    }

    /**
     * Shows the config's disabled description, which becomes the used-up message once a submission
     * reaches zero.
     */
    @Override protected void showDefaultStatus() {
        showStatus(StatusFactory.createEmptyMessage(questionConfig.getDisabledDes()));
    }


    /**
     * 提交
     */
    private void setSubmitClickListener() {
        // Checks the trimmed title and content, reporting both-empty with its own message before
        // checking each one alone. With no pictures picked it submits directly with an empty url.
        // Otherwise it uploads the pictures first and submits with the upload's result string.
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String title = mEtQuestion.getText().toString().trim();
                final String content = mEtContent.getText().toString().trim();
                //标题与内容不能为空
                if ("".equals(title) && "".equals(content)) {
                    ToastUtils.show(getActivity(), R.string.error_input_title_and_content);
                    return;
                }

                if ("".equals(title)) {
                    ToastUtils.show(getActivity(), R.string.error_input_title);
                    return;
                }

                if ("".equals(content)) {
                    ToastUtils.show(getActivity(), R.string.error_input_content);
                    return;
                }

                // 处理照片
                final ArrayList<Image> images = mImagePickerView.getImageList();
                // Only the local file paths of the picked images are handed to the uploader.
                final List<String> pictureList = new ArrayList<>();
                for (Image image : images) {
                    pictureList.add(image.getPath());
                }

                // Shows the submitting tips text through the showLoadingIndicator override below.
                showLoadingIndicator(true);

                UmengUtil.onEvent(getContext(),"advisory_iwanerask_submit");

                KeyboardUtils.hideSoftInputFromWindow(mEtContent,getActivity());
                if (pictureList.size() == 0) {
                    presenter.submitQuestion(title, content, "");
                } else {
                    try {
                        // getActivity is cast here, so the host activity must be a BaseActivity.
                        // The submit runs inside the upload callback, so it happens only after the
                        // upload reports its string.
                        OssUtils.asyncUploadFiles((BaseActivity) getActivity(), pictureList, "question", ".png", null, new OnStateListener() {
                            @Override
                            public void upload(String ossPhotos) {
                                presenter.submitQuestion(title, content, ossPhotos);
                            }
                        });
                    } catch (Exception e) {
                        // If starting the upload throws, the exception is logged and no question
                        // is submitted.
                        Timber.e(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Every loading call from this fragment shows the submitting tips string.
     */
    @Override public void showLoadingIndicator(boolean show) {
        super.showLoadingIndicator(show, getResources().getString(R.string.tips_submiting));
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with this request code and non-null data replaces the picker's whole list
        // with the "select_result" extra.
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && data != null) {
            ArrayList<Image> stringArrayListExtra = data.getParcelableArrayListExtra("select_result");
            mImagePickerView.setImageList(stringArrayListExtra);
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                         @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_ask, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        // The selector is opened from this fragment with REQUEST_CODE_SELECT_IMAGE, so its result
        // comes back to onActivityResult. The picker's current list is passed along with it.
        mImagePickerView.setAddImageListener(() -> ImageSelectorUtils.openPhoto(FreeAskFragment.this,
                REQUEST_CODE_SELECT_IMAGE, false, 4, mImagePickerView.getImageList()));
        return view;
    }

    @Override public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first, because attachView and the submit listener use the presenter
        // field it sets. init also needs the views bound in onCreateView.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        init();
    }
}
