/* Stand-in for BasePopup 2.x's BasePopupWindow, written from this app's calls (over android.widget.PopupWindow). */
package razerdp.basepopup;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import java.lang.ref.WeakReference;

/**
 * Popup whose content comes from {@link #onCreateContentView()}; the content exists (and
 * {@link #onViewCreated} has run) once the constructor returns. Shown next to an anchor view, or
 * in the window of the context's activity (for a non-activity context, the last resumed activity).
 */
public abstract class BasePopupWindow {

    private static WeakReference<Activity> sResumedActivity = new WeakReference<>(null);
    private static boolean sTracking;

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final View mContentView;
    private View mLinkedView;
    private int mPopupGravity = Gravity.NO_GRAVITY;
    private int mOffsetX;
    private int mOffsetY;
    private int mBackgroundColor = Color.parseColor("#8f000000");
    private boolean mAlignBackground;
    private PopupWindow mMask;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupWindow(Context context, int width, int height) {
        mContext = context;
        trackActivities(context);
        mContentView = onCreateContentView();
        mPopupWindow = new PopupWindow(mContentView, width, height, true) {
            @Override
            public void dismiss() {
                // every way of closing (call, outside touch, back key) asks the listener first
                if (mOnDismissListener == null || mOnDismissListener.onBeforeDismiss()) {
                    super.dismiss();
                }
            }
        };
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(() -> {
            if (mMask != null) {
                mMask.dismiss();
                mMask = null;
            }
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        onViewCreated(mContentView);
    }

    private static void trackActivities(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            sResumedActivity = new WeakReference<>(activity);
        }
        if (!sTracking && context.getApplicationContext() instanceof Application) {
            sTracking = true;
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                    new Application.ActivityLifecycleCallbacks() {
                        @Override public void onActivityResumed(Activity a) {
                            sResumedActivity = new WeakReference<>(a);
                        }
                        @Override public void onActivityCreated(Activity a, Bundle b) { }
                        @Override public void onActivityStarted(Activity a) { }
                        @Override public void onActivityPaused(Activity a) { }
                        @Override public void onActivityStopped(Activity a) { }
                        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                        @Override public void onActivityDestroyed(Activity a) { }
                    });
        }
    }

    /**
     * Started with the app (declared in the manifest, as the library's own start-up provider is), so
     * the activities are tracked from the start and a popup built with the application context
     * shows over the current screen.
     */
    public static class Tracker extends ContentProvider {
        @Override public boolean onCreate() {
            sTracking = false; // the app starts: track its activities
            trackActivities(getContext());
            return true;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Builds the popup's content, usually with {@link #createPopupById}. */
    public abstract View onCreateContentView();

    /** Called once the content view exists, at the end of construction. */
    public void onViewCreated(View contentView) {
    }

    /** Played on the content each time the popup shows. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** Not played: the stand-in closes at once so a dismiss is finished when the call returns. */
    protected Animation onCreateDismissAnimation() {
        // Nothing in this class calls this method, whereas the library plays the returned
        // animation on the content before the popup closes.
        return null;
    }

    public View createPopupById(@LayoutRes int layoutId) {
        // inflated into a throw-away parent so the layout's own LayoutParams are kept
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public View getContentView() {
        return mContentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    /** The mask behind the popup: the whole window, or from the anchor down when aligned. */
    private void showMask(View anchor, View root) {
        if (Color.alpha(mBackgroundColor) == 0) {
            return;
        }
        View mask = new View(mContext);
        mask.setBackgroundColor(mBackgroundColor);
        mMask = new PopupWindow(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        mMask.setTouchable(false);
        if (mAlignBackground && anchor != null) {
            mMask.showAsDropDown(anchor);
        } else {
            mMask.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /** Shows in the activity's window, placed by the popup gravity (centre by default). */
    public void showPopupWindow() {
        showPopupWindow((View) null);
    }

    /** Shows next to the anchor: below it by default, or on the side the popup gravity names. */
    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            return;
        }
        if (anchor == null && mLinkedView != null) {
            anchor = mLinkedView;
        }
        if (anchor != null && anchor.getWindowToken() != null) {
            showMask(anchor, anchor.getRootView());
            if (mPopupGravity == Gravity.NO_GRAVITY || (mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                mPopupWindow.showAsDropDown(anchor, mOffsetX, mOffsetY);
            } else {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int x = location[0] + mOffsetX;
                int y = location[1] + mOffsetY;
                if ((mPopupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                    x += anchor.getWidth() - mContentView.getMeasuredWidth();
                }
                if ((mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                    y -= mContentView.getMeasuredHeight();
                }
                mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
            }
        } else {
            Activity activity = findActivity(mContext);
            if (activity == null) {
                activity = sResumedActivity.get();
            }
            if (activity == null) {
                Log.w("BasePopupWindow", "no activity known to show the popup in");
                return;
            }
            View root = activity.getWindow().getDecorView();
            showMask(null, root);
            int gravity = mPopupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : mPopupGravity;
            mPopupWindow.showAtLocation(root, gravity, mOffsetX, mOffsetY);
        }
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    /** Closes the popup (at once, without the dismiss animation) unless onBeforeDismiss refuses. */
    public void dismiss() {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /** Colour of the mask behind the popup. */
    public BasePopupWindow setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    /** Blurring the screen behind is a renderer effect; the stand-in keeps the plain mask. */
    public BasePopupWindow setBlurBackgroundEnable(boolean blur) {
        return this;
    }

    /** true: touches outside reach the views below. */
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        mPopupWindow.setTouchModal(!touchable);
        return this;
    }

    /** true: a touch outside closes the popup. */
    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        mPopupWindow.setOutsideTouchable(dismiss);
        return this;
    }

    /** false: the back key does not close the popup. */
    public BasePopupWindow setBackPressEnable(boolean enable) {
        mPopupWindow.setFocusable(enable);
        return this;
    }

    /** Whether the mask starts below the anchor rather than covering the whole window. */
    public BasePopupWindow setAlignBackground(boolean align) {
        mAlignBackground = align;
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mPopupGravity = gravity;
        return this;
    }

    public BasePopupWindow setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    public BasePopupWindow setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    /** Anchors the popup to this view when shown without one; null unlinks. */
    public BasePopupWindow linkTo(View anchorView) {
        mLinkedView = anchorView;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    /** Dismiss callback; onBeforeDismiss may refuse the dismiss by returning false. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        public boolean onBeforeDismiss() {
            return true;
        }
    }
}
