/* Stand-in for MVPArms' BaseActivity and its ActivityDelegate (com.jess.arms.base), written from this app's calls. */
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's Activities. In {@link #onCreate}:
 * <ol>
 * <li>{@link #setupActivityComponent(AppComponent)} with the Application's AppComponent (the screen
 * builds its Dagger component there and injects itself, which makes {@link #mPresenter});</li>
 * <li>the content view from {@link #initView(Bundle)} (none when it returns 0), and ButterKnife binds
 * the views (the checked-in {@code X_ViewBinding} classes);</li>
 * <li>registration with the event bus when {@link #useEventBus()} (so {@code @Subscriber} methods of the
 * Activity receive events);</li>
 * <li>{@link #initData(Bundle)}.</li>
 * </ol>
 * {@link #onDestroy} unbinds the views, unregisters from the bus and destroys the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    private Unbinder mUnbinder;
    private boolean mRegisteredOnBus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
            mRegisteredOnBus = true;
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mRegisteredOnBus) {
            EventBus.getDefault().unregister(this);
            mRegisteredOnBus = false;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /** Whether this Activity receives event-bus events; true unless a subclass says otherwise. */
    public boolean useEventBus() {
        return true;
    }

    /** Builds the screen's Dagger component and injects this Activity (or just reads what it needs). */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout of the screen, or 0 for none. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /** Fills the screen; the views are bound and the presenter is there. */
    public abstract void initData(@Nullable Bundle savedInstanceState);
}
