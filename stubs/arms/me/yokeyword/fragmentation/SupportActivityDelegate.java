/* Stand-in for Fragmentation's SupportActivityDelegate (me.yokeyword.fragmentation), written from this app's calls. */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment stack of an {@link ISupportActivity}, kept in the Activity's FragmentManager.
 * <p>
 * The stack is the fragments this delegate added (tagged {@value #TAG_PREFIX}&lt;class&gt;), oldest first;
 * other fragments of the Activity (pagers, dialogs) are not part of it. The newest is the top and the
 * only one shown; each transaction runs at once ({@code commitNow}), so {@link #getTopFragment()} is
 * right straight after a call. The stack lives in the FragmentManager, so it outlasts a re-creation of
 * the Activity.
 */
public class SupportActivityDelegate {

    static final String TAG_PREFIX = "fragmentation:";
    static final String ARG_CONTAINER = "fragmentation_arg_container";

    private final FragmentActivity mActivity;
    private final ISupportActivity mSupport;

    public SupportActivityDelegate(@NonNull ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException("An ISupportActivity must be a FragmentActivity");
        }
        this.mSupport = support;
        this.mActivity = (FragmentActivity) support;
    }

    /** Puts the first fragment of the stack into the container view. */
    public void loadRootFragment(@IdRes int containerId, @NonNull ISupportFragment toFragment) {
        Fragment to = asFragment(toFragment);
        setContainer(to, containerId);
        // The library tags a fragment with its class name alone; the prefix here marks the stack's
        // members.
        run(getFragmentManager().beginTransaction()
                .add(containerId, to, TAG_PREFIX + to.getClass().getName()));
    }

    /** Puts a fragment on top of the stack; the one below is hidden. */
    public void start(@NonNull ISupportFragment toFragment) {
        Fragment top = requireTop();
        if (top == null) {
            return;
        }
        Fragment to = asFragment(toFragment);
        int containerId = getContainer(top);
        setContainer(to, containerId);
        // The library records each start on the FragmentManager back stack; this stub records none
        // and rebuilds the stack from tags in stack().
        run(getFragmentManager().beginTransaction()
                .add(containerId, to, TAG_PREFIX + to.getClass().getName())
                .hide(top));
    }

    /** Replaces the top of the stack by a fragment (the stack does not grow). */
    public void startWithPop(@NonNull ISupportFragment toFragment) {
        Fragment top = requireTop();
        if (top == null) {
            return;
        }
        Fragment to = asFragment(toFragment);
        int containerId = getContainer(top);
        setContainer(to, containerId);
        run(getFragmentManager().beginTransaction()
                .remove(top)
                .add(containerId, to, TAG_PREFIX + to.getClass().getName()));
    }

    /** Removes the top fragment and shows the one below it. */
    public void pop() {
        List<Fragment> stack = stack();
        if (stack.isEmpty()) {
            return;
        }
        Fragment top = stack.get(stack.size() - 1);
        FragmentTransaction transaction = getFragmentManager().beginTransaction().remove(top);
        if (stack.size() > 1) {
            transaction.show(stack.get(stack.size() - 2));
        }
        run(transaction);
    }

    /** The top of the stack, or null when the stack is empty. */
    @Nullable
    public ISupportFragment getTopFragment() {
        List<Fragment> stack = stack();
        return stack.isEmpty() ? null : (ISupportFragment) stack.get(stack.size() - 1);
    }

    /**
     * What the Activity's {@code onBackPressed()} calls: the top fragment may take the back press
     * ({@link ISupportFragment#onBackPressedSupport()}); otherwise the Activity's
     * {@link ISupportActivity#onBackPressedSupport()} runs.
     */
    public void onBackPressed() {
        ISupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        mSupport.onBackPressedSupport();
    }

    /** The default back: pop when the stack has more than one fragment, else finish the Activity. */
    public void onBackPressedSupport() {
        if (stack().size() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    FragmentManager getFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    private List<Fragment> stack() {
        List<Fragment> stack = new ArrayList<>();
        for (Fragment f : getFragmentManager().getFragments()) {
            if (f instanceof ISupportFragment && f.getTag() != null && f.getTag().startsWith(TAG_PREFIX)
                    && !f.isRemoving()) {
                stack.add(f);
            }
        }
        return stack;
    }

    @Nullable
    private Fragment requireTop() {
        List<Fragment> stack = stack();
        if (stack.isEmpty()) {
            Fragmentation.getDefault().handle(
                    new IllegalStateException("No root fragment: call loadRootFragment first"));
            return null;
        }
        return stack.get(stack.size() - 1);
    }

    private void run(FragmentTransaction transaction) {
        try {
            transaction.commitNowAllowingStateLoss();
        } catch (RuntimeException e) {
            Fragmentation.getDefault().handle(e);
        }
    }

    private static Fragment asFragment(ISupportFragment fragment) {
        if (!(fragment instanceof Fragment)) {
            throw new IllegalArgumentException("An ISupportFragment must be an androidx Fragment");
        }
        return (Fragment) fragment;
    }

    private static void setContainer(Fragment fragment, int containerId) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        args.putInt(ARG_CONTAINER, containerId);
    }

    private static int getContainer(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args != null && args.containsKey(ARG_CONTAINER)) {
            return args.getInt(ARG_CONTAINER);
        }
        return fragment.getId();
    }
}
