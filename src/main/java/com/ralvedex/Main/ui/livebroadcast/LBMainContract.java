/*
 * Contract for the main live screen: the presenter takes ids and a live flag, and the view
 * receives raw JSON through showJson or a parsed LiveBroadcastInfo through showLiveInfo.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.LiveBroadcastInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class LBMainContract {
  interface MainView extends MvpView {
    void showJson(JsonObject jsonObject);
    void showLiveInfo(LiveBroadcastInfo info);
  }

  interface MainPresenter extends MvpPresenter<MainView> {
    void requestLiveInfo(String courseId, String lessonId);
    void switchLive(String liveId, boolean isLive);
  }
}
