/*
 * Shows a growth-tree card that can carry a title and a tappable voice clip, played through the
 * shared AudioPlayer instance. bind lets the base class store the element and its click handler,
 * adds a title when resDes is non-empty, and builds a row with a play icon and a duration label
 * when playUrl starts with "http". Tapping the icon calls playAudio, which hands playListener and
 * this view's tag to the player. The callbacks then animate the icon and count the label down
 * until playback stops or fails.
 */
package com.ralvedex.Main.ui.main.growthtree;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.TreeElement;
import com.ralvedex.Main.player.AudioPlayCallback;
import com.ralvedex.Main.player.AudioPlayer;
import com.ralvedex.Main.util.AppUtils;

import java.util.UUID;

public class AudioTreeItemView extends TreeItemView {

  /**
   * Height of the audio row in pixels. bind adds the title gap to it, so getItemHeight covers the
   * row's top margin.
   */
  int audioHeight = AppUtils.dip2px(40);

  LinearLayout audioContainer;
  int audioWidth;
  TextView durationText;
  ImageView playIcon;

  int iconSize = AppUtils.dip2px(40);

  /**
   * Random key for each view, handed to the player with each clip. It is compared with the
   * player's source to tell whether the clip now playing belongs to this view.
   */
  String tag=UUID.randomUUID().toString();


  public AudioTreeItemView(Context context) {
    super(context);
  }

  @Override
  public int getItemHeight() {
    // Adds the title block plus padding from the base class to the audio row. For example, a 96 px
    // content height plus a 120 px audioHeight gives 216.
    return getContentHeight() + audioHeight;
  }

  /**
   * The cast assumes that anima_playvoice inflates to an AnimationDrawable and that bind has
   * already created playIcon.
   */
  public void startAnimation(){
    ((AnimationDrawable) playIcon.getDrawable()).start();
  }

  /**
   * Both onStop and onError come here, so any end of playback resets the icon.
   */
  public void stopAnimation(){
    ((AnimationDrawable) playIcon.getDrawable()).stop();
    playIcon.setImageResource(R.drawable.anima_playvoice);
  }

  /**
   * Takes milliseconds. 75000 gives totalSeconds 75 and "1' 15\" ", while 45000 gives "45\" ".
   * Below a minute, the % 60 leaves the seconds unchanged.
   */
  private String formatDuration(int duration) {
    if(duration >= 60000) {
      int totalSeconds = duration / 1000;
      return totalSeconds / 60 + "' " + (totalSeconds % 60) + "\" ";
    }
    return duration / 1000 % 60 + "\" ";
  }

  AudioPlayCallback playListener=new AudioPlayCallback(){

    @Override public void onError() {
      stopAnimation();
    }

    @Override public void onStop() {
      stopAnimation();
      // When playback ends, the label goes back to the full clip length of the bound element.
      durationText.setText(" 录音,  " + formatDuration(element.fileLength));
    }

    @Override public void onStart() {
      startAnimation();
    }

    @Override public void onProgress(int currentTime, int duration) {
      // Shows the time left, so with a duration of 30000 and a currentTime of 12000 the label
      // reads 18 seconds.
      durationText.setText(" 录音,  " + formatDuration(duration - currentTime));
    }
  };

  @Override public void bind(final TreeElement treeElement) {
    super.bind(treeElement);

    if (treeElement == null)
      return;

    TextView titleView=null;
    boolean hasText = treeElement.resDes != null && treeElement.resDes.length() > 0;
    if (hasText) {
      titleView = createTitle(getContext(), treeElement);
      addView(titleView);
    }

    // Only URLs starting with http get an audio row; any other value leaves a text-only card.
    if (treeElement.playUrl != null && treeElement.playUrl.startsWith("http")) {
      // Matches the title's text area: the card width less its side padding.
      audioWidth = itemWidth - padding * 2;

      audioContainer = new LinearLayout(getContext());
      audioContainer.setBackgroundResource(R.drawable.treeitem_audio_bg);
      audioContainer.setPadding(0, 0, 0, 0);
      audioContainer.setGravity(Gravity.CENTER_VERTICAL);
      audioContainer.setOrientation(LinearLayout.HORIZONTAL);
      LayoutParams params = new LayoutParams(audioWidth, audioHeight);

      if (hasText) {
        params.topMargin = padding;
        // Grows the stored height so that getItemHeight includes this top margin.
        audioHeight += padding;
      }
      // viewId is the id that createTitle gave the title, which places the row under it.
      params.addRule(RelativeLayout.BELOW, viewId);
      addView(audioContainer, params);

      playIcon = new ImageView(getContext());
      playIcon.setPadding(padding, padding, padding, padding);
      playIcon.setImageResource(R.drawable.anima_playvoice);
      audioContainer.addView(playIcon, iconSize, iconSize);
      durationText = new TextView(getContext());
      durationText.setGravity(Gravity.CENTER_VERTICAL);
      durationText.setTextColor(getResources().getColor(R.color.secondary_text));
      durationText.setTextSize(13);
      durationText.setText(" 录音,  " + formatDuration(treeElement.fileLength));

      audioContainer.addView(durationText);
      OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
          playAudio( treeElement.playUrl);
        }
      };

      playIcon.setOnClickListener(listener);

      // Stopping at once leaves the icon idle until the player's onStart callback runs.
      AnimationDrawable animationDrawable = (AnimationDrawable) playIcon.getDrawable();
      animationDrawable.stop();

    } else {
      if (titleView != null) {
        // Without an audio row the title may show four lines. Because getTextHeight reads
        // maxLines, the estimated height follows.
        maxLines = 4;
        titleView.setMaxLines(maxLines);
      }
    }
  }

  // Tapping the item that is already playing stops it; otherwise the new audio starts.
  public void playAudio( String playUrl){
    // Any playing clip, from this view or another, is stopped first. A new clip then starts unless
    // the stopped one carried this view's tag.
    if(AudioPlayer.getInstance().isPlaying()){
      AudioPlayer.getInstance().stopPlayback();
      if(AudioPlayer.getInstance().getSourceUrl()==tag){
        return;
      }
    }
    AudioPlayer.getInstance().playWithCallback(playUrl,playListener,tag);
  }

}
