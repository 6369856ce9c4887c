/* Stand-in for MVPArms' BaseModel (com.jess.arms.mvp), written from this app's calls. */
package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Base of the app's models: holds the repository manager that hands out the Retrofit services.
 * The presenter adds the model as an observer of the view's lifecycle, so subclasses may use
 * {@code @OnLifecycleEvent} methods.
 */
public class BaseModel implements IModel, LifecycleObserver {

    /**
     * Unlike MVPArms' BaseModel, this stub has no ON_DESTROY method that removes the model from
     * the lifecycle.
     */
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
