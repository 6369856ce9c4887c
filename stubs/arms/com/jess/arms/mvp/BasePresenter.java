/* Stand-in for MVPArms' BasePresenter (com.jess.arms.mvp), written from this app's calls. */
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.simple.eventbus.EventBus;

/**
 * Base of the app's presenters.
 * <p>
 * When made, the presenter observes the lifecycle of its view (if the view is a LifecycleOwner, i.e.
 * an Activity or Fragment), so {@code @OnLifecycleEvent} methods of subclasses run; the model is added
 * as an observer too when it is a LifecycleObserver. It registers itself with the event bus so its
 * {@code @Subscriber} methods receive events. {@link #onDestroy()} undoes all of that.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {

    protected final String TAG = getClass().getSimpleName();

    protected M mModel;
    protected V mRootView;

    private Lifecycle mObservedLifecycle;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
        if (mRootView instanceof LifecycleOwner) {
            mObservedLifecycle = ((LifecycleOwner) mRootView).getLifecycle();
            mObservedLifecycle.addObserver(this);
            if (mModel instanceof LifecycleObserver) {
                mObservedLifecycle.addObserver((LifecycleObserver) mModel);
            }
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /** Whether this presenter receives event-bus events; true unless a subclass says otherwise. */
    public boolean useEventBus() {
        return true;
    }

    /**
     * This stub has no CompositeDisposable; MVPArms' presenter also offers addDispose() and clears
     * those disposables in onDestroy().
     */
    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mObservedLifecycle != null) {
            mObservedLifecycle.removeObserver(this);
            if (mModel instanceof LifecycleObserver) {
                mObservedLifecycle.removeObserver((LifecycleObserver) mModel);
            }
            mObservedLifecycle = null;
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
