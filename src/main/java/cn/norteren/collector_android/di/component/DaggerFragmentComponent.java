/*
 * Builds a per-fragment injection graph from a FragmentModule and an ApplicationComponent, then
 * injects presenters into the data center, data report and video list fragments. The Builder must
 * receive both dependencies before build(), which calls initialize once to wire every provider and
 * members injector. The activity and activity-context providers keep their first result for the
 * life of this component, while the application context is fetched from the ApplicationComponent
 * on each call. Fragments with nothing to inject are handed to no-op injectors.
 */
package cn.norteren.collector_android.di.component;

import android.app.Activity;
import android.content.Context;

import cn.norteren.collector_android.di.module.FragmentModule;
import cn.norteren.collector_android.di.module.FragmentModule_ProvideActivityContextFactory;
import cn.norteren.collector_android.di.module.FragmentModule_ProvideActivityFactory;
import cn.norteren.collector_android.model.dataCenter.DataCenterModelImpl_Factory;
import cn.norteren.collector_android.model.dataCenter.VideoListModelImpl_Factory;
import cn.norteren.collector_android.presenter.dataCenter.DataCenterPresenterImpl;
import cn.norteren.collector_android.presenter.dataCenter.DataCenterPresenterImpl_Factory;
import cn.norteren.collector_android.presenter.dataCenter.VideoListPresenterImpl;
import cn.norteren.collector_android.presenter.dataCenter.VideoListPresenterImpl_Factory;
import cn.norteren.collector_android.view.carShow.CarShowCollectFragment;
import cn.norteren.collector_android.view.carShow.CarShowFlowFragment;
import cn.norteren.collector_android.view.carShow.CarShowViedeoListFragment;
import cn.norteren.collector_android.view.carShow.CarShowViedeoListFragment_MembersInjector;
import cn.norteren.collector_android.view.carShow.GuestListFragment;
import cn.norteren.collector_android.view.homefragment.DataCenterFragment;
import cn.norteren.collector_android.view.homefragment.DataCenterFragment_MembersInjector;
import cn.norteren.collector_android.view.homefragment.DataReportFragment;
import cn.norteren.collector_android.view.homefragment.DataReportFragment_MembersInjector;
import cn.norteren.collector_android.view.homefragment.MeCenterFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck, so the module is asked once and later calls reuse the same Context.
   */
  private Provider<Context> provideActivityContextProvider;

  private Provider<Context> getApplicationContextProvider;

  private Provider<Activity> provideActivityProvider;

  /**
   * Unscoped: not wrapped in DoubleCheck, so this component keeps no presenter instance between
   * requests.
   */
  private Provider<DataCenterPresenterImpl> dataCenterPresenterImplProvider;

  private MembersInjector<DataCenterFragment> dataCenterFragmentMembersInjector;

  private MembersInjector<DataReportFragment> dataReportFragmentMembersInjector;

  private Provider<VideoListPresenterImpl> videoListPresenterImplProvider;

  private MembersInjector<CarShowViedeoListFragment> carShowViedeoListFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. Order matters: each presenter provider is assigned before the
   * members injector built from it, since create receives the field's current value and would
   * otherwise get null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityContextProvider =
        DoubleCheck.provider(
            FragmentModule_ProvideActivityContextFactory.create(builder.fragmentModule));

    // The anonymous factory captures the builder's ApplicationComponent and asks it for the
    // application context on each get(), throwing if it returns null.
    this.getApplicationContextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApplicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // The presenter factory gets a no-op members injector, so no presenter fields are injected,
    // and a model factory that builds a new DataCenterModelImpl on each get().
    this.dataCenterPresenterImplProvider =
        DataCenterPresenterImpl_Factory.create(
            MembersInjectors.<DataCenterPresenterImpl>noOp(),
            DataCenterModelImpl_Factory.create());

    this.dataCenterFragmentMembersInjector =
        DataCenterFragment_MembersInjector.create(dataCenterPresenterImplProvider);

    // Data report fragments receive presenters from the same provider as data center fragments.
    this.dataReportFragmentMembersInjector =
        DataReportFragment_MembersInjector.create(dataCenterPresenterImplProvider);

    // Built the same way as the data center presenter, with a no-op injector and a
    // VideoListModelImpl factory.
    this.videoListPresenterImplProvider =
        VideoListPresenterImpl_Factory.create(
            MembersInjectors.<VideoListPresenterImpl>noOp(), VideoListModelImpl_Factory.create());

    this.carShowViedeoListFragmentMembersInjector =
        CarShowViedeoListFragment_MembersInjector.create(videoListPresenterImplProvider);
  }

  @Override
  public Context getActivityContext() {
    // Returns the same Context on every call for this component, because the provider is
    // double-checked.
    return provideActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    return getApplicationContextProvider.get();
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(DataCenterFragment dataCenterFragment) {
    dataCenterFragmentMembersInjector.injectMembers(dataCenterFragment);
  }

  @Override
  public void inject(DataReportFragment dataReportFragment) {
    dataReportFragmentMembersInjector.injectMembers(dataReportFragment);
  }

  @Override
  public void inject(MeCenterFragment meCenterFragment) {
    // No-op injector: the fragment is accepted but nothing is set on it.
    MembersInjectors.<MeCenterFragment>noOp().injectMembers(meCenterFragment);
  }

  @Override
  public void inject(CarShowFlowFragment carShowFlowFragment) {
    MembersInjectors.<CarShowFlowFragment>noOp().injectMembers(carShowFlowFragment);
  }

  @Override
  public void inject(CarShowCollectFragment carShowCollectFragment) {
    MembersInjectors.<CarShowCollectFragment>noOp().injectMembers(carShowCollectFragment);
  }

  @Override
  public void inject(CarShowViedeoListFragment carShowViedeoListFragment) {
    carShowViedeoListFragmentMembersInjector.injectMembers(carShowViedeoListFragment);
  }

  @Override
  public void inject(GuestListFragment guestListFragment) {
    MembersInjectors.<GuestListFragment>noOp().injectMembers(guestListFragment);
  }

  /**
   * Obtained only through builder(); the private constructor blocks any other creation.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory; a missing one fails here with IllegalStateException naming
     * the absent type, before any provider is wired.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Null is rejected at once through checkNotNull rather than left for build() to catch.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
