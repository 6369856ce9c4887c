/* Stand-in for Fragmentation's SupportFragmentDelegate (me.yokeyword.fragmentation), written from this app's calls. */
package me.yokeyword.fragmentation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * What an {@link ISupportFragment} does through its delegate: tell whether the user sees it, and move
 * on the host Activity's stack.
 */
public class SupportFragmentDelegate {

    private final Fragment mFragment;

    public SupportFragmentDelegate(@NonNull ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException("An ISupportFragment must be an androidx Fragment");
        }
        this.mFragment = (Fragment) support;
    }

    /**
     * True while the fragment is resumed, not hidden, meant to be seen (user-visible hint, as pagers
     * set it) and its parent fragment, if any, is visible too.
     */
    @SuppressWarnings("deprecation")
    public boolean isSupportVisible() {
        if (!mFragment.isAdded() || !mFragment.isResumed() || mFragment.isHidden()
                || !mFragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = mFragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    public void start(@NonNull ISupportFragment toFragment) {
        activityDelegate().start(toFragment);
    }

    public void startWithPop(@NonNull ISupportFragment toFragment) {
        activityDelegate().startWithPop(toFragment);
    }

    public void pop() {
        activityDelegate().pop();
    }

    private SupportActivityDelegate activityDelegate() {
        FragmentActivity activity = mFragment.getActivity();
        if (!(activity instanceof ISupportActivity)) {
            throw new IllegalStateException("The fragment's Activity is not an ISupportActivity");
        }
        return ((ISupportActivity) activity).getSupportDelegate();
    }
}
