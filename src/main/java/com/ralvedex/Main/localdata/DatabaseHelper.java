/*
 * Opens the greenDAO database whose file name is injected, leaving table creation and upgrade
 * handling to DaoMaster.OpenHelper.
 */
package com.ralvedex.Main.localdata;

import android.content.Context;

import com.ralvedex.Main.data.model.DaoMaster;
import com.ralvedex.Main.inject.AppContextQualifier;
import com.ralvedex.Main.inject.ServiceQualifier;

import timber.log.Timber;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库帮助类
 */

@Singleton
public class DatabaseHelper extends DaoMaster.OpenHelper {


    @Inject
    public DatabaseHelper(@AppContextQualifier Context context, @ServiceQualifier String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The parent's upgrade handling runs first; the debug log then records the old and new
        // schema versions.
        super.onUpgrade(db, oldVersion, newVersion);
        Timber.d("OLD_VERSION : %d, NEW_VERSION : %d", oldVersion, newVersion);
    }
}
