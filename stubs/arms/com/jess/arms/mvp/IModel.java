/* Stand-in for MVPArms' IModel (com.jess.arms.mvp), written from this app's calls. */
package com.jess.arms.mvp;

/** The data side of a screen. */
public interface IModel {

    /** Called by the presenter when it is destroyed. */
    void onDestroy();
}
