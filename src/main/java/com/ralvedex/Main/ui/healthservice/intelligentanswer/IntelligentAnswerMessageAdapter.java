/*
 * Binds a chat conversation's messages into list rows. Incoming rows (type 0, shown with the robot
 * icon) use their own layouts, and the user's messages use another. getView inflates or reuses a
 * row, caches its views in a MessageViewHolder, then fills in the text, avatar, time header and
 * extras for the content type: linked questions, a "not satisfied" tip that opens doctor screens,
 * or a voice bubble. Each IMMessage carries its sending state in sentFlag, which binding reads and
 * moves forward. Text sends go through the activity's presenter with a callback that updates the
 * row. A Handler refreshes the list or marks a row for resend when notifyItemChanged is called.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.im.IMMessage;
import com.ralvedex.Main.data.model.im.ImageMessage;
import com.ralvedex.Main.data.model.im.VoiceMessage;
import com.ralvedex.Main.data.model.im.VoiceResult;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.childcareproblem.ChildcareProblemDetailActivity;
import com.ralvedex.Main.ui.healthservice.askdoctor.AskDoctorActivity;
import com.ralvedex.Main.ui.healthservice.doctorlist.DoctorListActivity;
import com.ralvedex.Main.ui.healthservice.im.DialogActivity;
import com.ralvedex.Main.ui.healthservice.im.DownloadCallback;
import com.ralvedex.Main.ui.healthservice.im.VoiceCallback;
import com.ralvedex.Main.ui.healthservice.im.VoiceMessageClickListener;
import com.ralvedex.Main.ui.healthservice.im.VoicePlayer;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.BitmapUtils;
import com.ralvedex.Main.util.ImageUtils;

import timber.log.Timber;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The resource id passed to super is 0 because getView inflates its own layouts and never uses
 * ArrayAdapter's default row. The context given to the constructor must be an
 * IntelligentAnswerActivity; the constructor casts it, and a different context throws
 * ClassCastException.
 */
public class IntelligentAnswerMessageAdapter extends ArrayAdapter<IMMessage> {

    public static final String LOG_TAG = "IMDetailAdapter";
    private Context context;
    /**
     * Intent extra keys for the DialogActivity opened on a long press of a failed message.
     * EXTRA_TYPE is 3 for text bubbles and 2 for voice bubbles.
     */
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_MSG = "msg";
    public static final String EXTRA_TYPE = "type";

    /**
     * Appended to a minute-precision date string so that it parses with the seconds pattern in
     * formatTimeWithin, which gives the start of that minute.
     */
    public static final String TIME_SUFFIX = ":00";

    /**
     * The Handler's message codes: MSG_REFRESH redraws the list, and MSG_VOICE_UPDATE marks the
     * message at arg1 for resend and then redraws.
     */
    private static final int MSG_REFRESH = 10;
    private static final int MSG_VOICE_UPDATE = 11;

    private String lastText;
    private String lastSender;
    private String avatarUrl;
    /**
     * Shown under the last answer row, passed through Html.fromHtml; tapping it opens a doctor
     * screen.
     */
    private String notSatisfiedTip = "答案不满意，去问问医生吧";

    /**
     * Cleared together with messageIds and positionCache in setMessages.
     */
    private int unreadCount = 0;

    private List<String> messageIds = new ArrayList<>();

    /**
     * Remote voice paths whose download has already been started. Set.add returning false is what
     * stops bindVoiceItem from downloading the same path again when a row is rebound.
     */
    private Set<String> voiceDownloads = new HashSet<>();

    private Map<Integer, Integer> positionCache = new HashMap<>();
    private int lastPosition = 0;

    private IntelligentAnswerActivity activity;
    private String draftText;

