package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.assist;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.FragmentContainerActivity;
import com.ralvedex.Main.ui.feed.food.FoodFragment;

/**
 * 记录辅食，表单为 {@link FoodFragment}
 */
public class AssistFoodRecordActivity extends FragmentContainerActivity {

    public static Intent createIntent(@NonNull Context context, boolean clearTop) {
        Intent intent = new Intent(context, AssistFoodRecordActivity.class);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        return FoodFragment.newInstance();
    }

    @Override
    protected void init() {
        setTitle(R.string.action_record_food);
    }

    @Override
    protected boolean useStatusLayout() {
        return false;
    }
}
