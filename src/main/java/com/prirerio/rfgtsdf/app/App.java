/*
 * Application subclass that keeps a static reference to itself and opens the greenDAO database
 * once at start-up.
 */
package com.prirerio.rfgtsdf.app;

import android.app.Application;
import android.content.Context;

import com.bridenia.utils.AppManager;
import com.prirerio.rfgtsdf.greendao.db.DaoMaster;
import com.prirerio.rfgtsdf.greendao.db.DaoSession;

public class App extends Application {
    private static App instance;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before anything else, so SpUtils and ToastUtils, which read getAppContext,
        // work from here on; earlier calls get null.
        instance = this;
        registerActivityLifecycleCallbacks(AppManager.lifecycleCallbacks);
        // DevOpenHelper drops and recreates every table when SCHEMA_VERSION changes, which erases
        // stored history rows.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "loan.db").getWritableDb()).newSession();
    }

    public static Context getAppContext() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
