/*
 * Turns a today-task button into navigation. For the three completion codes dispatchTask does
 * nothing. For any other code it copies the task into a SystemMessageElement whose resType is the
 * action code and hands it to ElementClickHandler, which picks the page. For video actions it
 * first records the task in TodayTaskEvent's static fields.
 */
package com.ralvedex.Main.navigation;

import android.content.Context;

import com.ralvedex.Main.data.model.Element.TodayTaskDetailElement;
import com.ralvedex.Main.data.model.SystemMessageElement;
import com.ralvedex.Main.event.TodayTaskEvent;
import com.ralvedex.Main.listview.ElementClickHandler;

/**
 * 今日任务按钮的动作：按钮的 actionCode 按 resType 交给 ElementClickHandler 跳转，任务对象（objectId）
 * 为要打开的资源。完成类按钮（304201、304202、304211）不跳转，由任务行提交完成。
 */
public final class TodayTaskActions {

    private TodayTaskActions() {
    }

    public static void dispatchTask(Context context, int actionCode, TodayTaskDetailElement task) {
        switch (actionCode) {
            case 304201:
            case 304202:
            case 304211:
                break;
            default: {
                // 提醒类任务（304210）打开提醒详情，需要 SystemMessageElement 的 canCreatReservation
                SystemMessageElement target = new SystemMessageElement();
                target.resType = actionCode;
                // objectId is preferred as the opened resource. If it is null the task's own resId
                // is used, so resId is null only when both are null.
                target.resId = task.objectId != null ? task.objectId : task.resId;
                target.resName = task.resName;
                target.objectId = task.objectId;
                // Boolean.TRUE.equals maps a null canCreatReservation to false instead of failing
                // on unboxing.
                target.setCanCreatReservation(Boolean.TRUE.equals(task.canCreatReservation));
                // 看视频的任务在视频播完后由 VideoPlayerManager 发送完成事件
                if (actionCode == 319003 || actionCode == 301203 || actionCode == 301211) {
                    TodayTaskEvent.mTaskType = "video";
                    TodayTaskEvent.mCurrResId = task.resId;
                    TodayTaskEvent.mCurrObjId = task.objectId;
                }
                ElementClickHandler.getInstance().handleClick(context, target, null, null);
                break;
            }
        }
    }
}
