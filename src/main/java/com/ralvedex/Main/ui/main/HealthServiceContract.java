package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

/**
 * 健康服务首页：按城市加载服务元素列表
 */
public interface HealthServiceContract {

    interface View2 extends MvpView {
        /**
         * 显示服务元素，请求失败时为 {@code null}
         */
        void showElements(List<BaseElement> elements);
    }

    interface Presenter extends MvpPresenter<View2> {
        /**
         * The result arrives through View2.showElements, which receives null on failure.
         */
        void loadHealthService();
    }
}
