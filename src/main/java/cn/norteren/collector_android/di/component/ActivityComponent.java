/*
 * Declares the dependency graph for activities. It depends on ApplicationComponent for
 * application-wide objects and on ActivityModule for the current activity. Each inject method
 * fills the @Inject members of one activity class. The @PerActivity scope means a binding marked
 * PerActivity is created once per component instance and shared by everything injected from it.
 */
package cn.norteren.collector_android.di.component;

import android.app.Activity;
import android.content.Context;

import cn.norteren.collector_android.di.module.ActivityModule;
import cn.norteren.collector_android.di.scope.ContextLife;
import cn.norteren.collector_android.di.scope.PerActivity;
import cn.norteren.collector_android.view.FatherSelectActivity;
import cn.norteren.collector_android.view.MainActivity;
import cn.norteren.collector_android.view.SplashActivity;
import cn.norteren.collector_android.view.bee.BeeActivity;
import cn.norteren.collector_android.view.bee.BeeDetailActivity;
import cn.norteren.collector_android.view.carShow.ClientCallBeforeActivity;
import cn.norteren.collector_android.view.carShow.ClientCallEndActivity;
import cn.norteren.collector_android.view.carShow.VIdeoPlayerActivity;
import cn.norteren.collector_android.view.login.LoginActivity;
import cn.norteren.collector_android.view.prize.PrizeDetailActivity;
import cn.norteren.collector_android.view.prize.PrizeListActivity;

import dagger.Component;

/**
 * Activity-level graph, built on the application component. DaggerActivityComponent implements it.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Both Context accessors have the same type, so only the ContextLife qualifier tells them
     * apart; "Activity" matches ActivityModule.provideActivityContext.
     */
    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * ActivityModule binds no "Application" context, so this one has to come through the
     * ApplicationComponent dependency.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * Unqualified, so it resolves to ActivityModule.provideActivity, which returns the same object
     * as the activity context.
     */
    Activity getActivity();

    void inject(MainActivity activity);

    void inject(SplashActivity activity);

    void inject(LoginActivity activity);

    void inject(PrizeListActivity activity);

    void inject(BeeActivity activity);

    void inject(PrizeDetailActivity activity);

    void inject(BeeDetailActivity activity);

    void inject(FatherSelectActivity activity);

    void inject(ClientCallBeforeActivity activity);

    void inject(ClientCallEndActivity activity);

    void inject(VIdeoPlayerActivity activity);
}
