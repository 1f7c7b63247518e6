/*
 * Runs one chat thread with a doctor, doctor team or order, depending on the intent extras.
 * onCreate injects and attaches the presenter, registers with EventBus, reads the extras and
 * builds the views in init() before any load starts, because the presenter's callbacks
 * (showQuestionDetails, showQuestionExtra, showTips, showIMMessage) write straight into those
 * views. The adapter is created only in showQuestionDetails, so sending and receiving depend on
 * that first load having arrived. Outgoing text, images and voice clips, and incoming messages
 * from EventBus or a broadcast, are each appended both to the `messages` list and to the adapter
 * so the two stay in step. Public static fields (currentSessionId, messageIds, currentMessage,
 * currentRecordId) expose per-thread state beyond the instance.
 */
package com.ralvedex.Main.ui.healthservice.im;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.CursorLoader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.ImAnswerDetail;
import com.ralvedex.Main.data.model.QuestionDetails;
import com.ralvedex.Main.data.model.ReadMsgType;
import com.ralvedex.Main.data.model.im.IMMessage;
import com.ralvedex.Main.data.model.im.ImageMessage;
import com.ralvedex.Main.data.model.im.VoiceMessage;
import com.ralvedex.Main.data.model.im.VoiceResult;
import com.ralvedex.Main.event.LoadImMessageEvent;
import com.ralvedex.Main.event.MsgRefreshEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ForeOrBackgroundUtil;
import com.ralvedex.Main.util.MsgUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.constant.AppConfig;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the click listener for every input-bar button wired in init(), and as IMContract.View2
 * so the presenter can hand loaded details, tips and updated messages back to the screen.
 */
