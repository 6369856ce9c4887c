/* Stand-in for MVPArms' AppComponent (com.jess.arms.di.component), written from this app's calls. */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide Dagger component; the screens' components depend on it
 * ({@code @Component(dependencies = AppComponent.class)}) and get these objects from it.
 * <p>
 * {@link com.jess.arms.base.BaseApplication} makes the objects (with AppModule and ClientModule, from
 * the options in GlobalConfigModule) and hands them to the builder of DaggerAppComponent (made by
 * dagger-compiler). The component has no Dagger modules, so dagger-compiler writes nothing for it but
 * DaggerAppComponent.
 */
@Singleton
@Component
public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        @BindsInstance
        Builder appManager(AppManager appManager);

        @BindsInstance
        Builder repositoryManager(IRepositoryManager repositoryManager);

        @BindsInstance
        Builder rxErrorHandler(RxErrorHandler rxErrorHandler);

        @BindsInstance
        Builder imageLoader(ImageLoader imageLoader);

        @BindsInstance
        Builder gson(Gson gson);

        AppComponent build();
    }
}
