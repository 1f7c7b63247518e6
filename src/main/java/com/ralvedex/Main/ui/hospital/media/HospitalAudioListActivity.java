/*
 * List screen for hospital audio, titled with the resName of the element it was opened from. start
 * puts that name into the intent, and createPresenter injects, applies the title and returns the
 * injected presenter.
 */
package com.ralvedex.Main.ui.hospital.media;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.data.model.Element.BaseElement;

import javax.inject.Inject;

/**
 * 医院音频列表。
 */
public class HospitalAudioListActivity extends BaseListActivity {

    @Inject
    HospitalAudioListPresenter listPresenter;

    public static void start(@NonNull Context context, BaseElement element) {
        Intent intent = new Intent(context, HospitalAudioListActivity.class);
        intent.putExtra("EXTRA_TITLE", element.resName);
        // No NEW_TASK flag is added, so the context should be an Activity; the framework refuses
        // such a start from a non-Activity context.
        context.startActivity(intent);
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        // Injection has to precede the return so that listPresenter is set.
        getActivityComponent().inject(this);
        setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
        return listPresenter;
    }
}
