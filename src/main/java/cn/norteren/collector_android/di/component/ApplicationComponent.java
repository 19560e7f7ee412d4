/*
 * An application-scoped component built from ApplicationModule. It exposes the application Context
 * and the RetrofitManager, both tagged with the Application context-life qualifier, and the
 * activity component reads the context from it.
 */
package cn.norteren.collector_android.di.component;

import android.content.Context;

import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.di.module.ApplicationModule;
import cn.norteren.collector_android.di.scope.ContextLife;
import cn.norteren.collector_android.di.scope.PerApp;

import dagger.Component;

@PerApp
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    @ContextLife("Application")
    Context getApplicationContext();

    @ContextLife("Application")
    RetrofitManager getRetrofitManager();
}
