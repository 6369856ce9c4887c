/* Stand-in for MVPArms' DataHelper (com.jess.arms.utils), written from this app's calls. */
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.jess.arms.integration.AppManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Small stored values in the SharedPreferences file {@value #SP_NAME} (private mode). Objects are
 * serialised (Java serialisation, Base64) into the same file, so they must be Serializable.
 */
public final class DataHelper {

    public static final String SP_NAME = "config";

    private DataHelper() {
    }

    /** The preferences; a null context (no screen up) means the Application's. */
    private static SharedPreferences prefs(@Nullable Context context) {
        // This stub falls back to the Application for a null context; MVPArms' DataHelper needs a
        // context on its first call and caches those preferences.
        Context ctx = context != null ? context : AppManager.getAppManager().getApplication();
        if (ctx == null) {
            throw new IllegalStateException("No context for the preferences");
        }
        return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** The stored text, or null. */
    @Nullable
    public static String getStringSF(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void setStringSF(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored number, or -1. */
    public static int getIntergerSF(Context context, String key) {
        return prefs(context).getInt(key, -1);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void removeSF(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /** Stores a Serializable object; false when it can't be serialised. */
    public static <T> boolean saveDeviceData(Context context, String key, T device) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(device);
            out.flush();
            String encoded = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            prefs(context).edit().putString(key, encoded).apply();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The object stored with {@link #saveDeviceData}, or null when there is none (or it can't be read). */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T> T getDeviceData(Context context, String key) {
        String encoded = prefs(context).getString(key, null);
        if (encoded == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
