/*
 * Dagger module that supplies application-wide objects from the MyApplication passed to its
 * constructor. Both providers carry the PerApp scope and the Application ContextLife qualifier, so
 * a component using this module holds one application Context and one RetrofitManager.
 */
package cn.norteren.collector_android.di.module;

import android.content.Context;

import cn.norteren.collector_android.MyApplication;
import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.di.scope.ContextLife;
import cn.norteren.collector_android.di.scope.PerApp;

import dagger.Module;
import dagger.Provides;

/**
 * Application 级别的Module
 */
@Module
public class ApplicationModule {


    private MyApplication mApplication;

    public ApplicationModule(MyApplication application){
        mApplication = application;
    }

    @ContextLife("Application")
    @Provides
    @PerApp
    public Context provideApplicationContext(){
        return mApplication.getApplicationContext();
    }

    @ContextLife("Application")
    @PerApp
    @Provides
    public RetrofitManager provideRetrofitManager(){
        return new RetrofitManager();
    }

}
