package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 主页面：粘贴板中的分享口令对应的内容，用户行为记录的上传
 */
public interface MainContract {

    interface MainContractView extends MvpView {
        /**
         * 显示粘贴板口令对应的内容，用户可选择打开
         */
        void showElement(BaseElement element);
    }

    /**
     * The presenter runs both calls without a loading indicator and only logs failures.
     */
    interface MainContractPresenter extends MvpPresenter<MainContractView> {
        /**
         * 按粘贴板中的口令查询分享的内容
         */
        void loadElement(String clipText);

        /**
         * 上传攒下的用户行为记录（UserRecord 广播的 JSON 数组）
         */
        void loadCityNames(String records);
    }
}
