/*
 * Pairs the daily tips view, which receives a list of tips to display, with its presenter, which
 * is asked to load them.
 */
package com.ralvedex.Main.ui.dailytips;

import com.ralvedex.Main.data.model.DailyTip;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public  interface DailyTipContract {

     interface DailyTipContractView extends MvpView{
         void showTips(List<DailyTip> tips);
     }

     interface DailyTipContractPresenter extends MvpPresenter<DailyTipContractView>{
         void loadTips();
     }
}
