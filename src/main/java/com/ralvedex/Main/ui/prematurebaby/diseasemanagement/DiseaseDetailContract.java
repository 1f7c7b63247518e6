/*
 * Pairs a detail view that shows one DiseaseData with a presenter that loads or refreshes it by
 * string id.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.ralvedex.Main.data.model.DiseaseData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface DiseaseDetailContract {
  interface View extends MvpView {
    void showDetail(DiseaseData detail);
  }

  interface Presenter extends MvpPresenter<View> {
    void loadDetail(String id);
    void refreshDetail(String id);
  }
}