public class IMDetailActivity extends ToolbarActivity
        implements View.OnClickListener
        , IMContract.View2 {
    /**
     * Request code given to EasyPermissions when press-to-speak is touched without the recording
     * permissions.
     */
    private static final int REQUEST_RECORD_PERMISSION = 3;
    private static final int REQUEST_CAMERA_PERMISSION = 2;
    /**
     * When a started activity returns OK with this code, onActivityResult calls
     * refreshAfterRecord, which asks the adapter to mark currentRecordId for resending.
     */
    public static final int REQUEST_REFRESH = 100;

    /**
     * Static, so it outlives this instance; it is written through setCurrentRecordId and read by
     * refreshAfterRecord.
     */
    public static int currentRecordId;

    /**
     * Both are needed before VoiceTouchListener starts a recording; any missing one triggers a
     * permission request instead.
     */
    final String[] recordPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Checked in onClick before the camera intent is built; the check returns early without
     * launching the camera.
     */
    final String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Becomes userId in setDoctorInfo only when the loaded details carry a doctor; otherwise it
     * stays empty and every outgoing message is stamped with an empty sender.
     */
    private String fromUserId = "";
    private ImageView takePictureButton;
    private static final int REQUEST_PICK_PHOTO = 24;
    private static final int REQUEST_TAKE_PHOTO = 25;
    //拍照图片的路径
    private String cameraImagePath = "";


    private LinearLayout infoLayout;
    private TextView infoText;
    private LinearLayout bottomLayout;
    private RelativeLayout dataLayout;
    private RelativeLayout editLayout;
    private ListView messageList;
    private EditText inputEditText;
    private ImageView pictureButton, micImage, micCancelIcon, micImage1;

    private Button moreButton;
    private LinearLayout moreLayout;
    //文本,语音输入切换
    private Button sendButton, voiceModeButton, keyboardModeButton;
    //按住说话
    private TextView speakText;
    private LinearLayout pressToSpeakLayout;
    public String doctorId;
    private IMDetailAdapter adapter;
    private Context context;

    private PagerElement pager;
    /**
     * Date of the oldest loaded answer as a decimal string, passed to the presenter as the cursor
     * for the next page of older history.
     */
    private String lastMessageTime;
    private String doctorAvatar = "";
    private String title = "";
    private String userId = "";
    //最大对话条数
    private int recordCount = 0;
    private String userRole;
    /**
     * Set while an older-history request is in flight so a second idle scroll at the top does not
     * start another one.
     */
    private boolean isLoading = false;
    private View headerView;
    /**
     * Measured once in initHeaderView; a top padding of minus this value pulls the header out of
     * sight, plus this value shows it.
     */
    private int headerHeight;

    /**
     * Picks which closed-question notice showQuestionDetails shows.
     */
    private boolean isAnswered = true;

    @Inject
    IMDetailPresenter presenter;

    private String questionId = "";
    private String sessionId;
    private String doctorTeamId = "";
    private String doctorName;
    /**
     * 0 and 1 load a question by id; 2 loads a doctor team, or an order when no team id was
     * passed. It also decides currentSessionId and the title suffix.
     */
    private int comeFrom = 0;//问答记录的来源类型
    private VoiceRecorder voiceRecorder;
    private View recordingContainer;
    private ImageView micAmplitudeImage;
    private TextView recordingHint;
    /**
     * When true, showQuestionDetails marks the thread read and the back key may relaunch the app
     * instead of just finishing.
     */
    private boolean isReceive;
    /**
     * Dim-screen wake lock held only while a voice clip is being recorded; released on release of
     * the button, on start failure and in onPause.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Stays null until history with answers loads or a message is added; every add path creates it
     * when still null before appending.
     */
    private List<IMMessage> messages;

    private String orderId;
    /**
     * Rebuilt from scratch by each history conversion, so it holds the ids of the most recently
     * converted page, each id once.
     */
    public static List<String> messageIds;

    public static final int REQUEST_SELECT_IMAGE = 18;
    /**
     * Holds the doctor team id when comeFrom is 2, and the question id in every other case.
     */
    public static String currentSessionId;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_PHOTO) {
                String picPath = "";
                //Android 4.4版本选择图片用的api与之前的不一样
                if (Build.VERSION.SDK_INT >= 19) {
                    // CursorLoader.loadInBackground is called directly, so the media query for the
                    // file path runs on the calling thread.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Uri uri = data.getData();
                    Cursor cursor = new CursorLoader(this, uri, proj, null, null, null).loadInBackground();
                    if (cursor != null) {
                        // Only the first row is read, as a picked URI identifies one image.
                        cursor.moveToFirst();
                        int column_index = cursor.getColumnIndex(proj[0]);
                        picPath = cursor.getString(column_index);
                        cursor.close();
                        if (picPath != null && picPath.length() > 0) {
                            sendImagePath(picPath);
                        } else {
                            ToastUtils.show(context, getString(R.string.path_fail));
                        }
                    }
                } else {
                    // On older releases the path comes from a managed query tied to the activity.
                    Cursor cursor = managedQuery(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null) {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        picPath = cursor.getString(column_index);
                        try {
                            // A managed cursor is handed to the activity, so it is closed here by
                            // hand only when the SDK level is below 14; a parse failure is just
                            // logged.
                            int sdkVersion = Integer.parseInt(Build.VERSION.SDK);
                            if (sdkVersion < 14) {
                                cursor.close();
                            }
                        } catch (Exception e) {
                            Timber.d(e.getMessage());
                        }
                        if (picPath != null && !TextUtils.isEmpty(picPath)) {
                            sendImagePath(picPath);
                        } else {
                            ToastUtils.show(context, getString(R.string.path_fail));
                        }
                    }
                }
                // Flips the extra-functions panel after handling the picked image.
                if (moreLayout.getVisibility() == View.VISIBLE) {
                    moreLayout.setVisibility(View.GONE);
                } else {
                    moreLayout.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == REQUEST_TAKE_PHOTO) {
                // An empty path means no capture was launched from this screen, so nothing is
                // sent.
                if (!TextUtils.isEmpty(cameraImagePath)) {
                    sendImagePath(cameraImagePath);
                }
            } else if (requestCode == REQUEST_REFRESH) {
                refreshAfterRecord();
            } else if (requestCode == REQUEST_SELECT_IMAGE) {
                if (moreLayout.getVisibility() == View.VISIBLE) {
                    moreLayout.setVisibility(View.GONE);
                }
                // Waits 50 ms before adding the selected images. addImageMessage does not notify
                // the adapter, so one notify follows the whole loop instead of one per image.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (data != null) {
                            // The selector returns its choices as a parcelable list under the key
                            // "select_result"; each becomes its own image message.
                            ArrayList<Image> images = data.getParcelableArrayListExtra("select_result");
                            for (Image image : images) {
                                sendSelectedImage(image);
                            }
                            adapter.notifyDataSetChanged();
                            // Posted so the selection runs after the list has taken the new rows;
                            // position count+1 aims past the last row so the list lands at the
                            // bottom.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    messageList.setSelection(adapter.getCount() + 1);
                                }
                            });
                        }
                    }
                }, 50);
            }
        }
    }

    /**
     * Goes through the image branch of addMessage; -1 is passed because images carry no duration.
     */
    private void sendImagePath(String picPath) {
        addMessage(1, picPath, -1);
    }

    private void sendSelectedImage(Image image) {
        addImageMessage(1, image, -1);
    }

    /**
     * If the recorder's file is no longer on disk, nothing is sent and no message is shown;
     * otherwise the clip is sent with its recorded length.
     */
    private void sendVoice(VoiceResult result) {
        String voiceFilePath = result.fileAbsolutePath;
        File file = new File(voiceFilePath);
        if (!file.exists()) {
            return;
        }
        addMessage(2, voiceFilePath, result.timeLen);
    }

    /**
     * Order matters: injection and attachView come before any presenter call, EventBus
     * registration before any event can arrive, and init() before the loads, since their callbacks
     * touch the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_detail);
        context = this;
        getActivityComponent().inject(this);
        presenter.attachView(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.setTitle("问题详情");
        EventBus.getDefault().register(this);
        voiceRecorder = new VoiceRecorder();
        // Every extra is read from this bundle without a null check, so the activity needs to be
        // started with extras, as the create*Intent helpers below do.
        Bundle bundle = getIntent().getExtras();
        questionId = bundle.getString("extra_questionId");
        doctorTeamId = bundle.getString("EXTRA_DOCTORTEAMID");
        isReceive = bundle.getBoolean("isReceive", false);
        //进入聊天界面的来源
        comeFrom = bundle.getInt("extra_comefrom", 0);
        userRole = presenter.getUserRole();
        userId = presenter.getUserId();
        // The session id other code can read is the team id for comeFrom 2 and the question id
        // otherwise; for an order-only start it is whatever the missing team extra yields.
        if (comeFrom == 2) {
            currentSessionId = doctorTeamId;
        } else {
            currentSessionId = questionId;
        }
        init();
        if (comeFrom == 0) {
            presenter.loadQuestionDetails(questionId, "");
        } else if (comeFrom == 1) {
            presenter.loadQuestionDetails(questionId, "");
        } else if (comeFrom == 2) {
            // A non-empty team id loads team details; otherwise the order id is read from the
            // extras and the order is loaded instead.
            if (doctorTeamId != null && !"".equals(doctorTeamId)) {
                presenter.loadDoctorTeamDetails(doctorTeamId, "");
            } else {
                String orderId = bundle.getString("extra_orderId");
                presenter.loadOrderDetails(orderId, "");
            }

        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the presenter is detached so no late event reaches a screen without a
        // presenter.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Looks up the chat widgets, wires click, touch, text and scroll listeners, builds the
     * amplitude icon table and creates the wake lock; it must run before any presenter callback.
     */
    private void init() {
        messageList = (ListView) findViewById(R.id.list_msg);
        initHeaderView();
        editLayout = (RelativeLayout) findViewById(R.id.edittext_layout);
        inputEditText = (EditText) findViewById(R.id.et_sendmessage);
        sendButton = (Button) findViewById(R.id.btn_send);
        speakText = (TextView) findViewById(R.id.tv_speak);
        pictureButton = (ImageView) findViewById(R.id.btn_picture);
        takePictureButton = (ImageView) findViewById(R.id.btn_take_picture);
        //录音取消的icon
        micCancelIcon = (ImageView) findViewById(R.id.mic_cancel);
        //录音时的icon
        micImage = (ImageView) findViewById(R.id.mic_image);
        micImage1 = (ImageView) findViewById(R.id.mic_image1);
        moreLayout = (LinearLayout) findViewById(R.id.more);
        moreButton = (Button) findViewById(R.id.btn_more);
        voiceModeButton = (Button) findViewById(R.id.btn_set_mode_voice);
        keyboardModeButton = (Button) findViewById(R.id.btn_set_mode_keyboard);
        pressToSpeakLayout = (LinearLayout) findViewById(R.id.btn_press_to_speak);
        recordingContainer = findViewById(R.id.recording_container);
        recordingHint = (TextView) findViewById(R.id.recording_hint);
        // Uses the same view id as micImage, so amplitude updates change the microphone icon shown
        // during recording.
        micAmplitudeImage = (ImageView) findViewById(R.id.mic_image);
        dataLayout = (RelativeLayout) findViewById(R.id.dataRL);
        bottomLayout = (LinearLayout) findViewById(R.id.rl_bottom);
        infoLayout = (LinearLayout) findViewById(R.id.info_tips);
        infoText = (TextView) findViewById(R.id.info_text);
        voiceModeButton.setOnClickListener(this);
        keyboardModeButton.setOnClickListener(this);
        pressToSpeakLayout.setOnTouchListener(new VoiceTouchListener());
        moreButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        pictureButton.setOnClickListener(this);
        takePictureButton.setOnClickListener(this);
        // Seven icons indexed by msg.what in amplitudeHandler, so the recorder's amplitude
        // messages must carry values 0 to 6.
        amplitudeDrawables = new Drawable[]{
                this.getResources().getDrawable(R.drawable.ic_im_amp1),
                this.getResources().getDrawable(R.drawable.ic_im_amp2),
                this.getResources().getDrawable(R.drawable.ic_im_amp3),
                this.getResources().getDrawable(R.drawable.ic_im_amp4),
                this.getResources().getDrawable(R.drawable.ic_im_amp5),
                this.getResources().getDrawable(R.drawable.ic_im_amp6),
                this.getResources().getDrawable(R.drawable.ic_im_amp7)
        };
        // Swaps the more button for the send button as soon as the field holds any text, and back
        // when it is emptied.
        inputEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!TextUtils.isEmpty(s)) {
                    moreButton.setVisibility(View.GONE);
                    sendButton.setVisibility(View.VISIBLE);
                } else {
                    moreButton.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping the input closes the extra panel and scrolls to the newest message; returning
        // false lets the EditText still take focus and place the cursor.
        View.OnTouchListener listener = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                moreLayout.setVisibility(View.GONE);
                scrollToBottom();
                return false;
            }
        };
        inputEditText.setOnTouchListener(listener);
        // Touching the list hides the keyboard and panel; returning false keeps normal scrolling.
        messageList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard2();
                moreLayout.setVisibility(View.GONE);
                return false;
            }
        });
        messageList.setOnScrollListener(
                new AbsListView.OnScrollListener() {

                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (scrollState == SCROLL_STATE_IDLE) {
                            // Loads older history only when scrolling stops with the first row
                            // visible, fewer messages are held than the server count and no load
                            // is running; for example with 20 of 45 messages held and the list
                            // resting at the top, a new page is requested.
                            if (view.getFirstVisiblePosition() == 0 && (messages != null && messages.size() < recordCount) && !isLoading) {
                                loadMoreHistory();
                            }
                        }
                    }

                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    }
                }
        );
        // Created once here; VoiceTouchListener acquires it on press, and it is released on
        // release, on failure and in onPause.
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
    }

    /**
     * Shows the list header as a loading row, sets isLoading, and asks for history older than
     * lastMessageTime, by question for comeFrom 0 or 1 and by doctor team for 2. The callback's
     * onStart hides the header and clears the flag; showQuestionExtra does the same when the page
     * is shown.
     */
    private void loadMoreHistory() {
        setShowLoadingIndicator(false);
        headerView.setVisibility(View.VISIBLE);
        headerView.setPadding(0, headerHeight, 0, 0);
        isLoading = true;
        if (comeFrom == 0 || comeFrom == 1) {
            presenter.loadQuestion(questionId, lastMessageTime, new VoiceCallback() {
                @Override
                public void onStart() {
                    isLoading = false;
                    headerView.setVisibility(View.GONE);
                    headerView.setPadding(0, -headerHeight, 0, 0);
                }

                @Override
                public void onComplete() {

                }
            });
        } else if (comeFrom == 2) {
            // comeFrom 2 loads older messages for the doctor team.
            presenter.loadDetails(doctorTeamId, lastMessageTime, new VoiceCallback() {
                @Override
                public void onStart() {
                    isLoading = false;
                    headerView.setVisibility(View.GONE);
                    headerView.setPadding(0, -headerHeight, 0, 0);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }


    /**
     * 改变按住说话状态
     */
    class VoiceTouchListener implements View.OnTouchListener {
        /**
         * Handles the whole press-to-speak gesture: pressing starts the recorder, moving above the
         * button switches to the cancel hint, and lifting sends or cancels depending on where the
         * finger ends.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Without both permissions it asks for them and returns false, so this gesture is not
            // tracked any further.
            if (!EasyPermissions.hasPermissions(IMDetailActivity.this, recordPermissions)) {
                EasyPermissions.requestPermissions(IMDetailActivity.this,
                        getString(R.string.tips_request_record_permissions),
                        REQUEST_RECORD_PERMISSION, recordPermissions);
                return false;
            }
            switch (event.getAction()) {
                // Restyles the hint text and scrolls down before the storage check; without
                // external storage the press ends here with a toast.
                case MotionEvent.ACTION_DOWN:
                    speakText.setTextColor(getResources().getColor(R.color.body_text));
                    speakText.setText("松开结束");
                    scrollToBottom();
                    //检查sd卡是否存在
                    if (!ForeOrBackgroundUtil.isExitsSdcard()) {
                        String st4 = getResources().getString(R.string.send_voice_need_sdcard_support);
                        ToastUtils.show(context, st4);
                        return false;
                    }
                    // Any exception while starting undoes the press state, releases the wake lock
                    // if held, cancels the recorder and hides the overlay.
                    try {
                        v.setPressed(true);
                        wakeLock.acquire();
                        // A voice message that is playing is stopped before recording starts.
                        if (VoiceMessageClickListener.playing) {
                            VoiceMessageClickListener.currentListener.stopPlaying();
                        }
                        micImage.setVisibility(View.VISIBLE);
                        micImage1.setVisibility(View.VISIBLE);
                        micCancelIcon.setVisibility(View.GONE);
                        recordingContainer.setVisibility(View.VISIBLE);
                        recordingHint.setText(getString(R.string.move_up_to_cancel));
                        recordingHint.setBackgroundColor(Color.TRANSPARENT);
                        // The recorder gets amplitudeHandler, whose messages switch the microphone
                        // icon by loudness.
                        voiceRecorder.start(IMDetailActivity.this.context, amplitudeHandler);
                    } catch (Exception e) {
                        v.setPressed(false);
                        if (wakeLock.isHeld()) {
                            wakeLock.release();
                        }
                        voiceRecorder.cancel();
                        recordingContainer.setVisibility(View.INVISIBLE);
                        ToastUtils.show(IMDetailActivity.this.context, getString(R.string.recoding_fail));
                        return false;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    // A negative Y means the finger is above the top edge of the button; the
                    // overlay then shows the cancel icon and hint, and lifting there discards the
                    // clip.
                    if (event.getY() < 0) {
                        recordingHint.setText(getString(R.string.release_to_cancel));
                        micImage.setVisibility(View.GONE);
                        micImage1.setVisibility(View.GONE);
                        micCancelIcon.setVisibility(View.VISIBLE);
                        recordingHint.setBackgroundResource(R.drawable.shape_recording_text_hint_bg);
                    } else {
                        recordingHint.setText(getString(R.string.move_up_to_cancel));
                        micImage.setVisibility(View.VISIBLE);
                        micImage1.setVisibility(View.VISIBLE);
                        micCancelIcon.setVisibility(View.GONE);
                        recordingHint.setBackgroundColor(Color.TRANSPARENT);
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);
                    speakText.setText("按住说话");
                    speakText.setTextColor(getResources().getColor(R.color.secondary_green));
                    recordingContainer.setVisibility(View.INVISIBLE);
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    // Lifting above the button cancels; lifting on it stops the recorder and
                    // checks the result.
                    if (event.getY() < 0) {
                        voiceRecorder.cancel();
                    } else {
                        String st4 = getResources().getString(R.string.the_recording_time_is_too_short);
                        String st5 = getResources().getString(R.string.send_failure_please);
                        try {
                            // A null result means recording failed, timeLen -1 is reported as
                            // missing permission, and a length below 1 is too short, e.g. timeLen
                            // 0 cancels with a retry toast; only the rest reach sendVoice.
                            VoiceResult result = voiceRecorder.stop();
                            if (result == null) {
                                voiceRecorder.cancel();
                                ToastUtils.show(context, "录音失败，请重试！");
                                return false;
                            } else if (result.timeLen == -1) {
                                voiceRecorder.cancel();
                                //权限未打开
                                ToastUtils.show(context, "请打开录音权限！");
                                return false;
                            }

                            String voiceFilePath = result.fileAbsolutePath;
                            if (result.timeLen < 1) {
                                voiceRecorder.cancel();
                                ToastUtils.show(context, "时间太短，请重试！");
                                return false;
                            }
                            // A usable length with no file path shows the too-short message
                            // instead of sending.
                            if (voiceFilePath == null || TextUtils.isEmpty(voiceFilePath)) {
                                ToastUtils.show(context, st4);
                            } else {
                                sendVoice(result);
                            }
                        } catch (Exception e) {
                            Timber.e(e.getMessage());
                        }
                    }
                    return true;
                // Any other action, such as a cancelled gesture, hides the overlay, discards the
                // recording and returns false.
                default:
                    recordingContainer.setVisibility(View.INVISIBLE);
                    voiceRecorder.cancel();
                    return false;
            }
        }
    }


    /**
     * Blank or whitespace-only input shows a hint and sends nothing. addMessage reads the text
     * from the EditText itself, so the field is cleared only after the message is added.
     */
    private void sendTextMessage() {
        if (TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
            ToastUtils.show(this, R.string.hint_input_content);
            return;
        } else {
            // 送信
            addMessage(0, "", -1);
            inputEditText.setText("");
        }
    }

    /**
     * Drives the input bar: voice and keyboard mode switches, the extra panel, the gallery
     * selector, the camera and the send button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Voice mode hides the keyboard, panel and text field and shows the press-to-speak
            // area; keyboard mode below reverses this.
            case R.id.btn_set_mode_voice:
                hideKeyboard2();
                moreLayout.setVisibility(View.GONE);
                voiceModeButton.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
                keyboardModeButton.setVisibility(View.VISIBLE);
                pressToSpeakLayout.setVisibility(View.VISIBLE);
                break;
            // 打开扩展功能，如加照片
            case R.id.btn_more:
                scrollToBottom();
                hideKeyboard2();
                if (moreLayout.getVisibility() == View.VISIBLE) {
                    moreLayout.setVisibility(View.GONE);
                } else {
                    moreLayout.setVisibility(View.VISIBLE);
                }
                break;
            // 打开图片辅助
            case R.id.btn_picture:
                // Opens the image selector; its choices come back in onActivityResult under
                // REQUEST_SELECT_IMAGE.
                ImageSelectorUtils.openPhoto(this, REQUEST_SELECT_IMAGE, false, 4, null);
                break;
            case R.id.btn_take_picture:
                // Without camera permissions it asks for them and returns, and when AppUtils
                // reports the camera unusable it returns silently.
                if (!EasyPermissions.hasPermissions(this, cameraPermissions)) {
                    EasyPermissions.requestPermissions(this,
                            getString(R.string.tips_request_qrcode_permissions),
                            REQUEST_CAMERA_PERMISSION, cameraPermissions);
                    return;
                }
                if (!AppUtils.cameraIsCanUse()) {
                    return;
                }
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Creates the capture folder if needed so the camera has somewhere to write.
                File file = new File(AppConfig.CAMERA_PATH);

                if (!file.exists()) {
                    file.mkdirs();
                }
                // The millisecond timestamp gives each capture its own file name, kept in
                // cameraImagePath for onActivityResult.
                cameraImagePath = AppConfig.CAMERA_PATH + System.currentTimeMillis() + "_camera.jpg";
                i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraImagePath)));
                i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(i, REQUEST_TAKE_PHOTO);
                break;
            // 点击发送按钮(发文字和表情)
            case R.id.btn_send:
                sendTextMessage();
                break;

            // 显示语音图标按钮
            case R.id.btn_set_mode_keyboard:
                showKeyboard();
                moreLayout.setVisibility(View.GONE);
                keyboardModeButton.setVisibility(View.GONE);
                voiceModeButton.setVisibility(View.VISIBLE);
                pressToSpeakLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The record id comes from the static set through setCurrentRecordId before the refresh
     * request is made.
     */
    private void refreshAfterRecord() {
        adapter.markForResend(currentRecordId);
    }


    /**
     * Waits 10 ms so the list has laid out new rows. The count includes the header row: with one
     * row or none it selects the last index, otherwise it puts the row before the last at the top;
     * for a count of 5 that is position 3 at offset 0.
     */
    private void scrollToBottom() {
        // 定位到ListView的底部
        if (messageList != null) {
            messageList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int top = messageList.getLastVisiblePosition();
                    int bottom = messageList.getCount() - 1;
                    if (messageList.getCount() <= 1) {
                        scrollListToPosition(messageList, bottom, true);
                    } else {
                        scrollListToPositionTop(messageList, bottom - 1, 0, true);
                    }
                }
            }, 10);
        }
    }

    /**
     * Focuses the input and forces the soft keyboard open, used when returning from voice mode.
     */
    private void showKeyboard() {
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();
        inputEditText.requestFocusFromTouch();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEditText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Hides the soft keyboard using the input field's window token.
     */
    private void hideKeyboard2() {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }


    public ListView getListView() {
        return messageList;
    }

    public IMDetailPresenter getPresenter() {
        return presenter;
    }

    /**
     * Lets the presenter reach a Context through the view contract.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The header is added in init(), before showQuestionDetails sets the adapter. measure(0, 0)
     * measures with no limits to get its natural height, and the header starts hidden with
     * negative padding.
     */
    private void initHeaderView() {
        headerView = View.inflate(context, R.layout.list_header_im, null);
        messageList.addHeaderView(headerView);
        headerView.measure(0, 0);
        headerHeight = headerView.getMeasuredHeight();
        headerView.setVisibility(View.GONE);
        headerView.setPadding(0, -headerHeight, 0, 0);
    }

    /**
     * Shows a page of older history: answers are placed ahead of the held messages and the adapter
     * is refilled. With 20 older answers and the header at position 0, selecting 20 puts the last
     * of them at the top, just above the message that was first before. Any exception, such as a
     * missing JSON field, is logged.
     */
    @Override
    public void showQuestionExtra(QuestionDetails results) {
        isLoading = false;
        pager = results.getPager();
        recordCount = pager.recordCount;
        headerView.setVisibility(View.GONE);
        headerView.setPadding(0, -headerHeight, 0, 0);
        try {
            addHistoryMessages(results.getAnswers());
            adapter.clear();
            adapter.setMessages(messages);
            messageList.setSelection(results.getAnswers().size());
        } catch (Exception e) {
            Timber.e(e.getMessage());
        } finally {
            isLoading = false;
        }
    }

    /**
     * Handles the first load: sets the pager count, the bottom bar, the title and the closed
     * notice, converts the answers, builds a new adapter and marks the thread read when needed.
     * Any exception is logged and the screen is left as far as it got.
     */
    @Override
    public void showQuestionDetails(final QuestionDetails questionDetails) {
        try {
            pager = questionDetails.getPager();
            recordCount = pager.recordCount;
            boolean isClosed = questionDetails.isClosed();
            boolean canAddAnswer = questionDetails.isCanAddAnswer();
            String cannotAddAnswerDes = questionDetails.getCannotAddAnswerDes();
            // A closed question hides the input bar, an open one shows it when answers may be
            // added, and otherwise the server's reason is toasted and the bar hidden.
            if (isClosed) {
                bottomLayout.setVisibility(View.GONE);
            } else if (canAddAnswer) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show(this, cannotAddAnswerDes);
                bottomLayout.setVisibility(View.GONE);
            }
            isAnswered = questionDetails.isAnswered();
            messages = convertAnswers(questionDetails.getAnswers());
            setDoctorInfo(questionDetails.getDoctor());
            // When the title contains that phrase its last two characters are dropped; an
            // 8-character title is shown as its first 6.
            setTitle(title.contains("团队医生") ? title.subSequence(0, title.length() - 2) : title);
            if (!isClosed) {
                infoLayout.setVisibility(View.GONE);
            } else {
                String info = isAnswered ? "问题超过24小时，已自动关闭。" : "问题超过24小时已关闭，本次咨询不计费。";
                infoText.setText(info);
                infoLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
            }

            // The adapter is created here, so every send and receive path relies on this load
            // having run first.
            adapter = new IMDetailAdapter(context, comeFrom, questionId, doctorTeamId, doctorAvatar, userRole);
            messageList.setAdapter(adapter);
            // convertAnswers returns null for an empty history, so the list then starts with no
            // rows.
            if (messages != null) {
                adapter.setMessages(messages);
                messageList.setSelection(messages.size());
            }
            dataLayout.setVisibility(View.VISIBLE);
            //有消息未读时
            if (isReceive && !"HUIFANG".equals(questionDetails.getType())) {
                EventBus.getDefault().post(new MsgRefreshEvent());
                MsgUtils.readMsg((comeFrom == 2) ? ReadMsgType.growingUnReadCount
                        : ("prematureBaby".equals(questionDetails.getType()))
                        ? ReadMsgType.prematureBabyUnReadCount
                        : ReadMsgType.answerMultiUnReadCount, questionDetails.getDisCount());
            }
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
    }

    @Override
    public void showTips(String tips) {
        ToastUtils.show(context, tips);
    }

    /**
     * Removes the message and adds it again, which puts it last in the adapter; the messages list
     * is not changed.
     */
    @Override
    public void showIMMessage(IMMessage msg) {
        adapter.remove(msg);
        adapter.add(msg);
        adapter.notifyDataSetChanged();
    }

    /**
     * Overwrites doctorTeamId with the doctor's id and adds the doctor suffix to the title only
     * for comeFrom 0; with no doctor a generic title and empty avatar are used.
     */
    private void setDoctorInfo(DoctorInfo doctorInfo) throws Exception {
        if (doctorInfo != null) {
            doctorTeamId = doctorInfo.getId();
            doctorAvatar = doctorInfo.getGravatar();
            if (comeFrom == 0) {
                title = doctorInfo.getName() + "医生";
            } else {
                title = doctorInfo.getName();
            }
            fromUserId = userId;
        } else {
            title = "问题咨询";
            doctorAvatar = "";
        }
    }

    /**
     * Walks the page from its last answer to its first and inserts each at index 0, so order is
     * kept: for [a, b, c] c goes in first, then b before it, then a, giving [a, b, c, held...]. It
     * needs messages to exist. Answers from the family role become type 1, the same side as this
     * user's own messages.
     */
    private void addHistoryMessages(List<JsonObject> answers) throws Exception {
        if (answers == null || answers.size() == 0) {
            return;
        }
        int size = answers.size();
        messageIds = new ArrayList<>();
        for (int i = size - 1; i >= 0; i--) {
            JsonObject answer = answers.get(i);
            String msgType = answer.get("msgType").getAsString();
            String id = answer.get("id").getAsString();
            long timeLong = answer.get("date").getAsLong();
            if (!messageIds.contains(id)) {
                messageIds.add(id);
            }
            // The first answer of the page is taken as the cursor for the next older page.
            if (i == 0) {
                lastMessageTime = timeLong + "";
            }
            IMMessage msg = new IMMessage();
            if ("family".equals(answer.get("roleType").getAsString())) {
                msg.type = 1;
            } else {
                msg.type = 0;
            }
            msg.sentFlag = IMMessage.SENT_STATUS_SUCCEED;
            msg.fromUser = answer.get("userId").getAsString();
            msg.msgType = 0;
            msg.utime = timeLong;
            // The attachment fields are read for every answer but used only in the pic and voice
            // branches, so text answers need not carry them.
            JsonElement jtitle = answer.get("originalAttachmentName");
            JsonElement jthumbnailUrl = answer.get("attachmentUrl");
            JsonElement jcoverUrl = answer.get("thumbnailUrl");
            if (msgType.equals("text")) {
                msg.contentType = 0;
                String text = answer.get("content").getAsString();
                msg.content = text;
            } else if (msgType.equals("pic")) {
                msg.contentType = 1;
                ImageMessage image = new ImageMessage(msg, "");
                String localImageUrl = AppConfig.CAMERA_PATH + jtitle.getAsString();
                image.localImageUrl = localImageUrl;
                image.smallImageUrl = jthumbnailUrl.getAsString();
                image.thumbnailUrl = jcoverUrl.getAsString();
                msg = image;
            } else if (msgType.equals("voice")) {
                msg.contentType = 2;
                VoiceMessage voice = new VoiceMessage(msg, "", "", 0);
                String mediaId = jthumbnailUrl.getAsString();
                voice.remoteVoicePath = mediaId;
                voice.voiceTime = answer.get("time").getAsInt();
                String voicePath = AppConfig.VOICE_PATH + jtitle.getAsString();
                voice.localVoicePath = voicePath;
                msg = voice;
            }
            messages.add(0, msg);
        }
    }

    /**
     * Converts the first page in server order; an empty or null list returns null rather than an
     * empty list. It also resets messageIds and takes the first answer's date as the history
     * cursor.
     */
    private List<IMMessage> convertAnswers(List<JsonObject> answers) throws Exception {
        List<IMMessage> _messages = new ArrayList<>();
        if (answers == null || answers.size() == 0) {
            _messages = null;
        } else {
            int size = answers.size();
            messageIds = new ArrayList<>();
            // Any msgType other than text, pic or voice is kept as a plain message with only the
            // common fields set.
            for (int i = 0; i < size; i++) {
                JsonObject answer = answers.get(i);
                String msgType = answer.get("msgType").getAsString();
                String id = answer.get("id").getAsString();
                long timeLong = answer.get("date").getAsLong();
                if (!messageIds.contains(id)) {
                    messageIds.add(id);
                }
                if (i == 0) {
                    lastMessageTime = timeLong + "";
                }
                IMMessage msg = new IMMessage();
                if ("family".equals(answer.get("roleType").getAsString())) {
                    msg.type = 1;
                } else {
                    msg.type = 0;
                }
                msg.sentFlag = IMMessage.SENT_STATUS_SUCCEED;
                msg.fromUser = answer.get("userId").getAsString();
                msg.msgType = 0;
                msg.utime = timeLong;
                JsonElement jtitle = answer.get("originalAttachmentName");
                JsonElement jthumbnailUrl = answer.get("attachmentUrl");
                JsonElement jcoverUrl = answer.get("thumbnailUrl");
                if (msgType.equals("text")) {
                    msg.contentType = 0;
                    String text = answer.get("content").getAsString();
                    msg.content = text;
                } else if (msgType.equals("pic")) {
                    msg.contentType = 1;
                    ImageMessage image = new ImageMessage(msg, "");
                    String localImageUrl = AppConfig.CAMERA_PATH + jtitle.getAsString();
                    image.localImageUrl = localImageUrl;
                    image.smallImageUrl = jthumbnailUrl.getAsString();
                    image.thumbnailUrl = jcoverUrl.getAsString();
                    msg = image;
                } else if (msgType.equals("voice")) {
                    msg.contentType = 2;
                    VoiceMessage voice = new VoiceMessage(msg, "", "", 0);
                    String mediaId = jthumbnailUrl.getAsString();
                    voice.remoteVoicePath = mediaId;
                    voice.voiceTime = answer.get("time").getAsInt();
                    String voicePath = AppConfig.VOICE_PATH + jtitle.getAsString();
                    voice.localVoicePath = voicePath;
                    msg = voice;
                }
                _messages.add(msg);
            }
        }
        return _messages;
    }

    /**
     * Builds an outgoing message of kind 0 text (read from the input field), 1 image at mediaId or
     * 2 voice at mediaId with voiceTime seconds, all marked as own side and with unknown send
     * status, then appends it to messages and the adapter and scrolls down.
     */
    private void addMessage(final int type, String mediaId, int voiceTime) {
        IMMessage imMessage = new IMMessage();
        imMessage.type = 1;
        imMessage.fromUser = fromUserId;

        if (type == 0) {
            imMessage.contentType = 0;
            imMessage.content = inputEditText.getText().toString();
            imMessage.msgType = 0;
            imMessage.sentFlag = IMMessage.SENT_STATUS_UNKOWN;

        } else if (type == 1) {
            imMessage.contentType = 1;
            ImageMessage image;

            image = new ImageMessage(imMessage, mediaId);
            image.sentFlag = IMMessage.SENT_STATUS_UNKOWN;
            image.msgType = 0;
            imMessage = image;

        } else if (type == 2) {
            imMessage.contentType = 2;
            VoiceMessage voice = new VoiceMessage(imMessage, "", mediaId, voiceTime);
            voice.msgType = 0;
            voice.sentFlag = IMMessage.SENT_STATUS_UNKOWN;
            imMessage = voice;
        }
        // Stamped with the current device time in milliseconds.
        imMessage.utime = new Date().getTime();
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(messages.size(), imMessage);
        adapter.add(imMessage);
        // Images are also passed to addImageMessage on the adapter.
        if (type == 1) {
            adapter.addImageMessage(imMessage);
        }

        adapter.notifyDataSetChanged();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                messageList.setSelection(adapter.getCount() + 1);
            }
        });

    }

    /**
     * Like the image branch of addMessage but takes the selector's Image, and it neither notifies
     * the adapter nor scrolls, leaving that to the caller after all images are added.
     */
    private void addImageMessage(final int type, Image image, int voiceTime) {
        IMMessage imMessage = new IMMessage();
        imMessage.type = 1;
        imMessage.fromUser = fromUserId;
        imMessage.contentType = 1;
        IMMessage image1 = new ImageMessage(imMessage, image.getPath());
        image1.sentFlag = IMMessage.SENT_STATUS_UNKOWN;
        image1.msgType = 0;
        image1.utime = new Date().getTime();
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(messages.size(), image1);
        adapter.add(image1);
        if (type == 1) {
            adapter.addImageMessage(image1);
        }
    }

    /**
     * Marks pos as checked and places it top pixels below the list's top edge.
     */
    public void scrollListToPositionTop(ListView listView, int pos, int top, boolean isSetChecked) {
        if (listView == null) {
            return;
        }
        listView.setItemChecked(pos, true);
        listView.setSelectionFromTop(pos, top);
    }

    /**
     * Marks pos as checked and selects it without a pixel offset.
     */
    public void scrollListToPosition(ListView listView, int pos, boolean isSetChecked) {
        if (listView == null) {
            return;
        }
        listView.setItemChecked(pos, true);
        listView.setSelection(pos);
    }

    // 根据录音音量切换麦克风图标
    private Handler amplitudeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            micAmplitudeImage.setImageDrawable(amplitudeDrawables[msg.what]);
        }
    };

    private Drawable[] amplitudeDrawables;

    /**
     * Starts a question thread with comeFrom left at 0. isNew adds NEW_TASK and CLEAR_TASK so the
     * chat opens as the only activity of a new task.
     */
    public static Intent createQuestionIntent(@NonNull Context context, String questionId, boolean isNew) {
        Intent intent = new Intent(context, IMDetailActivity.class);
        intent.putExtra("extra_questionId", questionId);
        if (isNew) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * comeForm is stored as extra_comefrom; a value of 2 with a team id makes onCreate load the
     * team's details.
     */
    public static Intent createDoctorTeamIntent(@NonNull Context context, String teamId, int comeForm, boolean isNew) {
        Intent intent = new Intent(context, IMDetailActivity.class);
        intent.putExtra("EXTRA_DOCTORTEAMID", teamId);
        intent.putExtra("extra_comefrom", comeForm);
        if (isNew) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Passes comeFrom 2 with no team id, which makes onCreate take the order branch and load by
     * orderId.
     */
    public static Intent createOrderIntent(@NonNull Context context, String orderId, boolean isNew) {
        Intent intent = new Intent(context, IMDetailActivity.class);
        intent.putExtra("extra_orderId", orderId);
        intent.putExtra("extra_comefrom", 2);
        if (isNew) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Static, so the current message is shared through these accessors outside any one instance.
     */
    public static IMMessage currentMessage;

    //获取当前会话
    public static IMMessage getCurrentMessage() {
        return currentMessage;
    }

    public static void setCurrentMessage(IMMessage cMessage) {
        IMDetailActivity.currentMessage = cMessage;
    }

    public static void setCurrentRecordId(int currentRecordId) {
        IMDetailActivity.currentRecordId = currentRecordId;
    }

    public static int getCurrentRecordId() {
        return currentRecordId;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Back first closes an open extra panel and returns without calling super, so that press only
     * closes the panel. Otherwise it hides the keyboard and finishes, except that a screen opened
     * as received only finishes when the app's main or register activity is present, and starts
     * the app otherwise.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (moreLayout.getVisibility() == View.VISIBLE) {
                moreLayout.setVisibility(View.GONE);
                return false;
            } else {
                hideKeyboard2();
                if (!isReceive) {
                    finish();
                } else {
                    if ((AppUtils.isAppRunning(this) && AppUtils.isExsitMainActivity(this)) || AppUtils.isExistRegisterActivity(this)) {
                        finish();
                    } else {
                        AppUtils.startApp(this);
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread. Messages with msgType 0 and a sender are appended to adapter
     * and list and scrolled into view. canAsk is true only for the text "true" in any case;
     * otherwise the tip is toasted and the input bar hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadImMessageEvent event) {
        IMMessage message = event.getMessage();
        boolean canAsk = Boolean.parseBoolean(event.getCanAsk());
        String infotips = event.getInfotips();
        String msgfromUser = message.fromUser;
        if (message.msgType == 0 && msgfromUser != null) {
            adapter.insert(message, adapter.getCount());
            // messages is created here if no history existed and nothing was sent yet.
            if (messages == null) {
                messages = new ArrayList<>();
            }
            messages.add(messages.size(), message);
            adapter.addImageMessage(message);
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
        if (canAsk) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.show(context, infotips);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same work as onEvent for a broadcast. The bottom bar is updated first, so a payload
     * that is not an IMMessage still changes input availability.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context outContext, Intent intent) {
            // The message and the canAsk and infotips values are read from the intent's extras.
            Serializable message = intent.getSerializableExtra("im_message");
            Bundle bundle = intent.getExtras();
            boolean canAsk = Boolean.parseBoolean(bundle.getString("canAsk"));
            String infotips = bundle.getString("infotips");
            if (canAsk) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show(outContext, infotips);
                bottomLayout.setVisibility(View.GONE);
            }
            if (!(message instanceof IMMessage)) {
                return;
            }
            // 添加消息
            IMMessage msg = (IMMessage) message;

            String msgfromUser = msg.fromUser;
            int msgType = msg.msgType;
            String msgtoUser = msg.toUser;

            if (msgType == 0 && msgfromUser != null) {
                adapter.insert(msg, adapter.getCount());
                messages.add(messages.size(), msg);
                adapter.addImageMessage(msg);
                adapter.notifyDataSetChanged();
                scrollToBottom();
            }
        }
    }

    /**
     * Leaving the screen releases the wake lock, stops voice playback and discards any recording
     * in progress; a failure while cancelling is only logged.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (VoiceMessageClickListener.playing) {
            if (VoiceMessageClickListener.currentListener != null) {
                VoiceMessageClickListener.currentListener.stopPlaying();
            }
        }
        try {
            voiceRecorder.cancel();
            recordingContainer.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
    }

    /**
     * Builds a received message from one ImAnswerDetail with the same type rules as the history
     * conversion, plus the answer id and placeholder text for pictures and voice.
     */
    public static IMMessage convertAnswerDetail(ImAnswerDetail answerDetail) {
        String msgType = answerDetail.getMsgType();
        IMMessage msg = new IMMessage();
        msg.answerId = answerDetail.getId();
        msg.type = 0;
        msg.sentFlag = IMMessage.SENT_STATUS_SUCCEED;
        msg.fromUser = answerDetail.getUserId();
        msg.msgType = 0;
        msg.utime = answerDetail.getDate();
        if (msgType.equals("text")) {
            msg.contentType = 0;
            String text = answerDetail.getContent();
            msg.content = text;
        } else if (msgType.equals("pic")) {
            msg.contentType = 1;
            ImageMessage image = new ImageMessage(msg, "");
            image.content = "图片";
            String localImageUrl = AppConfig.CAMERA_PATH + answerDetail.getOriginalAttachmentName();
            image.localImageUrl = localImageUrl;
            image.smallImageUrl = answerDetail.getAttachmentUrl();
            image.thumbnailUrl = answerDetail.getThumbnailUrl();
            msg = image;
        } else if (msgType.equals("voice")) {
            msg.contentType = 2;
            VoiceMessage voice = new VoiceMessage(msg, "", "", 0);
            String mediaId = answerDetail.getAttachmentUrl();
            voice.remoteVoicePath = mediaId;
            voice.voiceTime = answerDetail.getTime();
            // The local voice file name is the MD5 of the attachment URL plus ".r", so one URL
            // always maps to the same cache file.
            String voicePath = AppConfig.VOICE_PATH + AppUtils.createMD5String(answerDetail.getAttachmentUrl()) + ".r";
            voice.localVoicePath = voicePath;
            msg = voice;
            // Set after msg points to the voice object, so the voice message itself gets the
            // placeholder text.
            msg.content = "语音";
        }
        return msg;
    }
}