    public IntelligentAnswerMessageAdapter(Context context) {
        super(context, 0);
        this.context = context;
        // The user's avatar URL is read from preferences once, here, and is used for every
        // outgoing row.
        avatarUrl = ParamsFactory.getPreferencesHelper().getChildInfo().getGravatar();
        this.activity = (IntelligentAnswerActivity) context;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter. The field
     * initializer runs during construction, so posted messages run on that thread.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_REFRESH:
                    notifyDataSetChanged();
                    break;

                case MSG_VOICE_UPDATE:
                    // arg1 carries the list position set by notifyItemChanged. Setting the message
                    // to resend makes the next bind of that row dispatch the send again.
                    int position = msg.arg1;
                    if (activity instanceof IntelligentAnswerActivity) {
                        getItem(position).sentFlag = IMMessage.SENT_STATUS_RESEND;
                        notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    /**
     * Reached from bindVoiceItem only for outgoing voice rows, whose holders have statusIcon set.
     * Incoming holders leave statusIcon null. The duration is shown as whole seconds followed by a
     * double quote, for example 7".
     */
    private void bindVoiceMessage(final IMMessage msg, final MessageViewHolder holder, final int position) {

        String localPath = null;

        localPath = ((VoiceMessage) msg).localVoicePath;
        int voiceTime = ((VoiceMessage) msg).voiceTime;

        final VoiceResult voiceResult = new VoiceResult();
        voiceResult.fileAbsolutePath = localPath;
        voiceResult.timeLen = voiceTime;

        holder.statusIcon.setVisibility(View.GONE);
        holder.sendingProgress.setVisibility(View.VISIBLE);
        holder.voiceLength.setText(voiceResult.timeLen + "\"");
        // The flag changes to in-progress before dispatching. bindVoiceItem calls this method only
        // for unknown or resend states, so later binds of the row show the spinner and do not send
        // a second time.
        if (msg.sentFlag == IMMessage.SENT_STATUS_RESEND) {
            msg.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;
            if (msg.msgType == 0) {
                resendText(holder, msg, position, true);
            } else {
                sendVoiceFile(holder, msg, position, true);
            }
        } else {
            msg.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;

            // msgType selects the path: 0 is sent as text, 1 as a voice file. On the first send,
            // any other value leaves the flag in progress with nothing dispatched.
            if (msg.msgType == 0) {
                try {
                    resendText(holder, msg, position, false);
                } catch (Exception e) {
                    holder.sendingProgress.setVisibility(View.GONE);
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    msg.sentFlag = IMMessage.SENT_STATUS_FAILED;
                    Timber.e(LOG_TAG, e.getMessage());
                }
            } else if (msg.msgType == 1) {
                try {
                    sendVoiceFile(holder, msg, position, false);
                } catch (Exception e) {
                    holder.sendingProgress.setVisibility(View.GONE);
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    msg.sentFlag = IMMessage.SENT_STATUS_FAILED;
                    Timber.e(LOG_TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * Forwards to sendVoiceMessage with the same flag; bindSendingText uses it for messages whose
     * msgType is not 0.
     */
    private void resendVoice(MessageViewHolder holder, IMMessage msg, int position, boolean voiceFlag) {
        sendVoiceMessage(msg, holder, position, voiceFlag);
    }

    private void resendText(MessageViewHolder holder, IMMessage msg, int position, boolean voiceFlag) {
        sendTextMessage(msg, holder, position, voiceFlag);
    }

    /**
     * Any message type other than 0 maps to view type 1. This must stay in the range 0 to
     * getViewTypeCount() - 1, or ListView recycling fails.
     */
    @Override
    public int getItemViewType(int position) {
        IMMessage message = getItem(position);

        if (message.type == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MessageViewHolder holder = null;

        final IMMessage message = getItem(position);

        int type = getItemViewType(position);

        View resultView = convertView;

        // A new row gets a holder filled from the layout chosen by type and, for incoming rows, by
        // contentType. Reused rows take the holder stored in their tag. contentText and
        // contentTextAlt always point at the same TextView.
        if (null == convertView) {
            holder = new MessageViewHolder();

            if (type == 0) {
                switch (message.contentType) {
                    case 0:
                    case 2:
                        // Content types 0 and 2 share the plain incoming layout. Type 2 is a voice
                        // message, whose bubble lives in the voidLayout part of this layout.
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_from, null);

                        holder.fromAvatar = (ImageView) convertView.findViewById(R.id.pho1);
                        holder.toPicture = (ImageView) convertView.findViewById(R.id.to_pic1);
                        holder.contentText = (TextView) convertView.findViewById(R.id.qcontent);
                        holder.timeText = (TextView) convertView.findViewById(R.id.qtime);
                        holder.contentTextAlt = (TextView) convertView.findViewById(R.id.qcontent);
                        holder.progressLayout = (LinearLayout) convertView.findViewById(R.id.pro_layout1);
                        holder.frameLayout = (FrameLayout) convertView.findViewById(R.id.fl1);
                        holder.sendProgress = (ProgressBar) convertView.findViewById(R.id.to_progressBar1);
                        holder.fromUserName = (TextView) convertView.findViewById(R.id.from_user);
                        holder.voidLayout = (RelativeLayout) convertView.findViewById(R.id.receiver_void);
                        holder.voiceIcon = (ImageView) convertView.findViewById(R.id.iv_voice);
                        holder.voiceLayout = (LinearLayout) convertView.findViewById(R.id.iv_voice1);
                        holder.unreadVoiceIcon = (ImageView) convertView.findViewById(R.id.iv_unread_voice);
                        holder.sendingProgress = (ProgressBar) convertView.findViewById(R.id.pb_sending);
                        holder.voiceLength = (TextView) convertView.findViewById(R.id.tv_length);
                        holder.infoTips = (TextView) convertView.findViewById(R.id.info_tips);
                        holder.linkOne = convertView.findViewById(R.id.tv_link_one);
                        holder.linkTwo = convertView.findViewById(R.id.tv_link_two);

                        break;
                    case 1:
                        // The linked-question layout for incoming answers that come with follow-up
                        // questions; the same fields are looked up so the binding code below works
                        // on either layout.
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_linked_msg_from, null);

                        holder.timeText = (TextView) convertView.findViewById(R.id.qtime);
                        holder.contentText = (TextView) convertView.findViewById(R.id.qcontent);
                        holder.contentTextAlt = (TextView) convertView.findViewById(R.id.qcontent);
                        holder.fromAvatar = (ImageView) convertView.findViewById(R.id.pho1);
                        holder.linkOne = convertView.findViewById(R.id.tv_link_one);
                        holder.linkTwo = convertView.findViewById(R.id.tv_link_two);
                        holder.infoTips = (TextView) convertView.findViewById(R.id.info_tips);

                        holder.toPicture = (ImageView) convertView.findViewById(R.id.to_pic1);
                        holder.contentTextAlt = (TextView) convertView.findViewById(R.id.qcontent);
                        holder.progressLayout = (LinearLayout) convertView.findViewById(R.id.pro_layout1);
                        holder.frameLayout = (FrameLayout) convertView.findViewById(R.id.fl1);
                        holder.sendProgress = (ProgressBar) convertView.findViewById(R.id.to_progressBar1);
                        holder.fromUserName = (TextView) convertView.findViewById(R.id.from_user);
                        holder.voidLayout = (RelativeLayout) convertView.findViewById(R.id.receiver_void);
                        holder.voiceIcon = (ImageView) convertView.findViewById(R.id.iv_voice);
                        holder.voiceLayout = (LinearLayout) convertView.findViewById(R.id.iv_voice1);
                        holder.unreadVoiceIcon = (ImageView) convertView.findViewById(R.id.iv_unread_voice);
                        holder.sendingProgress = (ProgressBar) convertView.findViewById(R.id.pb_sending);
                        holder.voiceLength = (TextView) convertView.findViewById(R.id.tv_length);
                        break;
                }
            } else if (type == 1) {
                // The outgoing layout is the only one that sets loadProgress, failText and
                // statusIcon, which the text and voice send states rely on.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_to, null);
                holder.fromAvatar = (ImageView) convertView.findViewById(R.id.pho);
                holder.toPicture = (ImageView) convertView.findViewById(R.id.to_pic);
                holder.contentText = (TextView) convertView.findViewById(R.id.qcontent1);
                holder.timeText = (TextView) convertView.findViewById(R.id.qtime1);
                holder.contentTextAlt = (TextView) convertView.findViewById(R.id.qcontent1);
                holder.loadProgress = (ProgressBar) convertView.findViewById(R.id.progressBar_load);
                holder.sendProgress = (ProgressBar) convertView.findViewById(R.id.to_progressBar);
                holder.failText = (TextView) convertView.findViewById(R.id.fail);
                holder.progressLayout = (LinearLayout) convertView.findViewById(R.id.pro_layout);
                holder.frameLayout = (FrameLayout) convertView.findViewById(R.id.fl);
                holder.voidLayout = (RelativeLayout) convertView.findViewById(R.id.send_void);
                holder.voiceIcon = (ImageView) convertView.findViewById(R.id.iv_voice);
                holder.voiceLayout = (LinearLayout) convertView.findViewById(R.id.iv_voice1);
                holder.sendingProgress = (ProgressBar) convertView.findViewById(R.id.pb_sending);
                holder.statusIcon = (ImageView) convertView.findViewById(R.id.msg_status);
                holder.voiceLength = (TextView) convertView.findViewById(R.id.tv_length);
                holder.linkOne = convertView.findViewById(R.id.tv_link_one);
                holder.linkTwo = convertView.findViewById(R.id.tv_link_two);
                holder.infoTips = (TextView) convertView.findViewById(R.id.info_tips);
            }
            resultView = convertView;
            resultView.setTag(holder);

        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        // Reset for every bind because a recycled row may last have shown a voice message, where
        // bindVoiceItem hides progressLayout and shows voidLayout.
        holder.progressLayout.setVisibility(View.VISIBLE);
        holder.voidLayout.setVisibility(View.GONE);
        switch (type) {
            case 0:
                holder.fromUserName.setVisibility(View.GONE);
                holder.frameLayout.setVisibility(View.GONE);
                holder.fromUserName.setText(message.fromUser);
                break;
            case 1:
                holder.toPicture.setVisibility(View.GONE);
                holder.frameLayout.setVisibility(View.GONE);
                break;
        }
        holder.contentTextAlt.setText(message.content);

        // Long press on a text bubble opens the retry dialog with request code 100, but only when
        // the message is in the failed state. The press is consumed in either case.
        holder.progressLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (message.sentFlag == IMMessage.SENT_STATUS_FAILED) {
                    activity.startActivityForResult(new Intent(activity, DialogActivity.class)
                            .putExtra(EXTRA_POSITION, position)
                            .putExtra(EXTRA_TYPE, 3)
                            .putExtra(EXTRA_MSG, message), 100);
                }
                return true;
            }
        });

        // formatTimeWithin also sets the time view's visibility, hiding it when this message falls
        // in the same five-minute window as the one before.
        holder.timeText.setText(formatTimeWithin(message.utime, holder.timeText, position));

        switch (type) {
            case 0:
                // Incoming rows always show the robot drawable, and outgoing rows load the user's
                // avatar URL.
                holder.fromAvatar.setImageResource(R.drawable.icon_smart_robot);
                break;
            case 1:
                ImageUtils.loadImage(avatarUrl, holder.fromAvatar);
                break;
        }

        switch (message.contentType) {
            case 0:
                holder.linkOne.setVisibility(View.GONE);
                holder.linkTwo.setVisibility(View.GONE);
                holder.contentText.setVisibility(View.VISIBLE);
                // For outgoing text, sentFlag is switched on its raw numeric codes. Codes 2 and 4
                // start a send through bindSendingText, 1 shows the failure text, 0 hides both
                // indicators, and 3 shows only the loading spinner.
                if (type == 1) {
                    switch (message.sentFlag) {
                        case 2:
                        case 4:
                            bindSendingText(message, holder, position);
                            break;
                        case 1:
                            holder.loadProgress.setVisibility(View.GONE);
                            holder.failText.setVisibility(View.VISIBLE);
                            break;
                        case 0:
                            holder.loadProgress.setVisibility(View.GONE);
                            holder.failText.setVisibility(View.GONE);
                            break;
                        case 3:
                            holder.loadProgress.setVisibility(View.VISIBLE);
                            holder.failText.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    // The tip is shown only on the last row, only for an answer without linked
                    // questions, and not when the text equals the helper greeting string.
                    // Otherwise it is hidden so a recycled row does not keep it.
                    if ((message.linkedQuestionList == null || message.linkedQuestionList.size() == 0)
                            && position == getCount() - 1 && !message.content.equals(context.getResources().getString(R.string.intelligent_answer_helper))) {
                        holder.infoTips.setVisibility(View.VISIBLE);
                        holder.infoTips.setText(Html.fromHtml(notSatisfiedTip));
                        holder.infoTips.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(DoctorListActivity.createIntent(context, false));
                            }
                        });
                    } else {
                        holder.infoTips.setVisibility(View.GONE);
                    }
                }
                break;
            // Linked-question rows need a non-null linkedQuestionList. At most the first two
            // entries are shown, prefixed "1、" and "2、". A list of one hides linkTwo, and an empty
            // list hides both.
            case 1:
                holder.contentText.setVisibility(View.VISIBLE);
                holder.linkOne.setVisibility(View.VISIBLE);
                holder.linkTwo.setVisibility(View.VISIBLE);
                if (message.linkedQuestionList.size() > 0) {
                    holder.linkOne.setText("1、" + message.linkedQuestionList.get(0).getName());
                } else {
                    holder.linkOne.setVisibility(View.GONE);
                    holder.linkTwo.setVisibility(View.GONE);
                }

                if (message.linkedQuestionList.size() > 1) {
                    holder.linkTwo.setVisibility(View.VISIBLE);
                    holder.linkTwo.setText("2、" + message.linkedQuestionList.get(1).getName());
                } else {
                    holder.linkTwo.setVisibility(View.GONE);
                }
                // Underline and anti-aliasing make the question names look like links; the paint
                // flags are OR-ed, so other existing flags are kept.
                holder.linkOne.setPaintFlags(holder.linkOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.linkTwo.setPaintFlags(holder.linkTwo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.linkOne.getPaint().setAntiAlias(true);
                holder.linkTwo.getPaint().setAntiAlias(true);
                // Each link opens the problem detail screen with the id of the question shown in
                // it, read from the list at click time.
                holder.linkOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(ChildcareProblemDetailActivity.newIntent(context,
                                false, message.linkedQuestionList.get(0).getId(), -1, -1, true));
                    }
                });

                holder.linkTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(ChildcareProblemDetailActivity.newIntent(context,
                                false, message.linkedQuestionList.get(1).getId(), -1, -1, true));
                    }
                });
                if (position == getCount() - 1) {
                    holder.infoTips.setVisibility(View.VISIBLE);
                    holder.infoTips.setText(Html.fromHtml(notSatisfiedTip));
                    holder.infoTips.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When the family-doctor service flag in the stored config is on, the
                            // tip opens AskDoctorActivity; otherwise it opens the doctor list, as
                            // the plain-answer tip does.
                            Intent intent = ParamsFactory.getPreferencesHelper().getConfigData().getServiceStatus().isFamilydoctor() ? AskDoctorActivity.newIntent(context, false)
                                    : DoctorListActivity.createIntent(context, false);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    holder.infoTips.setVisibility(View.GONE);
                }
                break;
            case 2:
                bindVoiceItem(message, holder, position, convertView);
                break;
        }


        return resultView;
    }

    /**
     * Resets the unread count, id list and position cache, then appends each message through
     * ArrayAdapter.add. add does not remove items the adapter already holds. With the default
     * notify setting, each add also triggers a redraw. The loop synchronizes on the given list, so
     * other code that locks the same list cannot change it during the copy.
     */
    public void setMessages(List<IMMessage> newMessages) {
        unreadCount = 0;
        messageIds.clear();
        positionCache.clear();

        synchronized (newMessages) {
            for (IMMessage message : newMessages) {
                add(message);
            }
        }
    }

    /**
     * Posts rather than changes the item directly, so the resend mark and redraw run on the
     * Handler's thread even when this is called from elsewhere.
     */
    public void notifyItemChanged(int position) {
        android.os.Message msg = messageHandler.obtainMessage(MSG_VOICE_UPDATE);
        msg.arg1 = position;
        messageHandler.sendMessage(msg);
    }

    /**
     * Called from getView for outgoing text with sentFlag codes 2 or 4. It shows the spinner,
     * changes the flag to in-progress, then sends msgType 0 as text and anything else through the
     * voice path. Failures thrown on the first-send branch are caught and shown as failed.
     */
    private void bindSendingText(final IMMessage model, final MessageViewHolder holder, final int position) {
        holder.failText.setVisibility(View.GONE);
        holder.loadProgress.setVisibility(View.VISIBLE);
        if (model.sentFlag == IMMessage.SENT_STATUS_RESEND) {
            model.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;

            if (model.msgType == 0) {
                resendTextRemote(holder, model, position, true);
            } else {
                resendVoice(holder, model, position, true);
            }
        } else {
            model.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;

            if (model.msgType == 0) {
                try {
                    resendTextRemote(holder, model, position, false);
                } catch (Exception e) {
                    holder.loadProgress.setVisibility(View.GONE);
                    holder.failText.setVisibility(View.VISIBLE);
                    model.sentFlag = IMMessage.SENT_STATUS_FAILED;
                    Timber.e(LOG_TAG, e.getMessage());
                }
            } else {
                try {
                    resendVoice(holder, model, position, false);

                } catch (Exception e) {
                    holder.loadProgress.setVisibility(View.GONE);
                    holder.failText.setVisibility(View.VISIBLE);
                    model.sentFlag = IMMessage.SENT_STATUS_FAILED;
                    Timber.e(LOG_TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * Same state steps as the text and voice binders, using sendProgress as the spinner and
     * msgType 0 or 1 to pick the path. It ends with notifyDataSetChanged so the list redraws with
     * the new flag.
     */
    private void bindImageMessage(final IMMessage msg, final MessageViewHolder holder, final int position) {
        final String msgContent = ((ImageMessage) msg).localImageUrl;
        holder.failText.setVisibility(View.GONE);
        holder.sendProgress.setVisibility(View.VISIBLE);
        if (msg.sentFlag == IMMessage.SENT_STATUS_RESEND) {
            msg.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;

            if (msg.msgType == 0) {
                resendImage(holder, msg, position, true);
            } else {
                uploadImage(holder, msg, position, true);
            }
        } else {
            msg.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;

            if (msg.msgType == 0) {
                try {
                    resendImage(holder, msg, position, false);

                } catch (Exception e) {
                    holder.sendProgress.setVisibility(View.GONE);
                    holder.failText.setVisibility(View.VISIBLE);
                    msg.sentFlag = IMMessage.SENT_STATUS_FAILED;
                    Timber.e(LOG_TAG, e.getMessage());
                }
            } else if (msg.msgType == 1) {
                try {
                    uploadImage(holder, msg, position, false);
                } catch (Exception e) {
                    holder.sendProgress.setVisibility(View.GONE);
                    holder.failText.setVisibility(View.VISIBLE);
                    msg.sentFlag = IMMessage.SENT_STATUS_FAILED;
                    Timber.e(LOG_TAG, e.getMessage());
                }
            }
        }

        notifyDataSetChanged();
    }

    private void resendImage(MessageViewHolder holder, IMMessage msg, int position, boolean imageFlag) {
        sendImageMessage(msg, holder, position, imageFlag);
    }

    private void uploadImage(final MessageViewHolder holder, final IMMessage msg, final int position, boolean imageFlag) {

    }

    private void sendImageMessage(final IMMessage msg, final MessageViewHolder holder, final int position, boolean resend) {

    }

    /**
     * The presenter reports progress through the VoiceCallback. onComplete stores the succeeded
     * state and hides the spinner, and the row's next bind reads that state from sentFlag.
     */
    private void sendTextRemote(final IMMessage message, final MessageViewHolder holder, final int position, boolean resend) {
        VoiceCallback voiceCallback = new VoiceCallback() {

            @Override
            public void onStart() {
                message.sentFlag = IMMessage.SENT_STATUS_FAILED;
                holder.loadProgress.setVisibility(View.GONE);
                holder.failText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                message.sentFlag = IMMessage.SENT_STATUS_SUCCEED;
                holder.loadProgress.setVisibility(View.GONE);
            }
        };
        activity.getPresenter().sendMessage(message, message.content, voiceCallback);
    }

    private void resendTextRemote(MessageViewHolder holder, IMMessage message, int position, boolean resend) {

        sendTextRemote(message, holder, position, resend);
    }

    private void sendTextMessage(final IMMessage msg, final MessageViewHolder holder, final int position, boolean voiceFlag) {

    }

    /**
     * Switches the row to its voice bubble, sets the bubble width from the duration and wires
     * playback and retry. Then, for incoming rows it starts a one-time download; for outgoing rows
     * it shows the spinner or status icon for the current send state.
     */
    private void bindVoiceItem(final IMMessage message, final MessageViewHolder holder, final int position, View convertView) {
        holder.progressLayout.setVisibility(View.GONE);
        holder.voidLayout.setVisibility(View.VISIBLE);

        holder.voiceLength.setText(((VoiceMessage) message).voiceTime + "\"");
        ViewGroup.LayoutParams params = holder.voiceLayout.getLayoutParams();

        // Width grows 10 px per second over a 100 px base, capped at 200 and then doubled. For
        // example, 5 s gives (5 - 1) * 10 + 100 = 140, then 280. 15 s gives 240, capped to 200,
        // then 400. 0 s gives 90, then 180.
        params.width = (((VoiceMessage) message).voiceTime - 1) * 10 + 100;

        if (params.width > 200) {
            params.width = 200;
        }
        params.width *= 2;
        holder.voiceLayout.setLayoutParams(params);
        // The bubble and the icon both get a playback listener, so a tap anywhere on the voice
        // bubble plays the message.
        holder.voiceLayout.setOnClickListener(new VoiceMessageClickListener(message, holder.voiceIcon,
                holder.unreadVoiceIcon, this, activity));
        holder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (message.sentFlag == IMMessage.SENT_STATUS_FAILED) {
                    activity.startActivityForResult(new Intent(activity, DialogActivity.class)
                            .putExtra(EXTRA_POSITION, position)
                            .putExtra(EXTRA_TYPE, 2)
                            .putExtra(EXTRA_MSG, message), 100);
                }
                return true;
            }
        });

        holder.voiceIcon.setOnClickListener(new VoiceMessageClickListener(message, holder.voiceIcon, holder.unreadVoiceIcon, this, activity));
        holder.voiceIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (message.sentFlag == IMMessage.SENT_STATUS_FAILED) {
                    activity.startActivityForResult(new Intent(activity, DialogActivity.class)
                            .putExtra(EXTRA_POSITION, position)
                            .putExtra(EXTRA_TYPE, 2)
                            .putExtra(EXTRA_MSG, message), 100);
                }
                return true;
            }
        });

        // The animated icon is used only when this message's id matches the playing id and the
        // listener reports playback. getPlayingMessageId returns -1 here, so rows show the static
        // drawable.
        if (getPlayingMessageId() != -1 && getPlayingMessageId() == message.msgId && VoiceMessageClickListener.playing) {

            if (message.type == 0) {

                holder.voiceIcon.setImageResource(R.anim.voice_from_icon);
            } else {
                holder.voiceIcon.setImageResource(R.anim.voice_to_icon);

            }

            // The anim resources are frame animations, so the drawable is cast to
            // AnimationDrawable and must be started explicitly to run.
            AnimationDrawable voiceAnimation = (AnimationDrawable) holder.voiceIcon.getDrawable();
            voiceAnimation.start();
        } else {

            if (message.type == 0) {
                holder.voiceIcon.setImageResource(R.drawable.ic_im_chatfrom_voice_playing);
            } else {
                holder.voiceIcon.setImageResource(R.drawable.ic_im_chatto_voice_playing);
                // Outgoing voice rows also hide the text-send indicators, which a recycled
                // outgoing text row may have left visible.
                holder.failText.setVisibility(View.GONE);
                holder.loadProgress.setVisibility(View.GONE);
            }
        }

        // Incoming voice is downloaded once per remote path, on the first bind. The result may
        // arrive off the main thread, so the view changes are posted with runOnUiThread. Every result code only
        // hides the spinner and then refreshes the list.
        if (message.type == 0 && !voiceDownloads.add(((VoiceMessage) message).remoteVoicePath)) {
            holder.sendingProgress.setVisibility(View.INVISIBLE);
        } else if (message.type == 0) { // 接收到消息之后自动下载语音
            holder.sendingProgress.setVisibility(View.VISIBLE);
            String url = ((VoiceMessage) message).remoteVoicePath;
            VoicePlayer.getInstance(context).download(context, url, new DownloadCallback() {
                @Override
                public void onResult(int code, Object object) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switch (code) {
                                case -1:
                                    holder.sendingProgress.setVisibility(View.INVISIBLE);
                                    break;
                                case 0:
                                    holder.sendingProgress.setVisibility(View.INVISIBLE);
                                    break;
                                default:
                                    holder.sendingProgress.setVisibility(View.INVISIBLE);
                                    break;
                            }
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            // Unknown and resend states start a send via bindVoiceMessage, which moves the flag to
            // in-progress. The other three states only set the spinner and status icon to match.
            if (message.sentFlag == IMMessage.SENT_STATUS_UNKOWN || message.sentFlag == IMMessage.SENT_STATUS_RESEND) {
                bindVoiceMessage(message, holder, position);
            } else if (message.sentFlag == IMMessage.SENT_STATUS_FAILED) {
                holder.sendingProgress.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.VISIBLE);
            } else if (message.sentFlag == IMMessage.SENT_STATUS_SUCCEED) {
                holder.statusIcon.setVisibility(View.GONE);
                holder.sendingProgress.setVisibility(View.GONE);
            } else if (message.sentFlag == IMMessage.SENT_STATUS_INPROGRESS) {
                holder.statusIcon.setVisibility(View.GONE);
                holder.sendingProgress.setVisibility(View.VISIBLE);
            }
        }

    }

    private void sendVoiceMessage(IMMessage message, MessageViewHolder holder, int position, boolean resend) {


    }

    private void sendVoiceFile(MessageViewHolder holder, IMMessage message, int position, boolean resend) {

    }

    /**
     * Filled once per inflated row and kept in the row's tag. Outgoing layouts set loadProgress,
     * failText and statusIcon. Incoming layouts set fromUserName and unreadVoiceIcon. Fields a
     * layout does not set stay null, so binding code must only touch them for the matching view
     * type.
     */
    public static class MessageViewHolder {
        public ImageView fromAvatar;
        public ImageView toPicture;
        public TextView contentText;
        public TextView timeText;

        public TextView contentTextAlt;
        public LinearLayout progressLayout;

        public ProgressBar loadingBar;
        public TextView failText;


        public FrameLayout frameLayout;
        public ProgressBar loadProgress;
        public ProgressBar sendProgress;
        public TextView fromUserName;

        public RelativeLayout voidLayout;
        public ImageView voiceIcon;
        public ImageView unreadVoiceIcon;
        public ProgressBar sendingProgress;
        public TextView voiceLength;
        public LinearLayout voiceLayout;
        public ImageView statusIcon;
        public TextView linkOne;
        public TextView linkTwo;
        public TextView infoTips;


    }

    /**
     * Returns true when java.net.URL accepts the string. Any exception, such as a missing or
     * unknown protocol, gives false.
     */
    private boolean isUrl(String linkUrl) {
        boolean flag = false;
        try {
            URL url = new URL(linkUrl);
            linkUrl = url.toString();
            flag = true;
        } catch (Exception e) {
        }
        return flag;
    }


    /**
     * Shows a time only when this message starts a new five-minute window. The previous message's
     * time is cut to the start of its minute by formatting without seconds, appending ":00" and
     * parsing again. For example, a previous message at 10:03:45 gives 10:03:00, so a message from
     * 10:03:00 up to 10:07:59 hides its time, and one at 10:08:00 shows it.
     */
    private String formatTimeWithin(long timets, TextView timeView, int position) {
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date;
        long preTimets = getPreviousMessageTime(position);
        date = new Date(preTimets);
        // The first row has no previous message, so its time is always shown.
        if (preTimets == -1) {
            return formatTime(timets, timeView);
        }

        try {
            date = sdf.parse(sdfs.format(date) + TIME_SUFFIX);
            long etime = date.getTime();
            // hide the time when within five minutes of the previous message's minute
            if (timets >= etime && timets < etime + 300000L) {
                timeView.setVisibility(View.GONE);
                return "";
            } else {
                return formatTime(timets, timeView);
            }
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Compares the year, then the month, then the day with the current time. An earlier year shows
     * the full date. An earlier month or day shows month, day and time. The same day shows only
     * hours and minutes. Every branch makes the view visible again, undoing a hide from a recycled
     * row.
     */
    private String formatTime(long timets, TextView timeView) {
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        SimpleDateFormat sdfe = new SimpleDateFormat("MM月dd日 HH:mm");
        SimpleDateFormat sdfee = new SimpleDateFormat("HH:mm");
        Date date = new Date(timets);
        Date today = new Date(AppUtils.getCurrentTimes());

        if (date.getYear() < today.getYear()) {
            timeView.setVisibility(View.VISIBLE);
            return sdfs.format(date);
        } else if (date.getMonth() < today.getMonth()) {
            timeView.setVisibility(View.VISIBLE);
            return sdfe.format(date);
        } else if (date.getDate() < today.getDate()) {
            timeView.setVisibility(View.VISIBLE);
            return sdfe.format(date);
        } else {
            timeView.setVisibility(View.VISIBLE);
            return sdfee.format(date);
        }
    }

    /**
     * -1 for position 0 is the signal formatTimeWithin uses to always show the first row's time.
     */
    public long getPreviousMessageTime(int position) {
        if (position == 0) {
            return -1;
        } else {
            IMMessage message = getItem(position - 1);
            return message.utime;
        }
    }

    /**
     * Two-pass decode: the first pass reads only the image bounds, and the second decodes with a
     * sample size. Using the smaller of the two ratios keeps both sides at least the target size,
     * so the centre crop never scales up. For example, 4000x3000 to 400x400 gives ratios 10 and 7,
     * and 7 is used. A target larger than the source gives 0, which becomes 1. dstWidth and
     * dstHeight must be non-zero.
     */
    private Bitmap decodeThumbnail(String path, int dstWidth, int dstHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(path, options);

        options.inJustDecodeBounds = false;
        int heightRatio = options.outHeight / dstHeight;
        int widthRatio = options.outWidth / dstWidth;
        int ratio = 1;
        if (heightRatio < widthRatio) {
            ratio = heightRatio;
        } else {
            ratio = widthRatio;
        }

        options.inSampleSize = ratio > 0 ? ratio : 1;
        bmp = BitmapFactory.decodeFile(path, options);
        // OPTIONS_RECYCLE_INPUT lets ThumbnailUtils recycle the sampled bitmap, so only the
        // returned thumbnail may be used afterward.
        bmp = ThumbnailUtils.extractThumbnail(bmp, dstWidth, dstHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        bmp = BitmapUtils.reviewPicRotate(bmp, path);
        return bmp;
    }

    /**
     * Always -1, so the playing check in bindVoiceItem never matches a message id.
     */
    private long getPlayingMessageId() {
        return -1;
    }
}
