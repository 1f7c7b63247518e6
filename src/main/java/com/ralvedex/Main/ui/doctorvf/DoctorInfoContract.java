/*
 * Declares the profile screen's contract: the view receives a DoctorInfo to display, and the
 * presenter loads one by id.
 */
package com.ralvedex.Main.ui.doctorvf;

import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public  interface DoctorInfoContract {

     interface DoctorInfoContractView extends MvpView{
         void showDoctorInfo(DoctorInfo result);

     }

     interface DoctorInfoContractPresenter extends MvpPresenter<DoctorInfoContractView>{
         void loadDoctorInfo(String id);
     }
}
