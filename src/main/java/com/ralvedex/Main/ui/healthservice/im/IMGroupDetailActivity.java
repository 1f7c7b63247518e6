/*
 * Runs the chat screen for one consultation question. It shows a message list, a text box with a
 * send button, a press-and-hold voice recorder, and buttons to pick a gallery image or take a
 * photo. onCreate injects and attaches the presenter, reads the question extras, creates the voice
 * recorder and then calls init, which finds the views and wires the listeners, so views and
 * recorder exist before any touch arrives. Outgoing text, image and voice all pass through
 * sendMessage, which appends a new IMMessage to both the shared messages list and the adapter and
 * then moves the selection to the end. Incoming messages arrive through MsgReceiver and are
 * appended the same way. parseAnswers and prependAnswers turn a JSON answers array into messages
 * and record each mId in the static messageIds list.
 */
package com.ralvedex.Main.ui.healthservice.im;

import android.annotation.SuppressLint;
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
import android.provider.MediaStore.Images.Media;
import android.support.v4.content.CursorLoader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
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

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.QuestionDetails;
import com.ralvedex.Main.data.model.im.IMMessage;
import com.ralvedex.Main.data.model.im.ImageMessage;
import com.ralvedex.Main.data.model.im.VoiceMessage;
import com.ralvedex.Main.data.model.im.VoiceResult;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ForeOrBackgroundUtil;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.constant.AppConfig;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <b>類描述</b>: 健康咨询<br/>
 * 咨询问题 详情二级界面.<br/>
 */
