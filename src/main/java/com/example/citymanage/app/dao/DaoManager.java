package com.example.citymanage.app.dao;

import android.content.Context;

/**
 * Process-wide holder of the DaoSession over the app's local database. init must run (Splash and
 * Login call it once the user is known) before getDaoSession is used.
 */
public class DaoManager {

    /**
     * Another name opens a new, empty database file; the old data stays in the old file.
     */
    private static final String DB_NAME = "citymanage.db";

    /**
     * volatile so the double-checked lock in getInstance never hands another thread a partly built
     * instance.
     */
    private static volatile DaoManager mInstance = null;

    private DaoSession mDaoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (mInstance == null) {
            synchronized (DaoManager.class) {
                if (mInstance == null) {
                    mInstance = new DaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Opens (creating if needed) the database and builds a new session over it; each call
     * replaces the session, so its entity cache starts empty.
     */
    public synchronized void init(Context context) {
        // DevOpenHelper drops and recreates all tables when SCHEMA_VERSION rises, so stored rows
        // are lost on such an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        // Entities loaded through the old session are not in the new session's cache.
        mDaoSession = daoMaster.newSession();
    }

    /**
     * The session built by init, or null if init has not run yet.
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
