/*
 * Shows one food entry in a can-eat list: its picture, its name and a status icon for each of four
 * groups (pregnant, confinement, nursing, baby). bindData casts the bound object to
 * SpecificEatCategoryInfo and stores it. applyStateDrawables then passes each group's flag string
 * through getFlagDrawable and places the resulting icon to the left of that group's text. Flags
 * other than the three constants fall back to the forbidden icon.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.SpecificEatCategoryInfo;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

public class ItemCanEatTwoLevel extends BaseItemView {


    /**
     * Flag values as they arrive from SpecificEatCategoryInfo; the string switch in
     * getFlagDrawable compares against these with equals.
     */
    public static final String FLAG_OK = "ok";
    public static final String FLAG_NO = "no";
    public static final String FLAG_AVOID = "avoid";

    @BindView(R.id.civ_specific_category_avatar)
    CircleImageView mCivSpecificCategoryAvatar;
    @BindView(R.id.tv_specific_category_name)
    TextView mTvSpecificCategoryName;
    @BindView(R.id.tv_pregnant_state)
    TextView mTvPregnantState;
    @BindView(R.id.tv_confinement_state)
    TextView mTvConfinementState;
    @BindView(R.id.tv_suckle_state)
    TextView mTvSuckleState;
    @BindView(R.id.tv_baby_state)
    TextView mTvBabyState;

    private SpecificEatCategoryInfo categoryInfo;

    public ItemCanEatTwoLevel(Context context) {
        super(context);
        // The layout is inflated into this view itself, so ButterKnife.bind(this) below can find
        // the ids; binding before inflating would fail on the first required view.
        LinearLayout.inflate(context, R.layout.item_specific_category, this);
        ButterKnife.bind(this);

    }

    /**
     * Reads all four flags from categoryInfo, so it must run after bindData has stored the new
     * info; the padding of 10 is in pixels.
     */
    private void applyStateDrawables() {
        mTvPregnantState.setCompoundDrawables(getFlagDrawable(categoryInfo.getGravidaCanEatFlag()), null, null, null);
        mTvPregnantState.setCompoundDrawablePadding(10);
        mTvConfinementState.setCompoundDrawables(getFlagDrawable(categoryInfo.getInConfinementCanEatFlag()), null, null, null);
        mTvConfinementState.setCompoundDrawablePadding(10);
        mTvSuckleState.setCompoundDrawables(getFlagDrawable(categoryInfo.getLactationCanEatFlag()), null, null, null);
        mTvSuckleState.setCompoundDrawablePadding(10);
        mTvBabyState.setCompoundDrawables(getFlagDrawable(categoryInfo.getBabyCanEatFlag()), null, null, null);
        mTvBabyState.setCompoundDrawablePadding(10);
    }

    @Override
    public void bindData(Object obj) {

        try {
            this.element = (SpecificEatCategoryInfo) obj;
            // The same object is kept twice: element for the BaseItemView base, and categoryInfo
            // for the flag getters.
            this.categoryInfo = (SpecificEatCategoryInfo) obj;
            applyStateDrawables();
            ImageUtils.loadImage(element.resPic, mCivSpecificCategoryAvatar);
            mTvSpecificCategoryName.setText(element.resName);
        } catch (ClassCastException e) {
            Timber.d(e.toString());
        }
    }

    private Drawable getFlagDrawable(String flag) {

        Drawable drawable;
        // setCompoundDrawables draws with the drawable's own bounds, so every branch sets them.
        // Each icon is shown at half its minimum size, e.g. 48x40 becomes 24x20. An unrecognised
        // flag such as "maybe" takes the default branch and shows the forbidden icon.
        switch (flag) {
            case FLAG_OK:
                drawable = getResources().getDrawable(R.drawable.ic_caneat_suitable_for);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() / 2, drawable.getMinimumHeight() / 2);
                return drawable;
            case FLAG_AVOID:
                drawable = getResources().getDrawable(R.drawable.ic_caneat_cautious);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() / 2, drawable.getMinimumHeight() / 2);
                return drawable;
            case FLAG_NO:
                drawable = getResources().getDrawable(R.drawable.ic_caneat_forbidden);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() / 2, drawable.getMinimumHeight() / 2);
                return drawable;
            default:
                drawable = getResources().getDrawable(R.drawable.ic_caneat_forbidden);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() / 2, drawable.getMinimumHeight() / 2);
                return drawable;
        }
    }
}