public class IMGroupDetailActivity extends ToolbarActivity implements
        OnClickListener, IMContract.View2 {

    // ---------------------------初始化选择图片标记---------------------------//
    private static final int REQUEST_CODE_PICK_IMAGE = 24;
    // 拍照
    private static final int REQUEST_CODE_TAKE_PICTURE = 25;
    /**
     * A RESULT_OK for this request code makes onActivityResult call refreshItem, which marks the
     * message at the stored position for resend.
     */
    public static final int REQUEST_CODE_REFRESH = 100;
    // ---------------------------初始化完毕---------------------------//

    private Context context;
    /**
     * Static, so one value is shared by every instance of this screen and outlives any single
     * activity; it is written only through setSessionId.
     */
    public static String sessionId;

    /**
     * Injected in onCreate by getActivityComponent().inject, with attachView called right after,
     * so it must not be used before onCreate has run.
     */
    @Inject IMChatPresenter presenter;

    /**
     * Becomes fromUser of every outgoing message; it stays empty until parseDoctor finds a doctor
     * object and copies currentUserId into it.
     */
    private String senderId = "";
    /**
     * Set just before the camera intent starts, and read back when the take-picture result
     * returns, so it must keep its value across that round trip.
     */
    private String cameraImagePath = "";
    /**
     * Read from the "mQuestionId" extra in onCreate and copied into the static currentQuestionId.
     */
    private String questionId = ""; // 第一次问诊的问题ID
    private String doctorId = "";
    private String doctorAvatar = "";

    /**
     * Filled by parseDoctor: the doctor's name, with the 医生 suffix when comeFrom is 0, or 问题咨询
     * when the JSON has no doctor object.
     */
    private String doctorName = "";
    private String currentUserId = "";
    private int messageType = 1;
    // ---------------------------im聊天内容---------------------------//
    private LinearLayout moreLayout, bottomLayout, infoTipsLayout;
    private LinearLayout pressToSpeakLayout;
    private RelativeLayout editTextLayout, dataLayout;
    // 内容控件
    private EditText inputEditText;
    private ListView messageListView;
    private TextView titleText;
    // 发送图片、调起照相机、发送语音控件
    private Button moreButton, voiceModeButton, sendButton, keyboardModeButton;
    // 照片、拍照控件
    private ImageView pictureButton, takePictureButton;
    // 列表头部
    private View headerView;
    // 列表头部的高度
    private int headerHeight;
    /**
     * Every message added on screen is added both here and to messages, so the two stay in the
     * same order.
     */
    private IMDetailAdapter adapter;
    /**
     * Decimal string of the date of the answer at array index 0 in the last parsed answers array,
     * for example date 1500 gives "1500".
     */
    private String lastMessageTime;
    /**
     * The model list behind the adapter; its size compared with totalMessageCount decides whether
     * reaching the top of the list triggers loadMoreMessages.
     */
    private List<IMMessage> messages;
    private String questionTitle;
    /**
     * While this stays 0, the load-more test messages.size() < totalMessageCount can never be
     * true, because a size is never negative.
     */
    private int totalMessageCount = 0;
    // 时间格式化
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    // 是否在加载更多
    private boolean isLoadingMore = false;
    /**
     * A state of "true" hides the bottom input bar in onCreate and makes parseAnswers read the
     * "answered" flag; questionType defaults to "fee" and source to an empty string.
     */
    private String state, questionType, source;
    private String childImage;
    /**
     * Screen-dim wake lock created in init; it is acquired when a press-to-speak starts and
     * released on release, on a recording failure and in onPause, each release guarded by isHeld.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * From the "isReceive" extra; when true, the back key starts MainActivity in a new, cleared
     * task instead of only finishing this screen.
     */
    private boolean isReceive;
    private IMMessage pendingMessage;

    private String questionStatus;
    /**
     * Defaults to true and is overwritten from the JSON "answered" field only when state is
     * "true".
     */
    private boolean isAnswered = true;
    // 判断此页面来源
    private int comeFrom = 0;
    public String lastClickTime;

    /**
     * Static copy of questionId, set in onCreate, so it reflects the most recently created
     * instance of this screen.
     */
    public static String currentQuestionId;
    /**
     * Static list of answer mIds; parseAnswers replaces it with a fresh list whenever the answers
     * array is non-empty, and prependAnswers adds to it, so prependAnswers needs parseAnswers to
     * have created it first.
     */
    public static List<String> messageIds;
    /**
     * Index handed to adapter.markForResend by refreshItem; set from outside through setPosition.
     */
    private int position;

    /**
     * 按住说话监听
     */
    class VoiceTouchListener implements OnTouchListener {
        /**
         * Press-and-hold recording: DOWN starts recording, MOVE swaps the hint depending on
         * whether the finger is above the button, UP stops and sends or cancels, and any other
         * action, such as ACTION_CANCEL, hides the overlay and cancels. Returning true from DOWN
         * is what keeps the later MOVE and UP events of the same gesture coming to this listener;
         * every false return ends it.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollToBottom();
                    // Checked before anything else so that a missing SD card returns without the
                    // wake lock held or the recorder started.
                    if (!ForeOrBackgroundUtil.isExitsSdcard()) {
                        String st4 = getResources().getString(
                                R.string.send_voice_need_sdcard_support);
                        ToastUtils.show(context, st4);
                        return false;
                    }
                    try {
                        v.setPressed(true);
                        // Keeps the screen on while the finger is down; the UP branch and the
                        // failure branch below both release it.
                        wakeLock.acquire();
                        // Any voice clip that is playing is stopped before recording starts, so
                        // playback and recording do not run together.
                        if (VoiceMessageClickListener.playing)
                            VoiceMessageClickListener.currentListener.stopPlaying();
                        recordingContainer.setVisibility(View.VISIBLE);
                        recordingHint.setText(getString(R.string.move_up_to_cancel));
                        recordingHint.setBackgroundColor(Color.TRANSPARENT);
                        // The recorder is given amplitudeHandler, whose messages pick which
                        // microphone level image is shown while recording.
                        voiceRecorder.start(context, amplitudeHandler);

                        return true;

                    } catch (Exception e) {
                        // Undoes each step taken above in turn; the isHeld guard covers the case
                        // where the failure came before or during acquire.
                        v.setPressed(false);
                        if (wakeLock.isHeld())
                            wakeLock.release();
                        voiceRecorder.cancel();
                        recordingContainer.setVisibility(View.INVISIBLE);
                        ToastUtils.show(context, getString(R.string.recoding_fail));
                        return false;
                    }
                case MotionEvent.ACTION_MOVE:
                    // Y is relative to the pressed view, so a negative value means the finger has
                    // slid above its top edge, for example y = -20 shows the release-to-cancel
                    // hint on its background.
                    if (event.getY() < 0) {
                        recordingHint.setText(getString(R.string.release_to_cancel));
                        recordingHint.setBackgroundResource(R.drawable.shape_recording_text_hint_bg);
                    } else {
                        recordingHint.setText(getString(R.string.move_up_to_cancel));
                        recordingHint.setBackgroundColor(Color.TRANSPARENT);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);
                    recordingContainer.setVisibility(View.INVISIBLE);
                    if (wakeLock.isHeld())
                        wakeLock.release();
                    // The same y < 0 test on release decides between discarding the recording and
                    // stopping it to send.
                    if (event.getY() < 0) {
                        // 上滑松开则取消录音
                        voiceRecorder.cancel();
                    } else {
                        String st1 = getResources().getString(
                                R.string.the_recording_time_is_too_short);
                        String st2 = getResources().getString(
                                R.string.send_failure_please);
                        try {
                            VoiceResult result = voiceRecorder
                                    .stop();
                            // The result is checked in order: null result, timeLen of -1, timeLen
                            // below 1, then an empty file path; only a result passing all four is
                            // sent.
                            if (result == null) {
                                voiceRecorder.cancel();
                                ToastUtils.show(context, "录音失败，请重试！");
                                return false;
                            }
                            // A timeLen of -1 is treated as a missing recording permission; it
                            // must be tested before the < 1 check, which would otherwise show the
                            // too-short message for it.
                            if (result.timeLen == -1) {
                                voiceRecorder.cancel();
                                ToastUtils.show(context, "请打开录音权限！");
                                return false;
                            }
                            String voicePath = result.fileAbsolutePath;
                            if (result.timeLen < 1) {
                                voiceRecorder.cancel();
                                ToastUtils.show(context, "时间太短，请重试！");
                                return false;
                            } else {
                                // 语音不少于1秒，则发送
                                if (voicePath == null
                                        || TextUtils.isEmpty(voicePath)) {
                                    ToastUtils.show(context, st1);
                                } else {
                                    // sendVoiceMessage checks again that the file exists before
                                    // building the message.
                                    sendVoiceMessage(result);
                                }

                            }
                        } catch (Exception e) {
                            // An exception from stop or send is only logged, and the gesture still
                            // returns true.
                            Timber.w(e.getMessage());
                        }
                    }
                    return true;
                default:
                    // Reached for actions other than DOWN, MOVE and UP, for example ACTION_CANCEL
                    // when a parent view takes the gesture.
                    recordingContainer.setVisibility(View.INVISIBLE);
                    voiceRecorder.cancel();
                    return false;
            }
        }

    }

    /**
     * 焦点变化监听
     */
    private class InputFocusListener implements OnFocusChangeListener {

        /**
         * Gaining focus jumps the list to its last row and hides the more panel; losing focus
         * hides the soft keyboard.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                messageListView.setSelection(adapter.getCount());
                moreLayout.setVisibility(View.GONE);
            } else {
                hideKeyboard3();
            }
        }
    }

    /**
     * Writes the static field, so the value is seen by every instance of this screen.
     */
    public static void setSessionId(String sessionId) {
        IMGroupDetailActivity.sessionId = sessionId;
    }

    /**
     * The trimmed text is only used for the empty test, so whitespace-only input is dropped;
     * sendMessage reads the untrimmed text from the box itself, which is why the box is cleared
     * only after sendMessage returns.
     */
    private void sendTextMessage() {
        String contName = inputEditText.getText().toString().trim();
        if (TextUtils.isEmpty(contName))
            return;
        // For type 0, sendMessage ignores the content and timeLen arguments and takes the text
        // straight from inputEditText.
        sendMessage(0, "", -1);
        // 清空输入框，保持键盘状态
        inputEditText.setText("");
    }

    public ListView getMessageListView() {
        return messageListView;
    }

    /**
     * Hides the soft keyboard using the window token of the input box.
     */
    private void hideKeyboard3() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /**
     * Makes the input box focusable, requests focus both normally and from touch, then asks the
     * input method to show the keyboard with SHOW_FORCED.
     */
    private void showKeyboard() {
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();
        inputEditText.requestFocusFromTouch();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEditText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Measuring with 0 and 0 means UNSPECIFIED in both directions, giving the header its natural
     * height; a top padding of minus that height then pulls it out of view, for example a height
     * of 120 gives a top padding of -120.
     */
    private void initHeaderView() {
        headerView = View.inflate(context, R.layout.list_header_im, null);
        messageListView.addHeaderView(headerView);
        // 首先获取一下自身的高度
        headerView.measure(0, 0);
        headerHeight = headerView.getMeasuredHeight();
        headerView.setVisibility(View.GONE);
        headerView.setPadding(0, -headerHeight, 0, 0);
    }

    /**
     * Needs setContentView to have run, since it only looks views up; it wires the message list
     * and its header first, then the input views, listeners, amplitude images, text watcher, touch
     * and scroll listeners, and finally creates the wake lock.
     */
    private void init() {
        messageListView = (ListView) findViewById(R.id.list_msg);
        initHeaderView();

        editTextLayout = (RelativeLayout) findViewById(R.id.edittext_layout);
        inputEditText = (EditText) findViewById(R.id.et_sendmessage);
        sendButton = (Button) findViewById(R.id.btn_send);

        pictureButton = (ImageView) findViewById(R.id.btn_picture); // 发送图片
        takePictureButton = (ImageView) findViewById(R.id.btn_take_picture); // 调用照相机
        moreLayout = (LinearLayout) findViewById(R.id.more);
        moreButton = (Button) findViewById(R.id.btn_more);

        voiceModeButton = (Button) findViewById(R.id.btn_set_mode_voice);
        keyboardModeButton = (Button) findViewById(R.id.btn_set_mode_keyboard);
        pressToSpeakLayout = (LinearLayout) findViewById(R.id.btn_press_to_speak);// 发送语音
        recordingContainer = findViewById(R.id.recording_container);
        recordingHint = (TextView) findViewById(R.id.recording_hint);
        micImage = (ImageView) findViewById(R.id.mic_image);
        // 设置监听
        voiceModeButton.setOnClickListener(this);
        keyboardModeButton.setOnClickListener(this);
        pressToSpeakLayout.setOnTouchListener(new VoiceTouchListener());
        moreButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        pictureButton.setOnClickListener(this);
        takePictureButton.setOnClickListener(this);

        // Seven images indexed 0 to 6 by msg.what in amplitudeHandler; a what outside that range
        // would throw ArrayIndexOutOfBoundsException.
        amplitudeDrawables = new Drawable[]
                {
                        getResources().getDrawable(R.drawable.ic_im_amp1), getResources().getDrawable(R.drawable.ic_im_amp2),
                        getResources().getDrawable(R.drawable.ic_im_amp3), getResources().getDrawable(R.drawable.ic_im_amp4),
                        getResources().getDrawable(R.drawable.ic_im_amp5), getResources().getDrawable(R.drawable.ic_im_amp6),
                        getResources().getDrawable(R.drawable.ic_im_amp7)
                };

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even a single space, shows the send button in place of the
                // more button; sendTextMessage then drops a whitespace-only message after
                // trimming.
                if (!TextUtils.isEmpty(s)) {
                    moreButton.setVisibility(View.GONE);
                    sendButton.setVisibility(View.VISIBLE);

                } else {
                    moreButton.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 监听文字框
        OnTouchListener onTouchListener = new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the input box still handle the touch itself, placing the
                // cursor and opening the keyboard.
                moreLayout.setVisibility(View.GONE);
                scrollToBottom();
                return false;
            }
        };
        inputEditText.setOnTouchListener(onTouchListener);
        messageListView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the keyboard and more panel; returning false keeps
                // normal list scrolling.
                hideKeyboard3();
                moreLayout.setVisibility(View.GONE);
                return false;
            }
        });

        // 滑动到顶部时加载更多
        messageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // More messages are loaded only once scrolling has stopped with position 0, the
                // header row, visible, fewer messages loaded than totalMessageCount, and no load
                // already running.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {


                    if (view.getFirstVisiblePosition() == 0) {
                        if (messages.size() < totalMessageCount && !isLoadingMore) {
                            loadMoreMessages();
                        }
                    }

                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });

        // 录音时防止休眠
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock keeps the screen on but dimmed; it only has effect while acquired
        // during recording.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
    }

    /**
     * Asks the adapter to mark the message at the stored position for resend.
     */
    private void refreshItem() {
        adapter.markForResend(position);
    }

    /**
     * Posted with a 10 ms delay so it runs after the current event and getCount already includes
     * rows just added. With a count of 1 or less it selects that last index; otherwise it puts the
     * second-to-last index at the top, for example a count of 6 puts index 4 at offset 0.
     */
    private void scrollToBottom() {
        if (messageListView != null) {
            messageListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int lastVisiblePosition = messageListView.getLastVisiblePosition();
                    int persistLastPos = messageListView.getCount() - 1;
                    if (messageListView.getCount() <= 1) {
                        selectItem(messageListView, persistLastPos, true);
                    } else {
                        selectAndScrollTop(messageListView, persistLastPos - 1, 0, true);
                    }
                }
            }, 10);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the request code picks the branch; the 10001 branch below is reached only
        // when the result is not RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                // 选择图片
                String imagePath = "";
                // From API 19 the DATA column is read through a CursorLoader whose
                // loadInBackground is called directly, so the query runs on the calling thread;
                // older versions use managedQuery.
                if (Build.VERSION.SDK_INT >= 19) {
                    String[] proj = {Media.DATA};
                    Uri uri = data.getData();
                    CursorLoader loader = new CursorLoader(this, uri, proj, null, null, null);
                    Cursor cursor = loader.loadInBackground();
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int column_index = cursor
                                .getColumnIndex(proj[0]);
                        imagePath = cursor.getString(column_index);
                        cursor.close();
                        // A null or empty path shows the path_fail toast instead of sending.
                        if (imagePath == null || imagePath.length() <= 0) {
                            ToastUtils.show(context, getString(R.string.path_fail));
                        } else {
                            sendImage(imagePath);
                        }
                    }
                } else {
                    Uri uri = data.getData();
                    Cursor cursor = managedQuery(uri, new String[]{Media.DATA}, null, null, null);
                    if (cursor != null) {
                        int column_index = cursor
                                .getColumnIndexOrThrow(Media.DATA);
                        cursor.moveToFirst();
                        imagePath = cursor.getString(column_index);
                        try {
                            int currentapiVersion = Integer
                                    .parseInt(android.os.Build.VERSION.SDK);
                            // A managedQuery cursor is managed by the activity, so it is closed
                            // here only when the reported API level is below 14.
                            if (currentapiVersion < 14) {
                                cursor.close();
                            }
                        } catch (Exception e) {
                            Timber.e(e.getMessage());
                        }
                        if (imagePath == null
                                || TextUtils.isEmpty(imagePath)) {
                            ToastUtils.show(context, getString(R.string.path_fail));
                        } else {
                            sendImage(imagePath);
                        }
                    }
                }
                // Flips the more panel; since picking starts from that panel it is normally still
                // open, so this usually hides it.
                if (moreLayout.getVisibility() == View.VISIBLE) {
                    moreLayout.setVisibility(View.GONE);
                } else {
                    moreLayout.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
                // Sends the file at the path chosen when the camera was launched, skipped when
                // that path is empty.
                if (!TextUtils.isEmpty(cameraImagePath)) {
                    sendImage(cameraImagePath);
                }

            } else if (requestCode == REQUEST_CODE_REFRESH) {
                refreshItem();
            }
        } else if (requestCode == 10001) {
            if (moreLayout.getVisibility() == View.VISIBLE) {
                moreLayout.setVisibility(View.GONE);
            }
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 50);
        }
    }

    /**
     * Dispatches on the clicked view's id. The two mode cases keep one input style on screen:
     * keyboard mode shows the text layout and the voice button, voice mode shows press-to-speak
     * and the keyboard button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send: // 点击发送按钮(发文字和表情)
                sendTextMessage();
                break;
            case R.id.btn_more: // 点击更多按钮
                scrollToBottom();
                hideKeyboard3();
                if (moreLayout.getVisibility() == View.VISIBLE) {
                    moreLayout.setVisibility(View.GONE);
                } else {
                    moreLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_set_mode_keyboard:
                // 点击键盘图标
                showKeyboard();
                moreLayout.setVisibility(View.GONE);
                keyboardModeButton.setVisibility(View.GONE);
                voiceModeButton.setVisibility(View.VISIBLE);
                pressToSpeakLayout.setVisibility(View.GONE);
                editTextLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_set_mode_voice:
                // 点击语音图标
                hideKeyboard3();
                moreLayout.setVisibility(View.GONE);
                voiceModeButton.setVisibility(View.GONE);
                editTextLayout.setVisibility(View.GONE);
                keyboardModeButton.setVisibility(View.VISIBLE);
                pressToSpeakLayout.setVisibility(View.VISIBLE);
                break;
            // 拍照
            case R.id.btn_take_picture:
                // Returns without any message when AppUtils.cameraIsCanUse reports false.
                if (!AppUtils.cameraIsCanUse()) {
                    return;  //没有摄像权限
                }
                Intent cameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // Creates the photo directory if needed; the result of mkdirs is not checked.
                File CameraFile = new File(AppConfig.CAMERA_PATH);
                if (!CameraFile.exists()) {
                    CameraFile.mkdirs();
                }
                // 文件的全路径
                cameraImagePath = AppConfig.CAMERA_PATH
                        + System.currentTimeMillis() + "_camera.jpg";
                // The file name is the current millisecond time plus "_camera.jpg", for example
                // 12345_camera.jpg in CAMERA_PATH, and EXTRA_OUTPUT tells the camera app to write
                // the photo there.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(cameraImagePath)));
                cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(cameraIntent, REQUEST_CODE_TAKE_PICTURE);
                break;
            default:
                break;
        }
    }

    /**
     * Expects the launching intent to carry extras: getExtras would return null otherwise and the
     * first getString would throw. The presenter is attached before the extras are read, because
     * childImage and currentUserId come from it.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_detail);
        context = this;
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // ADJUST_PAN pans the window to keep the focused input visible instead of resizing the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTitle("问题详情");
        voiceRecorder = new VoiceRecorder();
        // 获取第一次问诊ID
        Bundle bundle = getIntent().getExtras();
        questionId = bundle.getString("mQuestionId");
        isReceive = bundle.getBoolean("isReceive", false);
        comeFrom = bundle.getInt("mComefrom", 0);
        state = bundle.getString("mState");
        questionType = bundle.getString("mType", "fee");// 默认都是有偿问题
        source = bundle.getString("mSource", "");
        // When "mChildImage" is absent the default comes from presenter.getQuestionId().
        childImage = bundle.getString("mChildImage", presenter.getQuestionId());
        currentUserId = presenter.getChatId();// 当前登录的UserId
        currentQuestionId = questionId;
        // Runs after setContentView and after voiceRecorder is created, so the voice touch
        // listener it installs has a recorder to use.
        init();
        // 问题详情
        dataLayout = (RelativeLayout) findViewById(R.id.dataRL);
        bottomLayout = (LinearLayout) findViewById(R.id.rl_bottom);
        infoTipsLayout = (LinearLayout) findViewById(R.id.info_tips);
        infoText = (TextView) findViewById(R.id.info_text);
        // 隐藏追问
        if ("true".equals(state)) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    private TextView infoText;
    private TextView recordingHint;
    private View recordingContainer;
    private Drawable[] amplitudeDrawables;
    private ImageView micImage;
    /**
     * Created in onCreate before init; the touch listener, onPause and the failure paths all call
     * it.
     */
    private VoiceRecorder voiceRecorder;


    /**
     * Unregisters the broadcast receiver only when the field is set, so a null receiver is
     * skipped.
     */
    @Override
    public void onDestroy() {
        if (msgReceiver != null) {
            unregisterReceiver(msgReceiver);
        }
        super.onDestroy();
    }

    /**
     * With the more panel open, back only closes it and returns false without calling super.
     * Otherwise the keyboard is hidden and the screen finishes, or MainActivity is started in a
     * new cleared task when isReceive is true, and the event still goes on to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (moreLayout.getVisibility() == View.VISIBLE) {
                moreLayout.setVisibility(View.GONE);
                // 返回（修改不返回主界面）
                return false;
            } else {
                hideKeyboard3();
                if (!isReceive) {
                    finish();
                } else {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaving the screen releases the wake lock, stops voice playback and cancels any recording in
     * progress; an exception from cancel is only logged.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock.isHeld())
            wakeLock.release();
        if (VoiceMessageClickListener.playing && VoiceMessageClickListener.currentListener != null)
            VoiceMessageClickListener.currentListener.stopPlaying();
        try {
            voiceRecorder.cancel();
            recordingContainer.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            Timber.e(e.getMessage());

        }
    }

    /**
     * 获取问答
     */
    private List<IMMessage> parseAnswers(JSONObject obj) throws Exception {
        // Builds messages in array order and returns null when "answers" is absent or empty,
        // leaving messageIds as it was. Each answer must carry msgType, mId, date, roleType,
        // userId, originalAttachmentName, attachmentUrl and thumbnailUrl, and getString throws if
        // one is missing; text answers also need content and voice answers need time.
        if ("true".equals(state)) {
            // getBoolean throws when "answered" is absent, which ends the whole parse.
            isAnswered = obj.getBoolean("answered");
        }
        List<IMMessage> messages1 = null;
        JSONArray answersJsonArray = obj.optJSONArray("answers");
        if (answersJsonArray != null && answersJsonArray.length() != 0) {
            // A fresh list replaces the static one each time a non-empty array is parsed.
            messageIds = new ArrayList<>();
            messages1 = new ArrayList<>();
            for (int i = 0; i < answersJsonArray.length(); i++) {
                JSONObject object = (JSONObject) answersJsonArray.get(i);
                String msgType = object.getString("msgType");
                String mId = object.getString("mId");
                long date = object.getLong("date");
                // contains is a linear scan, so a repeated mId is stored once, while its message
                // is still added.
                if (!messageIds.contains(mId)) {
                    messageIds.add(mId);
                }
                if (i == 0) {
                    lastMessageTime = date + "";
                }
                IMMessage message = new IMMessage();
                String roleType = object.getString("roleType");
                // A "family" role gives type 1, the same type sendMessage gives outgoing messages;
                // every other role gives type 0.
                if ("family".equals(roleType)) {
                    message.type = 1;

                } else {
                    message.type = 0;
                }
                message.sentFlag = IMMessage.SENT_STATUS_SUCCEED;
                message.fromUser = object.getString("userId");
                message.msgType = 0;
                message.utime = date;
                String originalAttachmentName = object
                        .getString("originalAttachmentName");
                String attachmentUrl = object.getString("attachmentUrl");
                String thumbnailUrl = object.getString("thumbnailUrl");

                // Any msgType other than text, pic or voice leaves the base message without
                // contentType or content set here.
                if (msgType.equals("text")) {
                    message.contentType = 0;
                    message.content = object.getString("content");

                } else if (msgType.equals("pic")) {
                    message.contentType = 1;
                    // The local image path is CAMERA_PATH followed by the attachment's original
                    // name, for example a.jpg becomes CAMERA_PATH + "a.jpg".
                    ImageMessage imageMessage = new ImageMessage(message, "");
                    imageMessage.content = "图片";
                    imageMessage.localImageUrl = AppConfig.CAMERA_PATH
                            + originalAttachmentName;
                    imageMessage.smallImageUrl = attachmentUrl;
                    imageMessage.thumbnailUrl = thumbnailUrl;
                    message = imageMessage;

                } else if (msgType.equals("voice")) {
                    message.contentType = 2;
                    VoiceMessage voiceMessage = new VoiceMessage(message, "", "", 0);
                    voiceMessage.remoteVoicePath = attachmentUrl;
                    voiceMessage.voiceTime = object.getInt("time");
                    voiceMessage.localVoicePath = AppConfig.VOICE_PATH
                            + originalAttachmentName;
                    voiceMessage.content = "语音";
                    message = voiceMessage;
                }


                messages1.add(message);
            }
        }
        return messages1;
    }

    /**
     * getJSONArray throws when "answers" is absent instead of returning null. The array is walked
     * from last to first and each message inserted at index 0, so the block keeps its array order
     * in front of the existing messages: [A,B,C] with messages [X] gives [C,X], then [B,C,X], then
     * [A,B,C,X].
     */
    private void prependAnswers(JSONObject obj) throws Exception {
        JSONArray answersJsonArray = obj.getJSONArray("answers");

        if (answersJsonArray != null && answersJsonArray.length() != 0) {
            for (int i = answersJsonArray.length() - 1; i > -1; i--) {
                JSONObject object = (JSONObject) answersJsonArray.get(i);
                String msgType = object.getString("msgType");
                String mId = object.getString("mId");
                if (!messageIds.contains(mId)) {
                    messageIds.add(mId);
                }
                // Index 0 is the last element processed, and its date becomes lastMessageTime.
                if (i == 0) {
                    long date = object.getLong("date");
                    lastMessageTime = date + "";
                }
                IMMessage message = new IMMessage();
                String roleType = object.getString("roleType");
                if ("family".equals(roleType)) {
                    message.type = 1;

                } else {
                    message.type = 0;
                }
                message.sentFlag = IMMessage.SENT_STATUS_SUCCEED;
                message.fromUser = object.getString("userId");
                message.msgType = 0;
                message.utime = object.getLong("date");
                String originalAttachmentName = object
                        .getString("originalAttachmentName");
                String attachmentUrl = object.getString("attachmentUrl");
                String thumbnailUrl = object.getString("thumbnailUrl");

                if (msgType.equals("text")) {
                    message.contentType = 0;
                    message.content = object.getString("content");

                } else if (msgType.equals("pic")) {
                    message.contentType = 1;
                    ImageMessage imageMessage = new ImageMessage(message, "");
                    imageMessage.content = "图片";
                    imageMessage.localImageUrl = AppConfig.CAMERA_PATH
                            + originalAttachmentName;
                    imageMessage.smallImageUrl = attachmentUrl;
                    imageMessage.thumbnailUrl = thumbnailUrl;
                    message = imageMessage;

                } else if (msgType.equals("voice")) {
                    message.contentType = 2;
                    VoiceMessage voiceMessage = new VoiceMessage(message, "", "", 0);
                    voiceMessage.remoteVoicePath = attachmentUrl;
                    voiceMessage.voiceTime = object.getInt("time");
                    voiceMessage.localVoicePath = AppConfig.VOICE_PATH
                            + originalAttachmentName;
                    voiceMessage.content = "语音";
                    message = voiceMessage;
                }
                messages.add(0, message);
            }
        }
    }

    /**
     * optJSONObject returns null when "doctor" is absent, in which case the defaults are set and
     * doctorId and senderId keep their old values. With a doctor, a name X becomes X医生 only when
     * comeFrom is 0, and senderId takes currentUserId, so outgoing messages carry the user id only
     * after this runs.
     */
    private void parseDoctor(JSONObject obj) throws Exception {
        JSONObject doctorJson = obj.optJSONObject("doctor");
        if (doctorJson != null) {
            doctorId = doctorJson.getString("mId");
            doctorAvatar = doctorJson.getString("gravatar");
            if (comeFrom == 0) {
                doctorName = doctorJson.getString("name") + "医生";
            } else {
                doctorName = doctorJson.getString("name");
            }

            senderId = currentUserId;
        } else {
            doctorName = "问题咨询";
            doctorAvatar = "";
        }
    }

    /**
     * Receives pushed messages together with whether more questions may be asked.
     */
    public class MsgReceiver extends BroadcastReceiver {
        /**
         * Boolean.parseBoolean gives true only for "true" in any letter case, so a missing canAsk
         * hides the bottom bar and toasts infotips. A message is appended only when it is an
         * IMMessage with msgType 0 and a non-null fromUser; it goes to the end of both the adapter
         * and messages, is registered as a possible image, and the list is then redrawn and
         * scrolled.
         */
        @Override
        public void onReceive(Context context, final Intent intent) {
            Serializable returnMessage = intent.getSerializableExtra("im_message");
            Bundle bundle = intent.getExtras();
            boolean canAsk = Boolean.parseBoolean(bundle.getString("canAsk"));
            String infoTips1 = bundle.getString("infotips");
            if (canAsk) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show(context, infoTips1);
                bottomLayout.setVisibility(View.GONE);
            }
            if (returnMessage instanceof IMMessage) {
                IMMessage message = (IMMessage) returnMessage;
                String fromUser = message.fromUser;
                int type = message.msgType;
                String toUser = message.toUser;
                if (type == 0 && fromUser != null) {
                    adapter.insert(message, adapter.getCount());
                    messages.add(messages.size(), message);
                    adapter.addImageMessage(message);
                    adapter.notifyDataSetChanged();
                    scrollToBottom();
                }
            }
        }
    }

    private MsgReceiver msgReceiver;

    /**
     * Type 0 is text read from the input box, 1 an image at the path in content, 2 a voice clip at
     * that path with timeLen. type and fromUser are set on a base message first, and for image and
     * voice contentType too, before it is wrapped in ImageMessage or VoiceMessage. Any other type
     * leaves only type and fromUser set.
     */
    private void sendMessage(int type, String content, int timeLen) {
        IMMessage message;
        message = new IMMessage();
        message.type = 1;
        message.fromUser = senderId;
        if (type == 0) {
            message.contentType = 0;
            message.content = inputEditText.getText().toString();
            message.msgType = 0;
            // SENT_STATUS_UNKOWN marks each new message as not yet confirmed, unlike the
            // SENT_STATUS_SUCCEED given to parsed answers.
            message.sentFlag = IMMessage.SENT_STATUS_UNKOWN;
        } else if (type == 1) {
            message.contentType = 1;
            message = new ImageMessage(message, content);
            message.content = "图片";
            message.sentFlag = IMMessage.SENT_STATUS_UNKOWN;
            message.msgType = 0;
        } else if (type == 2) {
            message.contentType = 2;
            message = new VoiceMessage(message, "", content, timeLen);
            message.content = "语音";
            message.msgType = 0;
            message.sentFlag = IMMessage.SENT_STATUS_UNKOWN;
        }
        long currentTime = new Date().getTime();
        message.utime = currentTime;
        // Added to messages and adapter in the same step so positions in both lists match.
        messages.add(messages.size(), message);
        adapter.add(message);
        if (type == 1) {
            adapter.addImageMessage(message);
        }

        // Posted so the selection change runs after the adapter update has been handled.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                messageListView.setSelection(adapter.getCount() + 1);
            }
        });
    }

    private void sendImage(String path) {
        sendMessage(1, path, -1);
    }

    /**
     * Silently drops the clip if the recorded file does not exist.
     */
    private void sendVoiceMessage(VoiceResult result) {
        String voicePath = result.fileAbsolutePath;
        File file = new File(voicePath);
        if (!file.exists()) {
            return;
        }
        sendMessage(2, voicePath, result.timeLen);
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it uses that
     * thread's Looper; msg.what picks the image, for example what 3 shows ic_im_amp4.
     */
    private Handler amplitudeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            micImage.setImageDrawable(amplitudeDrawables[msg.what]);
        }
    };

    public void setPendingMessage(IMMessage pendingMessage) {
        this.pendingMessage = pendingMessage;
    }

    /**
     * Must be set before a REQUEST_CODE_REFRESH result arrives, since refreshItem reads it.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 选择Item
     */
    public void selectAndScrollTop(ListView view, int persistLastPos, int offsetFromTop, boolean needHighLight) {
        // Checks the row at the given position, then puts it at offsetFromTop pixels below the
        // list's top edge; a null list is ignored.
        if (view == null) {
            return;
        }
        view.setItemChecked(persistLastPos, true);
        view.setSelectionFromTop(persistLastPos, offsetFromTop);

    }

    /**
     * Like selectAndScrollTop, but uses setSelection, which places the row at the top with no
     * offset.
     */
    public void selectItem(ListView view, int persistLastPos, boolean needHighLight) {
        if (view == null) {
            return;
        }
        view.setItemChecked(persistLastPos, true);
        view.setSelection(persistLastPos);
    }

    @Override
    public void showIMMessage(IMMessage message) {

    }

    private void loadMoreMessages() {

    }

    @Override
    public void showTips(String message) {

    }

    @Override
    public void showQuestionDetails(QuestionDetails details) {

    }

    @Override
    public void showQuestionExtra(QuestionDetails details) {

    }

    @Override
    public Context getContext() {
        return null;
    }


}
