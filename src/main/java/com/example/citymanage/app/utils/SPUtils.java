package com.example.citymanage.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Keeps one object per class in SharedPreferences as JSON, under the class's full name, e.g. the
 * PowerEntity saved by MainPresenter after getNewPower and read back by the screens that check a
 * permission.
 */
public class SPUtils {

    /**
     * Same preference file that MVPArms' DataHelper uses, so all app settings live in one place.
     */
    private static final String SP_NAME = "config";

    /**
     * Saves the object under its class name; a later save of the same class replaces it. A null
     * object is ignored.
     */
    public static void putObject(Context context, Object object) {
        if (context == null || object == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // The key is the object's runtime class. A subclass is saved under its own name, and
        // getObject with the base class will not find it. apply writes to disk in the background,
        // but a getObject right after already sees the new value.
        sp.edit().putString(object.getClass().getName(), new Gson().toJson(object)).apply();
    }

    /**
     * Reads back the object saved for this class, or null when none has been saved yet.
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Renaming or moving the class changes this key, so objects saved under the old name are
        // no longer found.
        String json = sp.getString(clazz.getName(), null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, clazz);
    }
}
