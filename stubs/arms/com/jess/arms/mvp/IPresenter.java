/* Stand-in for MVPArms' IPresenter (com.jess.arms.mvp), written from this app's calls. */
package com.jess.arms.mvp;

/** The logic of a screen, owned by its Activity or Fragment. */
public interface IPresenter {

    /** Called once when the presenter is made. */
    void onStart();

    /** Called by the owning Activity/Fragment when it is destroyed. */
    void onDestroy();
}
