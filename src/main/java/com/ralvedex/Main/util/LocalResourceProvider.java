/*
 * Maps numeric function type codes to local drawable resources. Several codes share one icon, and
 * any code not listed, or null, gets the default icon.
 */
package com.ralvedex.Main.util;

import com.ralvedex.Main.R;

/**
 * 功能入口的本地图标：按功能的 resType 取图标，网络图片（resPic）加载前和加载失败时显示。
 */
public final class LocalResourceProvider {

    private LocalResourceProvider() {
    }

    /**
     * 没有对应图标的类型（含 null）返回默认功能图标
     */
    public static int getNewFunctionByResType(Integer resType) {
        if (resType == null) {
            return R.drawable.ic_function_default;
        }
        // Switching on the Integer unboxes it, which is why the null check above must come first.
        // For example, 303211 and 310101 both yield the feed icon, and 999999 yields the default.
        switch (resType) {
            case 301104: // 育儿问题
            case 301105: // 能不能吃
                return R.drawable.ic_function_knowledge;
            case 302101: // 找医生
            case 303221: // 免费咨询
                return R.drawable.ic_function_doctor;
            case 303211: // 辅食
            case 310101: // 喂养分析
                return R.drawable.ic_function_feed;
            case 303222: // 课程表
                return R.drawable.ic_function_timetable;
            case 303232: // 健康档案
                return R.drawable.ic_function_health_record;
            case 303233: // 消息通知
                return R.drawable.ic_function_message;
            case 303235: // 生长曲线
                return R.drawable.ic_function_growth_chart;
            case 304207: // 睡眠
                return R.drawable.ic_function_sleep;
            default:
                return R.drawable.ic_function_default;
        }
    }
}
