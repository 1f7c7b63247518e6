/*
 * Single callback for submitting a daily sick record with its images, record id, age, date, manage
 * time and content.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.ui.base.BaseActivity;

import java.util.ArrayList;

public interface DailySickSubmitter {
    void submit(BaseActivity activity, ArrayList<Image> imgMap,
                String recordId, String age, String selectedDate, String manageTimeList, String content);
}
