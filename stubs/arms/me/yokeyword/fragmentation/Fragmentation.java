/* Stand-in for Fragmentation's Fragmentation (me.yokeyword.fragmentation), written from this app's calls. */
package me.yokeyword.fragmentation;

import android.util.Log;

import androidx.annotation.NonNull;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

/**
 * Global settings of the fragment stacks, installed once with
 * {@code Fragmentation.builder().stackViewMode(..).debug(..).handleException(..).install()}.
 * <p>
 * A failed fragment transaction goes to the ExceptionHandler when one is set; else it is thrown in
 * debug mode and logged otherwise. The stack view mode names how a debug build would show the stack;
 * this stand-in draws no stack view.
 */
public final class Fragmentation {

    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static final String TAG = "Fragmentation";
    private static volatile Fragmentation sInstance;

    private final boolean mDebug;
    private final int mMode;
    private final ExceptionHandler mHandler;

    private Fragmentation(FragmentationBuilder builder) {
        this.mDebug = builder.debug;
        // Kept as given even without debug; the library sets NONE unless debug is on.
        this.mMode = builder.mode;
        this.mHandler = builder.handler;
    }

    public static Fragmentation getDefault() {
        Fragmentation instance = sInstance;
        if (instance == null) {
            synchronized (Fragmentation.class) {
                if (sInstance == null) {
                    sInstance = new Fragmentation(new FragmentationBuilder());
                }
                instance = sInstance;
            }
        }
        return instance;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    /** Reports an exception of a fragment transaction as the settings say. */
    void handle(@NonNull RuntimeException e) {
        if (mHandler != null) {
            mHandler.onException(e);
        } else if (mDebug) {
            throw e;
        } else {
            Log.e(TAG, "Fragment transaction failed", e);
        }
    }

    public static final class FragmentationBuilder {
        private boolean debug;
        private int mode = BUBBLE;
        private ExceptionHandler handler;

        FragmentationBuilder() {
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** {@link #NONE}, {@link #SHAKE} or {@link #BUBBLE}. */
        public FragmentationBuilder stackViewMode(int mode) {
            this.mode = mode;
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        /** Makes these the global settings. */
        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                sInstance = new Fragmentation(this);
                return sInstance;
            }
        }
    }
}
