/*
 * Implements LocalDataSource on one greenDAO session, opened in the constructor and shared by
 * every method. loadMessage, loadMessagePage, saveChartStandardData and loadChartStandardData wrap
 * their work in Observable.fromCallable, so it runs on subscription, on the subscriber's
 * scheduler. The count methods, saveMessage and queryChartData run at once on the calling thread.
 * Message reads and counts are limited to ParamsFactory.getUserId() as it stands at that moment.
 * Linked questions live in their own table; they are inserted with the message and looked up again
 * by the comma-separated ids in its linkId.
 */
package com.ralvedex.Main.localdata;

import com.ralvedex.Main.data.model.ChartStandardData;
import com.ralvedex.Main.data.model.ChartStandardDataDao;
import com.ralvedex.Main.data.model.DaoMaster;
import com.ralvedex.Main.data.model.DaoSession;
import com.ralvedex.Main.data.model.LocalIMMessage;
import com.ralvedex.Main.data.model.LocalIMMessageDao;
import com.ralvedex.Main.data.model.LocalLinkedQuestion;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.util.CollectionUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 基于GreenDao的本地数据源实现类
 */
@Singleton
public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * Shared session; each method fetches its DAOs from it per call.
     */
    private final DaoSession daoSession;

    @Inject
    public LocalDataSourceImpl(DatabaseHelper databaseHelper) {
        // getWritableDatabase opens the file and runs the helper's create or upgrade step if
        // needed, so constructing this class touches disk.
        DaoMaster daoMaster = new DaoMaster(databaseHelper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    @Override
    public Long countChartStandardData() {
        return daoSession.getChartStandardDataDao().count();
    }

    /**
     * Synchronous twin of loadChartStandardData with identical conditions, returning the list
     * directly.
     */
    public List<ChartStandardData> queryChartData(String standard, String dataType, String gender,
                                                  int from, int to) {
        QueryBuilder<ChartStandardData> builder = daoSession.getChartStandardDataDao().queryBuilder();
        builder.where(ChartStandardDataDao.Properties.GrowthStandard.eq(standard));
        builder.where(ChartStandardDataDao.Properties.GrowthDataTypeEnum.eq(dataType));
        builder.where(ChartStandardDataDao.Properties.Gender.eq(gender));
        // between is inclusive at both ends: from 0 and to 12 keep rows whose PerAge is 0, 12 or
        // anything between, sorted by PerAge ascending.
        builder.where(ChartStandardDataDao.Properties.PerAge.between(from, to));
        builder.orderAsc(ChartStandardDataDao.Properties.PerAge);
        return builder.list();
    }

    @Override
    public Observable<LocalIMMessage> loadMessage(final Long id) {
        return Observable.fromCallable(new Callable<LocalIMMessage>() {
            @Override
            public LocalIMMessage call() throws Exception {
                // load returns null for an unknown id, and RxJava 2 fromCallable reports that null
                // as an error instead of emitting an item.
                return daoSession.getLocalIMMessageDao().load(id);
            }
        });
    }

    @Override
    public Observable<List<LocalIMMessage>> loadMessagePage(final int page) {
        return Observable.fromCallable(new Callable<List<LocalIMMessage>>() {
            @Override
            public List<LocalIMMessage> call() throws Exception {
                final int PAGE_SIZE = 10;
                QueryBuilder<LocalIMMessage> builder = daoSession.getLocalIMMessageDao().queryBuilder();
                // Pages start at 1 and run newest first by Id. Page 1 skips 0 rows; page 3 skips
                // 20 and returns rows 21 to 30 of this user's messages.
                builder.orderDesc(LocalIMMessageDao.Properties.Id).limit(PAGE_SIZE)
                        .offset((page - 1) * PAGE_SIZE)
                        .where(LocalIMMessageDao.Properties.UserId.eq(ParamsFactory.getUserId()));

                List<LocalIMMessage> localMessages = builder.list();
                for (LocalIMMessage message :
                        localMessages) {
                    // Only type 0 messages that carry a linkId get a rebuilt linkedQuestionList;
                    // other messages are returned as loaded.
                    if (message.getType() == 0 && message.getLinkId() != null) {
                        message.linkedQuestionList = new ArrayList<>();
                        // A linkId of 12,15 loads question 12 and then 15. Ids with no stored
                        // question are skipped, so the list can be shorter than the id count.
                        String[] ids = message.getLinkId().split(",");
                        for (int i = 0; i < ids.length; i++) {
                            LocalLinkedQuestion linkedQuestion = daoSession.getLocalLinkedQuestionDao().load(ids[i]);
                            if (linkedQuestion != null) {
                                message.linkedQuestionList.add(linkedQuestion);
                            }
                        }
                    }
                }
                return localMessages;
            }
        });

    }

    @Override
    public Long countMessages() {
        QueryBuilder<LocalIMMessage> builder = daoSession.getLocalIMMessageDao().queryBuilder();
        // Counts only the current user's messages, matching the scope of loadMessagePage.
        builder.where(LocalIMMessageDao.Properties.UserId.eq(ParamsFactory.getUserId()));
        return builder.count();
    }

    @Override
    public Long saveMessage(LocalIMMessage message) {

        //关联问题插入前先查询是否已经存在,如果存在就不插入了
        List<LocalLinkedQuestion> localLinkedQuestionsList = message.linkedQuestionList;
        // Each linked question is inserted only when no row with its id exists, so a question
        // shared by several messages is stored once.
        if (localLinkedQuestionsList != null && localLinkedQuestionsList.size() != 0) {
            for (LocalLinkedQuestion question :
                    localLinkedQuestionsList) {
                LocalLinkedQuestion localQuestion = daoSession.getLocalLinkedQuestionDao().load(question.getId());
                if (localQuestion == null) {
                    daoSession.getLocalLinkedQuestionDao().insert(question);
                }

            }
        }
        // Inserts the message itself after its questions and returns the new row id.
        return daoSession.getLocalIMMessageDao().insert(message);

    }

    @Override
    public Observable<Boolean> saveChartStandardData(final List<ChartStandardData> chartStandardData) {
        return Observable.fromCallable(() -> {
            // Null or empty input returns false and leaves the existing table untouched.
            if (CollectionUtils.isEmpty(chartStandardData)) {
                return false;
            }

            // Replaces the whole table: all old rows are deleted, then the new list is inserted in
            // one transaction.
            daoSession.getChartStandardDataDao().deleteAll();
            daoSession.getChartStandardDataDao().insertInTx(chartStandardData);
            // True only when the row count now equals the list size, for example 500 items and 500
            // rows.
            return chartStandardData.size() == daoSession.getChartStandardDataDao().count();
        });
    }

    @Override
    public Observable<List<ChartStandardData>> loadChartStandardData(String standard, String dataType, String gender,
                                                            int from, int to) {
        return Observable.fromCallable(() -> {
            QueryBuilder<ChartStandardData> builder = daoSession.getChartStandardDataDao().queryBuilder();
            builder.where(ChartStandardDataDao.Properties.GrowthStandard.eq(standard));
            builder.where(ChartStandardDataDao.Properties.GrowthDataTypeEnum.eq(dataType));
            builder.where(ChartStandardDataDao.Properties.Gender.eq(gender));
            builder.where(ChartStandardDataDao.Properties.PerAge.between(from, to));
            builder.orderAsc(ChartStandardDataDao.Properties.PerAge);
            return builder.list();
        });
    }
}
