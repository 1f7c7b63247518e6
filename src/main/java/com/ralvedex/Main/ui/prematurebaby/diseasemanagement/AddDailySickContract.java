/*
 * Declares the view and presenter roles for the add-daily-sick screen; the view also receives
 * image selection calls, and the presenter also takes the seven-argument submit from
 * DailySickSubmitter.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.data.model.DiseaseData;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.ArrayList;

public interface AddDailySickContract {
  interface View extends MvpView, ImageSelectionListener {
    void showDiseaseData(DiseaseData data);
    void showRecordId(long id);
    void onSubmitSuccess();
  }

  interface Presenter extends MvpPresenter<View>, DailySickSubmitter {
    /**
     * Takes the same fields as submit except the record id.
     */
    void submitSickRecord(BaseActivity activity, ArrayList<Image> imageList,
                          String age, String date, String manageTime, String content);
    void clearForm();
    void loadDailySick(String recordId);
  }
}
