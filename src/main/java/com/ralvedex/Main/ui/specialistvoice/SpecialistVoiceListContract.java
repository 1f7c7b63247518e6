/*
 * Pairs the list presenter, whose getData takes no arguments, with a view that supplies the
 * resource and category ids and receives age groups.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.data.model.AgeGroup;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public class SpecialistVoiceListContract {
    interface ListContractPresenter extends MvpPresenter<ListContractView> {
        void getData();
    }

    interface ListContractView extends MvpView {
        String getResId();

        int getCategoryId();

        void showAgeGroups(List<AgeGroup> ageGroups);
    }
}
