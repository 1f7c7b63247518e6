/*
 * View callbacks and presenter requests shared by the paged knowledge, special, video and page
 * lists, together with praise and collect actions on an item.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * View and presenter pair for the paged knowledge, video, topic and live lists that
 * VideoListPresenter loads.
 */
public interface ListContract {

  interface View2 extends MvpView {

    void showDataList(DataListResult dataListResult);

    void onPraiseSuccess();

    void onFinishLoading();
  }

  interface Presenter extends MvpPresenter<View2> {

    /**
     * The parameters are boxed, so callers may pass null for ones they don't use, as
     * KnowledgeListActivty does.
     */
    void loadKnowledgeList(Integer resType, String date, String userId, Integer pageNo, String categoryId);

    void loadSpecialList(Integer resType, String date, String userId, Integer pageNo, String tabId);

    void loadVideoList(Integer resType, String date, String userId, Integer pageNo, String topicID);

    /**
     * Unlike the other loaders, userId comes before date here, and there is no trailing id
     * parameter.
     */
    void loadKnowledgeListPage(Integer resType, String userId, String date, Integer pageNo);

    void praiseItem(String resId, int resType);

    void collectItem(String Id, int type);
  }
}
