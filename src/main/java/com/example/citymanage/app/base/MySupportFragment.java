package com.example.citymanage.app.base;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;

/**
 * Base of every fragment: an MVPArms fragment that can sit on a Fragmentation stack. Fragments without a
 * presenter of their own need not set up a component.
 */
public abstract class MySupportFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment, IView {

    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public boolean onBackPressedSupport() {
        // false leaves the back press unhandled here, so it goes on to the activity; fragments
        // override this to take it.
        return false;
    }

    @Override
    public boolean isSupportVisible() {
        return mDelegate.isSupportVisible();
    }

    /** Whether the user can see this fragment now (it is added, shown and its parents too). */
    public boolean isRealVisible() {
        return isSupportVisible();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // getActivity() is null when the fragment is not attached, so messages go out only while
        // it is.
        ArmsUtils.makeText(getActivity(), message);
    }
}
