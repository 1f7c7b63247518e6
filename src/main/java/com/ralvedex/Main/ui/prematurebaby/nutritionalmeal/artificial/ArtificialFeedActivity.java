package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.artificial;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.FragmentContainerActivity;
import com.ralvedex.Main.ui.feed.nurse.FormulaMilkFragment;

/**
 * 记录人工喂养（配方奶），表单为 {@link FormulaMilkFragment}
 */
public class ArtificialFeedActivity extends FragmentContainerActivity {

    public static Intent createIntent(@NonNull Context context, boolean clearTop) {
        Intent intent = new Intent(context, ArtificialFeedActivity.class);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        return FormulaMilkFragment.newInstance();
    }

    @Override
    protected void init() {
        setTitle(R.string.action_record_artificial);
    }

    @Override
    protected boolean useStatusLayout() {
        return false;
    }
}
