/* Stand-in for MVPArms' BaseApplication and its AppDelegate (com.jess.arms.base), written from this app's calls. */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application (named in the manifest's {@code <application android:name>}).
 * <ol>
 * <li>attachBaseContext: reads the ConfigModule classes named in the manifest
 * ({@code <meta-data android:name="<class>" android:value="ConfigModule"/>}), collects the
 * AppLifecycles they inject and calls their {@code attachBaseContext}.</li>
 * <li>onCreate: starts the activity tracking of {@link AppManager}, lets every ConfigModule fill a
 * {@link GlobalConfigModule}, builds the {@link AppComponent} from it ({@link #buildAppComponent}) and
 * then calls the AppLifecycles' {@code onCreate}.</li>
 * <li>onTerminate: calls the AppLifecycles' {@code onTerminate}.</li>
 * </ol>
 */
public class BaseApplication extends Application implements App {

    private List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mModules = new ManifestParser(this).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A new Application is a new process: nothing of an earlier one (as in a JVM that hosts
        // several runs one after the other) may still be registered.
        EventBus.getDefault().clear();
        AppManager.getAppManager().init(this);

        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        mAppComponent = buildAppComponent(this, builder.build());

        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    /**
     * Makes the app-wide objects from the options and puts them into the AppComponent. The OkHttp
     * client and the Retrofit are made when the first Retrofit service is asked for.
     */
    @NonNull
    private static AppComponent buildAppComponent(@NonNull Application application, @NonNull GlobalConfigModule config) {
        Gson gson = AppModule.provideGson(application, config);
        IRepositoryManager repositoryManager = new RepositoryManager(() -> ClientModule.provideRetrofit(
                ClientModule.provideClient(application, config), gson, config));
        return DaggerAppComponent.builder()
                .application(application)
                .appManager(AppManager.getAppManager())
                .repositoryManager(repositoryManager)
                .rxErrorHandler(ClientModule.provideRxErrorHandler(application, config))
                .imageLoader(new ImageLoader())
                .gson(gson)
                .build();
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is not built yet: BaseApplication.onCreate has not run");
        }
        return mAppComponent;
    }
}
