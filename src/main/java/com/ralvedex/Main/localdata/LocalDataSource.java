/*
 * Contract for local storage of chat messages and growth-chart reference data. The count methods
 * and saveMessage answer directly. Loads and the chart save return RxJava Observables, so their
 * work runs only when subscribed.
 */
package com.ralvedex.Main.localdata;

import com.ralvedex.Main.data.model.ChartStandardData;
import com.ralvedex.Main.data.model.LocalIMMessage;

import io.reactivex.Observable;

import java.util.List;

interface LocalDataSource {

    Long countMessages();

    /**
     * 根据分页记录查消息记录
     */
    Observable<List<LocalIMMessage>> loadMessagePage(int page);

    /**
     * 保存聊天对话
     */
    Long saveMessage(LocalIMMessage message);

    /**
     * 根据ID查消息记录
     */
    Observable<LocalIMMessage> loadMessage(Long localId);

    /**
     * 获取生长发育的表条目数量
     * @return 条目数量
     */
    Long countChartStandardData();

    /**
     * 保存生长发育的图表数据
     */
    Observable<Boolean> saveChartStandardData(List<ChartStandardData> chartStandardData);

    /**
     * 查询某个年龄段内的图表数据
     */
    Observable<List<ChartStandardData>> loadChartStandardData(String standard, String dataType,
                                                     String gender, int from, int to);
}
