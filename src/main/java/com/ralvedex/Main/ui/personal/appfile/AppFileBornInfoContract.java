/*
 * Contract for a component that checks and shows a list of AppFileInfo items, optionally editable,
 * for a host Activity.
 */
package com.ralvedex.Main.ui.personal.appfile;

import android.app.Activity;

import com.ralvedex.Main.data.model.AppFileInfo;

import java.util.List;

public interface AppFileBornInfoContract {
    boolean validate(List<AppFileInfo.Item> items);

    void setData(List<AppFileInfo.Item> files, boolean edit);

    void setActivity(Activity activity);
}
