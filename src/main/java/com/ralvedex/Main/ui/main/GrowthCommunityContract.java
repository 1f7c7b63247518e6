package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.VersionInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

/**
 * Contract for the growth community home; the view also supplies state, meaning the growth type
 * and the current child, that the presenter reads when it builds requests.
 */
public interface GrowthCommunityContract {

    interface View2 extends MvpView {

        /**
         * render element
         *
         * @param element loaded element
         */
        void showElement(BaseElement element);

        /**
         * render version info
         *
         * @param info current version info
         */
        void showVersion(VersionInfo info);

        /**
         * render children
         *
         * @param children children of the user
         */
        void showChildren(List<ChildInfo> children);

        /**
         * render child data
         *
         * @param child current child object
         */
        void showChildInfo(ChildInfo child);

        /**
         * render page data
         *
         * @param configData config data
         */
        void showConfigData(ConfigData configData);

        /**
         * render saved index data
         *
         * @param indexes saved indexes
         */
        void showIndexes(List<Integer> indexes);

        /**
         * render recommend flag
         *
         * @param recommend recommend flag
         */
        void showRecommend(boolean recommend);

        /**
         * render element list data
         *
         * @param serverElements element list data
         */
        void showElements(List<BaseElement> serverElements);

        /**
         * get current growth type
         *
         * @return growth type id
         */
        int getGrowthType();

        /**
         * get current child record
         *
         * @return child object
         */
        ChildInfo getCurrentChild();

        /**
         * ask the user to fill in the profile
         */
        void showProfileFillDialog();
    }

    /**
     * Presenter side; loadElementList, switchChild and loadGrowthData each consume the new-user
     * flag.
     */
    interface Presenter extends MvpPresenter<View2> {
        /**
         * 加载第一个元素
         */
        void loadFirstElement();

        /**
         * 检查版本并且显示
         */
        void checkVersion();

        /**
         * 获取元素列表
         */
        void loadElementList();

        /**
         * 刷新孩子数据
         */
        void refreshChildren();

        /**
         * 切换孩子
         */
        void switchChild();

        /**
         * On success this reloads the growth data; errors are ignored.
         */
        void submitRecommendCode(String event, String recommendCode);

        void loadGrowthData();

        @Deprecated
        void checkRecommend();

        /**
         * Does nothing while the session has profile checking disabled.
         */
        void checkProfileFill();
    }
}
