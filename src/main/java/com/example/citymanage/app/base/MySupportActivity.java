package com.example.citymanage.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of every screen: an MVPArms activity (component, layout, bindings, presenter) that also keeps a
 * Fragmentation stack. {@link #activity} is this screen, for the many places that need it as a Context.
 */
public abstract class MySupportActivity<P extends IPresenter> extends BaseActivity<P> implements ISupportActivity, IView {

    /**
     * Set in onCreate before super.onCreate, so it is ready when the framework's layout and data
     * setup runs.
     */
    public Activity activity;

    /**
     * All Fragmentation calls of this screen go through this one delegate, which holds the
     * fragment stack.
     */
    private final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        activity = this;
        // The route's extras go into the @Autowired fields before initData reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onBackPressed() {
        // Back goes through the delegate so fragments on the stack get it before this screen does.
        mDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        // Puts the first fragment into containerId; later start calls stack on top of it.
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        // Opens toFragment and removes the current top, so back does not return to it.
        mDelegate.startWithPop(toFragment);
    }

    public void pop() {
        mDelegate.pop();
    }

    public ISupportFragment getTopFragment() {
        return mDelegate.getTopFragment();
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or no input manager does nothing; any view in the window gives the token
        // needed.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The screens take the answer through EasyPermissions' callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        // Closes only this screen.
        finish();
    }
}
