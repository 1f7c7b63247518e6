package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Defines the disease list screen: the presenter loads pages and deletes by id, and the view shows
 * a page body or reloads its list.
 */
public interface DiseaseManageContract {
  interface View extends MvpView {
    void showList(ListResp.ListBody<BaseElement> body);
    void reloadList();
  }

  interface Presenter extends MvpPresenter<View> {
    void loadDiseases(int page);
    void loadMoreDiseases(int page);
    void deleteDisease(String id);
    void deleteDailyRecord(String id);
  }
}
