/*
 * Declares the dependency graph for fragments. It depends on ApplicationComponent and uses
 * FragmentModule, and each inject method fills one fragment class's @Inject members. It offers the
 * same three accessors as ActivityComponent, scoped per fragment component instead of per activity
 * component.
 */
package cn.norteren.collector_android.di.component;

import android.app.Activity;
import android.content.Context;

import cn.norteren.collector_android.di.module.FragmentModule;
import cn.norteren.collector_android.di.scope.ContextLife;
import cn.norteren.collector_android.di.scope.PerFragment;
import cn.norteren.collector_android.view.carShow.CarShowCollectFragment;
import cn.norteren.collector_android.view.carShow.CarShowFlowFragment;
import cn.norteren.collector_android.view.carShow.CarShowViedeoListFragment;
import cn.norteren.collector_android.view.carShow.GuestListFragment;
import cn.norteren.collector_android.view.homefragment.DataCenterFragment;
import cn.norteren.collector_android.view.homefragment.DataReportFragment;
import cn.norteren.collector_android.view.homefragment.MeCenterFragment;

import dagger.Component;

/**
 * Fragment-level graph, built on the application component. DaggerFragmentComponent implements it.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * With two Context accessors, the ContextLife qualifier is the only thing that separates the
     * activity context from the application one.
     */
    @ContextLife("Activity")
    Context getActivityContext();

    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * Supplied by FragmentModule.provideActivity, which the factory null-checks.
     */
    Activity getActivity();

    /**
     * Matched by static type, like the other inject methods; a fragment passed as a supertype
     * reference gets no injection of its own fields.
     */
    void inject(DataCenterFragment dataCenterFragment);

    void inject(DataReportFragment dataReportFragment);

    void inject(MeCenterFragment meCenterFragment);

    void inject(CarShowFlowFragment carShowFlowFragment);

    void inject(CarShowCollectFragment carShowCollectFragment);

    void inject(CarShowViedeoListFragment carShowViedeoListFragment);

    void inject(GuestListFragment guestListFragment);
}
