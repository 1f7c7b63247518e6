/*
 * Binds a list of chat messages to two row layouts: incoming rows (message type 0) and outgoing
 * rows (any other type). Each row shows text, an image or a voice clip, with a timestamp, an
 * avatar and a send or receive state. getView picks and recycles the layout, fills the shared
 * fields, then branches on contentType. An outgoing row whose sentFlag is unknown or resend starts
 * its own send while being bound; media is first uploaded to OSS, then sent through the activity's
 * presenter, whose callback updates the flag and the progress views. setMessages, addImageMessage
 * and removeImageMessage keep imageUrls and imageIndexMap in step with list positions, so a tapped
 * picture opens the viewer at its place among all images.
 */
package com.ralvedex.Main.ui.healthservice.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import com.bralenix.android.pictureviewer.PictureViewerActivity;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.im.IMMessage;
import com.ralvedex.Main.data.model.im.ImageMessage;
import com.ralvedex.Main.data.model.im.VoiceMessage;
import com.ralvedex.Main.data.model.im.VoiceResult;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.BitmapUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.oss.CompleteListener;
import com.ralvedex.Main.util.oss.OssUtils;

import timber.log.Timber;

import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMDetailAdapter extends ArrayAdapter<IMMessage> {

  public static final String TAG = "IMDetailAdapter";

  /**
   * Number of image messages indexed so far; the next image message gets this value as its index
   * into imageUrls.
   */
  private int imageCount = 0;
  private IMDetailActivity activity;
  /**
   * Picture viewer list with one entry per image message, in list order: the smallImageUrl, or the
   * localImageUrl when the small URL is empty.
   */
  private ArrayList<String> imageUrls = new ArrayList<>();
  /**
   * Maps an adapter position to that image's index in imageUrls. Only image rows have an entry.
   */
  private Map<Integer, Integer> imageIndexMap = new HashMap<>();
  /**
   * 0 and 1 send through the presenter's resendMessage with groupId; 2 sends through sendMessage
   * with peerId; any other value sends nothing.
   */
  private int chatType = 0;
  private String peerId;
  private String groupId;
  private String avatarUrl;
  /**
   * Avatar for outgoing rows. It is decoded from disk when the file exists, otherwise handed to
   * ImageUtils.loadImage as a URL.
   */
  private String localPath;

  /**
   * Appended to a minute-precision time string so the seconds pattern in formatTimeWithGap can
   * parse it, which zeroes the seconds.
   */
  public static final String TIME_SUFFIX = ":00";
  private Context context;

  /**
   * Message codes handled by the handler below; WHAT_MARK_RESEND carries the row position in arg1.
   */
  private static final int WHAT_REFRESH = 10;

  /**
   * Intent extra keys sent to DialogActivity when a failed message is long-pressed.
   */
  public static final String EXTRA_POSITION = "position";
  public static final String EXTRA_MSG = "msg";
  public static final String EXTRA_TYPE = "type";
  private static final int WHAT_MARK_RESEND = 11;


  /**
   * ctx must be an IMDetailActivity, or the cast below throws ClassCastException. Resource id 0 is
   * passed to super because getView inflates its own layouts and never uses the ArrayAdapter
   * default view.
   */
  public IMDetailAdapter(Context ctx, int chatType, String groupId, String peerId, String avatarUrl, String localPath) {
    super(ctx, 0);
    context = ctx;
    activity = (IMDetailActivity) ctx;
    this.chatType = chatType;
    this.avatarUrl = avatarUrl;
    this.groupId = groupId;
    this.peerId = peerId;
    this.localPath = localPath;
  }

  /**
   * Adapter changes posted here run on the looper this Handler was created on. That lets
   * markForResend be called from any thread.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message message) {
      switch (message.what) {
        case WHAT_REFRESH:
          notifyDataSetChanged();
          break;
        case WHAT_MARK_RESEND:
          // arg1 is the adapter position from markForResend; getItem throws if that position no
          // longer exists when the message is handled.
          int index = message.arg1;
          if (activity instanceof IMDetailActivity) {
            // RESEND makes the row's next getView call the matching send method again;
            // notifyDataSetChanged forces that rebind.
            getItem(index).sentFlag = IMMessage.SENT_STATUS_RESEND;
            notifyDataSetChanged();
          }
          break;
      }
    }
  };

  /**
   * Returns 0 (item_msg_from layout) for message type 0 and 1 (item_msg_to) for every other type.
   * The values must stay below getViewTypeCount, so ListView only hands back a convertView of the
   * same layout.
   */
  @Override
  public int getItemViewType(int position) {
    IMMessage msg = getItem(position);
    if (msg.type == 0) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    final IMMessage message = getItem(position);
    View view = null;
    int type = getItemViewType(position);
    ViewHolder holder = null;
    // A null convertView means a fresh row: inflate the layout for its type and cache its views in
    // a new holder. Otherwise the holder comes back from the recycled view's tag.
    if (convertView == null) {
      view = null;
      holder = new IMDetailAdapter.ViewHolder();

      if (type == 0) {
        view = LayoutInflater.from(context).inflate(R.layout.item_msg_from, null);
        holder.thumbImage = view.findViewById(R.id.pho1);
        holder.picImage = (ImageView) view.findViewById(R.id.to_pic1);
        holder.contentText = view.findViewById(R.id.qcontent);
        holder.timeText = view.findViewById(R.id.qtime);
        // contentText and contentText2 use the same view id, so both point to one TextView.
        // Clearing contentText2 for images clears the text shown.
        holder.contentText2 = view.findViewById(R.id.qcontent);
        holder.proLayout = view.findViewById(R.id.pro_layout1);
        holder.frameLayout = view.findViewById(R.id.fl1);
        holder.picProgress = (ProgressBar) view.findViewById(R.id.to_progressBar1);
        // userNameText and unreadVoiceIcon exist only in incoming holders; loadProgress and
        // failText only in outgoing ones. The other holder leaves them null, so any code touching
        // them must check the row type first.
        holder.userNameText = view.findViewById(R.id.from_user);
        holder.voiceVoidLayout = view.findViewById(R.id.receiver_void);
        holder.voiceIcon = view.findViewById(R.id.iv_voice);
        holder.voiceLayout = view.findViewById(R.id.iv_voice1);
        holder.unreadVoiceIcon = view.findViewById(R.id.iv_unread_voice);
        holder.sendingProgress = view.findViewById(R.id.pb_sending);
        holder.statusIcon = view.findViewById(R.id.msg_status);
        holder.lengthText = view.findViewById(R.id.tv_length);

      } else if (type == 1) {
        view = LayoutInflater.from(context).inflate(R.layout.item_msg_to, null);
        holder.thumbImage = view.findViewById(R.id.pho);
        holder.picImage = (ImageView) view.findViewById(R.id.to_pic);
        holder.contentText = view.findViewById(R.id.qcontent1);
        holder.timeText = view.findViewById(R.id.qtime1);
        holder.contentText2 = view.findViewById(R.id.qcontent1);
        holder.loadProgress = (ProgressBar) view.findViewById(R.id.progressBar_load);
        holder.picProgress = (ProgressBar) view.findViewById(R.id.to_progressBar);
        holder.failText = (TextView) view.findViewById(R.id.fail);
        holder.proLayout = view.findViewById(R.id.pro_layout);
        holder.frameLayout = (FrameLayout) view.findViewById(R.id.fl);
        holder.voiceVoidLayout = view.findViewById(R.id.send_void);
        holder.voiceIcon = view.findViewById(R.id.iv_voice);
        holder.voiceLayout = view.findViewById(R.id.iv_voice1);
        holder.sendingProgress = view.findViewById(R.id.pb_sending);
        holder.statusIcon = view.findViewById(R.id.msg_status);
        holder.lengthText = view.findViewById(R.id.tv_length);
      }

      // The holder is stored as the view's tag so recycled views skip the findViewById lookups.
      view.setTag(holder);
    } else if (type == 0) {
      holder = (IMDetailAdapter.ViewHolder) convertView.getTag();
      view = convertView;
    } else if (type == 1) {
      holder = (IMDetailAdapter.ViewHolder) convertView.getTag();
      view = convertView;
    }

    // A recycled row may have been a voice row, which hides proLayout and shows voiceVoidLayout.
    // Both are reset here, and bindVoiceItem sets them again for voice messages.
    holder.proLayout.setVisibility(View.VISIBLE);
    holder.voiceVoidLayout.setVisibility(View.GONE);

    if (type != 1) {
      if (type == 0) {
        holder.userNameText.setVisibility(View.GONE);
        holder.frameLayout.setVisibility(View.GONE);
        holder.userNameText.setText(message.fromUser);
      }
    } else {
      holder.picImage.setVisibility(View.GONE);
      holder.frameLayout.setVisibility(View.GONE);
    }

    // Text is set for every content type; the image branch clears it afterwards.
    holder.contentText2.setText(message.content);


    // Long-pressing a failed message opens DialogActivity for result with request code 100. It
    // passes the position, type 2 and the message itself, so IMMessage must remain storable as an
    // Intent extra.
    holder.proLayout.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        if (message.sentFlag == IMMessage.SENT_STATUS_FAILED) {
          activity.startActivityForResult(new Intent(activity, DialogActivity.class).putExtra(EXTRA_POSITION, position).putExtra(EXTRA_TYPE, 2).putExtra(EXTRA_MSG, message), 100);
        }

        return true;
      }
    });


    // formatTimeWithGap may hide timeText; formatTime shows it again. A recycled row therefore
    // never keeps a stale visibility.
    holder.timeText.setText(formatTimeWithGap(message.utime, holder.timeText, position));

    File f = new File(localPath);
    if (type == 0) {
      // Incoming rows use avatarUrl, falling back to a bundled drawable when it is null or empty.
      if (avatarUrl != null && !avatarUrl.equals("")) {
        ImageUtils.loadImage(avatarUrl, holder.thumbImage);
      } else {
        holder.thumbImage.setImageResource(R.drawable.mandoctor);
      }
    } else {

      // Outgoing rows decode the local avatar file into a 100x100 thumbnail. When the file is
      // absent, localPath is treated as a remote address.
      if (f.exists()) {
        holder.thumbImage.setImageBitmap(decodeThumbnail(localPath, 100, 100));
      } else {
        ImageUtils.loadImage(localPath, holder.thumbImage);
      }
    }

    // contentType 0 is text, 1 is image and 2 is voice. Any other value leaves the row showing the
    // text set above.
    switch (message.contentType) {
      case 0:
        holder.contentText.setVisibility(View.VISIBLE);
        // Only outgoing rows show a send state. An unknown or resend flag starts the actual send
        // during binding, which is why the send methods set the flag to in-progress before
        // anything else.
        if (type == 1) {
          // sentFlag: 0 已发送, 1 发送失败, 3 发送中, 2/4 待发送
          if (message.sentFlag == IMMessage.SENT_STATUS_FAILED) {
            holder.loadProgress.setVisibility(View.GONE);
            holder.failText.setVisibility(View.VISIBLE);
          } else if (message.sentFlag == IMMessage.SENT_STATUS_SUCCEED) {
            holder.loadProgress.setVisibility(View.GONE);
            holder.failText.setVisibility(View.GONE);
          } else if (message.sentFlag == IMMessage.SENT_STATUS_INPROGRESS) {
            holder.loadProgress.setVisibility(View.VISIBLE);
            holder.failText.setVisibility(View.GONE);
          } else if (message.sentFlag == IMMessage.SENT_STATUS_UNKOWN || message.sentFlag == IMMessage.SENT_STATUS_RESEND) {
            sendTextMessage(message, holder, position);
          }
        }
        break;
      case 1:
        holder.contentText.setVisibility(View.GONE);
        if (holder.picImage.getVisibility() == View.GONE) {
          holder.picImage.setVisibility(View.VISIBLE);
        }
        if (holder.frameLayout.getVisibility() == View.GONE) {
          holder.frameLayout.setVisibility(View.VISIBLE);
        }
        holder.contentText2.setText("");
        // A contentType of 1 on a message that is not an ImageMessage leaves an empty picture
        // frame.
        if (message instanceof ImageMessage) {
          holder.picImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              // The viewer opens at imageIndexMap's entry for this position. setMessages or
              // addImageMessage must have indexed the row before it is tapped.
              context.startActivity(PictureViewerActivity.getStartIntent(context, imageUrls, imageIndexMap.get(position)));
            }
          });

          holder.picImage.setOnLongClickListener(
            new View.OnLongClickListener() {

              @Override
              public boolean onLongClick(View v) {
                if (message.sentFlag == IMMessage.SENT_STATUS_FAILED) {
                  activity.startActivityForResult(
                    new Intent(activity, DialogActivity.class)
                      .putExtra(EXTRA_POSITION, position)
                      .putExtra(EXTRA_TYPE, 2)
                      .putExtra(EXTRA_MSG, message),
                    100);
                }
                return true;
              }
            });
          String uri;

          // Outgoing rows prefer the local file they were sent from; incoming rows use the server
          // thumbnail.
          if (type == 1) {
            uri = ((ImageMessage) message).localImageUrl;
          } else {
            uri = ((ImageMessage) message).thumbnailUrl;
          }
          // Setting the placeholder first stops a recycled row from flashing its previous picture
          // while the new one loads.
          holder.picImage.setImageResource(R.drawable.img_placeholder);
          // A string that does not parse as a URL is treated as a file path. If that file is
          // missing or is a directory, the thumbnail URL is used instead, or the placeholder when
          // that is empty. For example, an outgoing image whose local file was deleted falls back
          // to its remote thumbnail.
          if (!isUrl(uri)) {
            File file = new File(uri == null ? "" : uri);
            if (!file.exists() || file.isDirectory()) {
              String thumUri = ((ImageMessage) message).thumbnailUrl;
              if (thumUri != null && !thumUri.equals("")) {
                ImageUtils.loadImage(thumUri, holder.picImage);
              } else {
                holder.picImage.setImageResource(R.drawable.img_placeholder);
              }
            } else {
              ImageUtils.loadLocalImage(uri, holder.picImage);
            }
          } else {
            ImageUtils.loadImage(uri, holder.picImage);
          }
          // This follows the same state mapping as text rows, but uses the picture's progress bar.
          if (type == 1) {
            if (message.sentFlag == IMMessage.SENT_STATUS_FAILED) {
              holder.picProgress.setVisibility(View.GONE);
              holder.failText.setVisibility(View.VISIBLE);
            } else if (message.sentFlag == IMMessage.SENT_STATUS_SUCCEED) {
              holder.picProgress.setVisibility(View.GONE);
              holder.failText.setVisibility(View.GONE);
            } else if (message.sentFlag == IMMessage.SENT_STATUS_INPROGRESS) {
              holder.picProgress.setVisibility(View.VISIBLE);
              holder.failText.setVisibility(View.GONE);
            } else if (message.sentFlag == IMMessage.SENT_STATUS_UNKOWN || message.sentFlag == IMMessage.SENT_STATUS_RESEND) {
              sendImageMessage(message, holder, position);
            }
          }
        }
        break;
      case 2:
        bindVoiceItem(message, holder, position, view);
        break;
    }
    return view;
  }

  /**
   * 发送语音消息
   */
  private void sendVoiceMessage(final IMMessage message, final IMDetailAdapter.ViewHolder holder, final int position) {


    // Both casts require a VoiceMessage; any other subclass with contentType 2 throws
    // ClassCastException here.
    String voicePath = ((VoiceMessage) message).localVoicePath;
    int voiceTime = ((VoiceMessage) message).voiceTime;
    VoiceResult result = new VoiceResult();
    result.fileAbsolutePath = voicePath;
    result.timeLen = voiceTime;

    holder.statusIcon.setVisibility(View.GONE);
    holder.sendingProgress.setVisibility(View.VISIBLE);
    // Shows the clip length in seconds followed by a double quote; for example, 5 shows as 5".
    holder.lengthText.setText(voiceTime + "\"");

    // The flag is set to in-progress before the upload starts. A rebind during the upload then
    // shows the spinner instead of calling sendVoiceMessage a second time.
    if (message.sentFlag == IMMessage.SENT_STATUS_RESEND) {
      message.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;
      if (message.msgType == 0) {
        uploadVoiceDelegate(holder, message, position, true);
      } else {
        sendAudioDelegate(holder, message, position, true);
      }
    } else {
      message.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;
      if (message.msgType == 0) {
        // The catch only covers failures thrown while starting the send. Upload failures reported
        // later arrive through the CompleteListener.
        try {
          uploadVoiceDelegate(holder, message, position, false);
        } catch (Exception e) {
          holder.sendingProgress.setVisibility(View.GONE);
          holder.statusIcon.setVisibility(View.VISIBLE);
          message.sentFlag = IMMessage.SENT_STATUS_FAILED;
          Timber.tag(TAG).d(e.getMessage());
        }
      } else if (message.msgType == 1) {
        try {
          sendAudioDelegate(holder, message, position, false);
        } catch (Exception e) {
          holder.sendingProgress.setVisibility(View.GONE);
          holder.statusIcon.setVisibility(View.VISIBLE);
          message.sentFlag = IMMessage.SENT_STATUS_FAILED;
          Timber.tag(TAG).d(e.getMessage());
        }
      }
    }
  }

  private void sendFileDelegate(final IMDetailAdapter.ViewHolder holder, final IMMessage message, final int position, boolean forceFailMessage) {
    onVideoSent(message, holder, position, forceFailMessage);
  }

  private void uploadVoiceDelegate(final IMDetailAdapter.ViewHolder holder, final IMMessage message, final int position, boolean forceFailMessage) {
    uploadVoice(message, holder, position, forceFailMessage);
  }

  private void sendAudioDelegate(final IMDetailAdapter.ViewHolder holder, final IMMessage message, final int position, boolean forceFailMessage) {
    onAudioSent(message, holder, position, forceFailMessage);
  }

  /**
   * Appends every message through add(), which by ArrayAdapter default notifies the list on each
   * call. Image positions count from 0 within messages, so they match adapter positions only when
   * the adapter was empty beforehand. Example: text, image, text, image gives imageIndexMap {1→0,
   * 3→1}, with imageCount 2. The list's own monitor is held during the loop.
   */
  public void setMessages(List<IMMessage> messages) {
    imageCount = 0;
    imageUrls.clear();
    imageIndexMap.clear();
    synchronized (messages) {
      int i = 0;
      for (IMMessage message : messages) {
        add(message);
        if (message.contentType == 1 && !imageIndexMap.containsKey(i)) {
          ImageMessage im = ((ImageMessage) message);
          if (TextUtils.isEmpty(im.smallImageUrl)) {
            imageUrls.add(im.localImageUrl);
          } else {
            imageUrls.add(im.smallImageUrl);
          }
          imageIndexMap.put(i, imageCount);
          imageCount++;
        }
        i++;
      }
    }
  }

  /**
   * Call this right after the message has been added to the adapter: its position is taken as
   * getCount() - 1, and its image gets the next index.
   */
  public void addImageMessage(IMMessage message) {
    if (message.contentType == 1) {
      ImageMessage im = ((ImageMessage) message);
      if (TextUtils.isEmpty(im.smallImageUrl)) {
        imageUrls.add(im.localImageUrl);
      } else {
        imageUrls.add(im.smallImageUrl);
      }
      imageIndexMap.put(getCount() - 1, imageCount);
      imageCount++;
    }
  }

  /**
   * Uploads the local clip to the OSS "questionMulti" folder with an .amr extension. It then sends
   * the returned URL and the clip length through the presenter, routed by chatType.
   */
  private void uploadVoice(final IMMessage message, final IMDetailAdapter.ViewHolder holder, final int position, boolean forceFailMessage) {
    final VoiceCallback callback = new VoiceCallback() {

      @Override
      public void onStart() {
        message.sentFlag = IMMessage.SENT_STATUS_FAILED;
        holder.sendingProgress.setVisibility(View.GONE);
        holder.statusIcon.setVisibility(View.VISIBLE);
      }


      @Override
      public void onComplete() {
        // A confirmed send marks the message as sent and hides the spinner.
        message.sentFlag = IMMessage.SENT_STATUS_SUCCEED;
        holder.sendingProgress.setVisibility(View.GONE);
      }
    };
    int voiceTime = ((VoiceMessage) message).voiceTime;
    String voicePath = ((VoiceMessage) message).localVoicePath;
    OssUtils.asyncUploadFile(voicePath, "questionMulti", ".amr", null, new CompleteListener() {
      @Override
      public void onComplete(String url, String fileName) {
        if (chatType == 0 || chatType == 1) {
          activity.getPresenter().resendMessage(message, groupId, "", "voice", voiceTime, url, callback);
        } else if (chatType == 2) {
          activity.getPresenter().sendMessage(message, peerId, "", "voice", voiceTime, url, callback);
        }
      }

      @Override
      public void onFailure(String clientExcepion, String serviceException) {
        // A failed upload marks the message failed and shows the status icon, so a long press can
        // offer a resend.
        message.sentFlag = IMMessage.SENT_STATUS_FAILED;
        holder.sendingProgress.setVisibility(View.GONE);
        holder.statusIcon.setVisibility(View.VISIBLE);

      }
    });
  }

  /**
   * Can be called from any thread. The flag change and the rebind happen later on the handler's
   * looper, and the rebind then resends the row.
   */
  public void markForResend(int position) {
    Message message = handler.obtainMessage(WHAT_MARK_RESEND);
    message.arg1 = position;
    handler.sendMessage(message);
  }

  /**
   * 发送文本消息
   */
  private void sendTextMessage(final IMMessage message, final ViewHolder holder, final int position) {
    // The fail label is hidden and the spinner shown up front. The presenter callback hides the
    // spinner again once the send completes.
    holder.failText.setVisibility(View.GONE);
    holder.loadProgress.setVisibility(View.VISIBLE);

    if (message.sentFlag == IMMessage.SENT_STATUS_RESEND) {
      //重发时先将状态置为发送中
      message.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;
      // msgType 0 sends the text through the presenter; any other msgType goes through the file
      // delegate.
      if (message.msgType == 0) {
        sendTextDelegate(holder, message, position, true);
      } else {
        sendFileDelegate(holder, message, position, true);
      }
    } else {
      message.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;
      if (message.msgType == 0) {
        try {
          sendTextDelegate(holder, message, position, false);
        } catch (Exception e) {
          holder.loadProgress.setVisibility(View.GONE);
          holder.failText.setVisibility(View.VISIBLE);
          message.sentFlag = IMMessage.SENT_STATUS_FAILED;
          Timber.tag(TAG).d(e.getMessage());
        }
      } else {
        try {
          sendFileDelegate(holder, message, position, false);
        } catch (Exception e) {
          holder.loadProgress.setVisibility(View.GONE);
          holder.failText.setVisibility(View.VISIBLE);
          message.sentFlag = IMMessage.SENT_STATUS_FAILED;
          Timber.tag(TAG).d(e.getMessage());
        }
      }
    }
  }


  /**
   * Undoes addImageMessage: it drops the last image URL and the map entry at getCount() - 1. Call
   * it while the message is still the last item in the adapter, before removing it, so that key
   * matches.
   */
  public void removeImageMessage(IMMessage message) {
    if (message.contentType == 1) {
      imageUrls.remove(imageUrls.size() - 1);
      imageIndexMap.remove(getCount() - 1);
      imageCount--;
    }
  }

  private void bindVoiceItem(final IMMessage message, IMDetailAdapter.ViewHolder holder, final int position, final View parentView) {
    // Voice rows hide the text and picture block and show the voice block instead; getView resets
    // both for the next bind.
    holder.proLayout.setVisibility(View.GONE);
    holder.statusIcon.setVisibility(View.GONE);
    holder.voiceVoidLayout.setVisibility(View.VISIBLE);
    holder.lengthText.setText(((VoiceMessage) message).voiceTime + "\"");

    ViewGroup.LayoutParams param = holder.voiceLayout.getLayoutParams();
    // The bubble grows 10 units per second past the first, capped at 200, then doubled as a pixel
    // width. For example, 1s gives 200px, 3s gives 240px, and 11s or longer gives 400px.
    int temp = 100 + (((VoiceMessage) message).voiceTime - 1) * 10;
    temp = (temp > 200) ? 200 : temp;
    param.width = temp * 2;
    holder.voiceLayout.setLayoutParams(param);


    // The same click handling is attached to the bubble and the icon, so a tap on either plays the
    // clip.
    holder.voiceLayout.setOnClickListener(new VoiceMessageClickListener(message, holder.voiceIcon, holder.unreadVoiceIcon, IMDetailAdapter.this, activity));

    holder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        if (message.sentFlag == IMMessage.SENT_STATUS_FAILED) {
          activity.startActivityForResult(
            new Intent(activity, DialogActivity.class)
              .putExtra(EXTRA_POSITION, position)
              .putExtra(EXTRA_TYPE, 2)
              .putExtra(EXTRA_MSG, message),
            100);
        }
        return true;
      }
    });
    holder.voiceIcon.setOnClickListener(new VoiceMessageClickListener(message, holder.voiceIcon, holder.unreadVoiceIcon, IMDetailAdapter.this, activity));
    holder.voiceIcon.setOnLongClickListener(new View.OnLongClickListener() {

      @Override
      public boolean onLongClick(View v) {
        if (message.sentFlag == IMMessage.SENT_STATUS_FAILED) {
          activity.startActivityForResult(new Intent(activity, DialogActivity.class).putExtra(EXTRA_POSITION, position).putExtra(EXTRA_TYPE, 2).putExtra(EXTRA_MSG, message), 100);
        }

        return true;
      }
    });
    // The animated icon is shown only when getPlayingVoiceTime matches this message's utime and
    // VoiceMessageClickListener reports playback. The animation resources must inflate to an
    // AnimationDrawable for the cast below.
    if (getPlayingVoiceTime() != -1 && getPlayingVoiceTime() == message.utime && VoiceMessageClickListener.playing) {
      if (message.type == 0) {
        holder.voiceIcon.setImageResource(R.anim.voice_from_icon);
      } else {
        holder.voiceIcon.setImageResource(R.anim.voice_to_icon);
      }
      AnimationDrawable voiceAnimation = (AnimationDrawable) holder.voiceIcon.getDrawable();
      voiceAnimation.start();
    } else {
      if (message.type == 0) {
        holder.voiceIcon.setImageResource(R.drawable.ic_im_chatfrom_voice_playing);
      } else {
        holder.voiceIcon.setImageResource(R.drawable.ic_im_chatto_voice_playing);
        // failText and loadProgress exist only in outgoing holders, which is why they are touched
        // only on this branch.
        holder.failText.setVisibility(View.GONE);
        holder.loadProgress.setVisibility(View.GONE);
      }
    }
    if (message.type == 0) {
      // An incoming clip still in its initial state is downloaded while the spinner shows. Code 0
      // marks it received; -1 and any other code mark it failed.
      if (message.receivedFlag == IMMessage.RECEIVED_STATUS_INIT) {
        holder.sendingProgress.setVisibility(View.VISIBLE);

        String src = ((VoiceMessage) message).remoteVoicePath;
        VoicePlayer.getInstance(context).download(context, src, (code, result) -> {
          // The download callback is moved to the UI thread because it changes views and calls
          // notifyDataSetChanged, which rebinds the row with its new receivedFlag.
          activity.runOnUiThread(() ->
          {
            switch (code) {
              case 0:
                holder.sendingProgress.setVisibility(View.INVISIBLE);
                message.receivedFlag = IMMessage.RECEIVED_STATUS_SUCCEED;
                break;
              case -1:
                holder.sendingProgress.setVisibility(View.INVISIBLE);
                message.receivedFlag = IMMessage.RECEIVED_STATUS_FAILED;
                break;
              default:
                holder.sendingProgress.setVisibility(View.INVISIBLE);
                message.receivedFlag = IMMessage.RECEIVED_STATUS_FAILED;
                break;
            }
            notifyDataSetChanged();
          });
        });


      } else if (message.receivedFlag == IMMessage.RECEIVED_STATUS_FAILED) {
        holder.statusIcon.setVisibility(View.VISIBLE);
      }
    } else {

      // Outgoing clips map sentFlag to the status icon and spinner; an unknown or resend flag
      // starts the upload.
      if (message.sentFlag == IMMessage.SENT_STATUS_FAILED) {
        holder.sendingProgress.setVisibility(View.GONE);
        holder.statusIcon.setVisibility(View.VISIBLE);
      } else if (message.sentFlag == IMMessage.SENT_STATUS_SUCCEED) {
        holder.statusIcon.setVisibility(View.GONE);
        holder.sendingProgress.setVisibility(View.GONE);
      } else if (message.sentFlag == IMMessage.SENT_STATUS_INPROGRESS) {
        holder.statusIcon.setVisibility(View.GONE);
        holder.sendingProgress.setVisibility(View.VISIBLE);
      } else if (message.sentFlag == IMMessage.SENT_STATUS_UNKOWN || message.sentFlag == IMMessage.SENT_STATUS_RESEND) {
        sendVoiceMessage(message, holder, position);
      }
    }
  }

  /**
   * Returns true only when java.net.URL accepts the string, which requires a known protocol such
   * as http or file. A plain path like /sdcard/a.png, or null, throws and gives false.
   */
  private boolean isUrl(String str) {
    boolean isUrl = false;
    try {
      URL url = new URL(str);
      url.toString();
      isUrl = true;
    } catch (Exception e) {
    }
    return isUrl;
  }

  /**
   * The previous message's time is cut down to its minute by formatting without seconds, appending
   * ":00" and parsing back. The current row's time is hidden when it falls within five minutes
   * after that. Example: previous 10:02:45 becomes 10:02:00, so 10:06:59 is hidden and 10:07:00 is
   * shown. A parse failure returns "" and leaves visibility unchanged.
   */
  private String formatTimeWithGap(long time1, TextView textView, int position) {
    SimpleDateFormat field = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    SimpleDateFormat field2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    long time2 = getPreviousTime(position);
    Date date = new Date(time2);
    // The first row has no predecessor and always shows its time.
    if (time2 == -1) {
      return formatTime(time1, textView);
    }
    try {
      time2 = field2.parse(field.format(date) + TIME_SUFFIX).getTime();
      // 与上一条消息相隔不到 5 分钟时不显示时间
      if (time1 >= time2 && time1 < time2 + 300000L) {
        textView.setVisibility(View.GONE);
        return "";
      } else {
        return formatTime(time1, textView);
      }
    } catch (Exception var7) {
      return "";
    }
  }

  /**
   * format time depending on how far it lies from the current date
   */
  private String formatTime(long time, TextView timeTextView) {
    // Compares calendar fields in local time against AppUtils.getCurrentTimes(). An earlier year
    // shows the full date, an earlier month or day-of-month shows month and day, and anything else
    // shows only hours and minutes. Example: a message from 5 March read on 10 February of the
    // same year shows as month and day, since 5 is below 10.
    SimpleDateFormat field = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    SimpleDateFormat field1 = new SimpleDateFormat("MM月dd日 HH:mm");
    SimpleDateFormat field2 = new SimpleDateFormat("HH:mm");
    Date date = new Date(time);
    Date nowTime = new Date(AppUtils.getCurrentTimes());
    String result = "";
    if (date.getYear() < nowTime.getYear()) {
      // Each branch makes the label visible again, which undoes a hide left by formatTimeWithGap
      // on a recycled row.
      timeTextView.setVisibility(View.VISIBLE);
      result = field.format(date);
    } else if (date.getMonth() < nowTime.getMonth()) {
      timeTextView.setVisibility(View.VISIBLE);
      result = field1.format(date);
    } else if (date.getDate() < nowTime.getDate()) {
      timeTextView.setVisibility(View.VISIBLE);
      result = field1.format(date);

    } else {
      timeTextView.setVisibility(View.VISIBLE);
      result = field2.format(date);
    }

    return result;
  }

  /**
   * Returns the utime of the row above, or -1 for position 0; formatTimeWithGap treats -1 as "no
   * previous message".
   */
  public long getPreviousTime(int position) {
    if (position == 0) {
      return -1;
    } else {
      return getItem(position - 1).utime;
    }
  }

  /**
   * A bounds-only pass reads the image size without allocating pixels. The sample size is the
   * smaller of the two size ratios, at least 1, so neither side drops below the target. Example:
   * 4000x3000 into 100x100 gives ratios 40 and 30, so 30 is used; the decoder rounds that down to
   * 16, giving about 250x187. extractThumbnail then center-crops to 100x100 and recycles the
   * intermediate bitmap, and BitmapUtils.reviewPicRotate applies a rotation based on the file.
   */
  private Bitmap decodeThumbnail(String filePath, int width, int height) {
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(filePath, opts);
    opts.inJustDecodeBounds = false;
    int h = opts.outHeight;
    int w = opts.outWidth;
    int wFactor = w / width;
    int hFactor = h / height;
    int factor = wFactor < hFactor ? wFactor : hFactor;
    opts.inSampleSize = factor > 0 ? factor : 1;
    Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);
    bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    bitmap = BitmapUtils.reviewPicRotate(bitmap, filePath);
    return bitmap;
  }

  private void uploadImageDelegate(final IMDetailAdapter.ViewHolder holder, final IMMessage message, final int position, boolean forceFailMessage) {
    uploadImage(message, holder, position, forceFailMessage);
  }

  /**
   * Uploads the local image to the OSS "questionMulti" folder with a .png extension. The returned
   * URL is then sent as a "pic" message with length 0, routed by chatType like voice uploads.
   */
  private void uploadImage(final IMMessage message, final IMDetailAdapter.ViewHolder holder, final int position, boolean forceFailMessage) {
    final VoiceCallback callback = new VoiceCallback() {

      @Override
      public void onStart() {
        message.sentFlag = IMMessage.SENT_STATUS_FAILED;
        holder.picProgress.setVisibility(View.GONE);
        holder.failText.setVisibility(View.VISIBLE);
      }


      @Override
      public void onComplete() {
        // A confirmed send marks the image as sent and hides its progress bar.
        message.sentFlag = IMMessage.SENT_STATUS_SUCCEED;
        holder.picProgress.setVisibility(View.GONE);
      }
    };
    String voicePath = ((ImageMessage) message).localImageUrl;
    OssUtils.asyncUploadFile(voicePath, "questionMulti", ".png", null, new CompleteListener() {
      @Override
      public void onComplete(String url, String fileName) {
        if (chatType == 0 || chatType == 1) {
          activity.getPresenter().resendMessage(message, groupId, "", "pic", 0, url, callback);
        } else if (chatType == 2) {
          activity.getPresenter().sendMessage(message, peerId, "", "pic", 0, url, callback);
        }
      }

      @Override
      public void onFailure(String clientExcepion, String serviceException) {
        // A failed upload marks the image failed and shows the fail label, so a long press can
        // offer a resend.
        message.sentFlag = IMMessage.SENT_STATUS_FAILED;
        holder.picProgress.setVisibility(View.GONE);
        holder.failText.setVisibility(View.VISIBLE);

      }
    });
  }

  private void sendSelectedImageDelegate(IMDetailAdapter.ViewHolder holder, IMMessage message, int position, boolean forceFailMessage) {

    onFileSent(message, holder, position, forceFailMessage);
  }

  /**
   * 发送图片消息
   */
  private void sendImageMessage(final IMMessage message, final IMDetailAdapter.ViewHolder holder, final int position) {

    final String imagePath = ((ImageMessage) message).localImageUrl;

    holder.failText.setVisibility(View.GONE);
    holder.picProgress.setVisibility(View.VISIBLE);

    // A resend sets the flag to in-progress and returns early, so it skips the rebind at the end.
    // The first send falls through to that rebind, which finds the in-progress flag and does not
    // send again.
    if (message.sentFlag == IMMessage.SENT_STATUS_RESEND) {
      //重发时先将状态置为发送中
      message.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;
      if (message.msgType == 0) {
        uploadImageDelegate(holder, message, position, true);
      } else {
        sendSelectedImageDelegate(holder, message, position, true);
      }
      return;
    } else {
      message.sentFlag = IMMessage.SENT_STATUS_INPROGRESS;
      if (message.msgType == 0) {
        try {
          uploadImageDelegate(holder, message, position, false);
        } catch (Exception e) {
          holder.picProgress.setVisibility(View.GONE);
          holder.failText.setVisibility(View.VISIBLE);
          message.sentFlag = IMMessage.SENT_STATUS_FAILED;
          Timber.tag(TAG).d(e.getMessage());
        }
      } else if (message.msgType == 1) {
        try {
          sendSelectedImageDelegate(holder, message, position, false);
        } catch (Exception e) {
          holder.picProgress.setVisibility(View.GONE);
          holder.failText.setVisibility(View.VISIBLE);
          message.sentFlag = IMMessage.SENT_STATUS_FAILED;
          Timber.tag(TAG).d(e.getMessage());
        }
      }
    }
    notifyDataSetChanged();
  }

  private void sendTextDelegate(IMDetailAdapter.ViewHolder holder, final IMMessage message, int position, boolean forceFailMessage) {
    sendText(message, holder, position, forceFailMessage);
  }

  /**
   * Text needs no upload: the content goes straight to the presenter as a "text" message, with
   * length 0 and an empty URL.
   */
  private void sendText(final IMMessage message, final IMDetailAdapter.ViewHolder holder, final int position, boolean forceFailMessage) {
    final VoiceCallback callback = new VoiceCallback() {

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

    if (chatType == 0 || chatType == 1) {
      activity.getPresenter().resendMessage(message, groupId, message.content, "text", 0, "", callback);
    } else if (chatType == 2) {

      activity.getPresenter().sendMessage(message, peerId, message.content, "text", 0, "", callback);
    }
  }

  private void replaceMessage(final IMMessage oldMessage, final int position, final Object newMessage) {
    this.remove(oldMessage);
    this.insert((IMMessage) newMessage, position);
    this.notifyDataSetChanged();
  }

  private void onFileSent(final IMMessage message, final IMDetailAdapter.ViewHolder vh, int position, boolean forceFailMessage) {
  }

  private void onVideoSent(final IMMessage message, final IMDetailAdapter.ViewHolder vh, int position, boolean forceFailMessage) {

  }

  private void onAudioSent(final IMMessage message, final IMDetailAdapter.ViewHolder vh, int position, boolean forceFailMessage) {

  }

  /**
   * Two layouts, incoming and outgoing, matching the two values getItemViewType returns.
   */
  @Override
  public int getViewTypeCount() {
    return 2;
  }

  /**
   * One holder per inflated row, stored as the view's tag. Fields whose views are absent from that
   * row's layout stay null.
   */
  public static class ViewHolder {
    public TextView userNameText;
    public ImageView thumbImage;
    public ImageView picImage;
    public RelativeLayout voiceVoidLayout;
    public LinearLayout voiceLayout;
    public TextView contentText;
    public TextView contentText2;
    public TextView timeText;
    public LinearLayout proLayout;
    public ProgressBar loadProgress;
    public ProgressBar unusedProgress;
    public ProgressBar picProgress;
    public ProgressBar sendingProgress;
    public TextView failText;
    public ImageView voiceIcon;
    public ImageView unreadVoiceIcon;
    public ImageView statusIcon;
    public TextView lengthText;
    public FrameLayout frameLayout;
  }


  /**
   * Reads the activity's doctorId as a long for comparison with message times; a null or
   * non-numeric value gives -1, meaning nothing is playing.
   */
  private long getPlayingVoiceTime() {
    String time =
      (activity != null && activity instanceof IMDetailActivity)
        ? ((IMDetailActivity) activity).doctorId
        : null;
    long voiceTime = -1;
    if (time != null) {
      try {
        voiceTime = Long.parseLong(time);
      } catch (NumberFormatException ignored) {
      }
    }
    return voiceTime;
  }
}
