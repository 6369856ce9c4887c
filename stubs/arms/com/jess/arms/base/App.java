/* Stand-in for MVPArms' App (com.jess.arms.base), written from this app's calls. */
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/** An Application that holds the app-wide Dagger component. */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
