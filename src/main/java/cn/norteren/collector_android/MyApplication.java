/*
 * Sets up app-wide state in onCreate: it stores itself for getInstance and getContext, initialises
 * ToastUtils with itself, and builds the Dagger ApplicationComponent from an ApplicationModule.
 * The network observable is made only when constructNetWorkObservable is called. Until then,
 * registering and unregistering observers do nothing and isNetworkActive returns false, so callers
 * must construct the observable first.
 */
package cn.norteren.collector_android;

import android.app.Application;
import android.content.Context;

import cn.norteren.baseutillibs.network.NetWorkObservable;
import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.di.component.ApplicationComponent;
import cn.norteren.collector_android.di.component.DaggerApplicationComponent;
import cn.norteren.collector_android.di.module.ApplicationModule;

/**
 * The application: builds the application component and keeps the network observable that the
 * activities register with.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private ApplicationComponent applicationComponent;

    private NetWorkObservable netWorkObservable;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext dereferences this field, so it must not be called before onCreate has run.
        instance = this;
        ToastUtils.init(this);
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Made once, on the first call; later calls keep the same observable.
     */
    public void constructNetWorkObservable() {
        if (netWorkObservable == null) {
            netWorkObservable = new NetWorkObservable(this);
        }
    }

    public void registerNetWorkObserver(NetWorkObservable.NetWorkObserver observer) {
        // Before constructNetWorkObservable runs, the observer is dropped silently and is not
        // called later, even once the observable exists.
        if (netWorkObservable != null) {
            netWorkObservable.registerObserver(observer);
        }
    }

    public void unregisterNetWorkObserver(NetWorkObservable.NetWorkObserver observer) {
        if (netWorkObservable != null) {
            netWorkObservable.unregisterObserver(observer);
        }
    }

    public boolean isNetworkActive() {
        return netWorkObservable != null && netWorkObservable.isConnected();
    }
}
