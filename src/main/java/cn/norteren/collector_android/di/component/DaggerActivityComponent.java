/*
 * Implements ActivityComponent by building every provider once, in the constructor, and passing
 * those providers to one member injector per activity type. Builder must be given an
 * ActivityModule and an ApplicationComponent, or build fails. The activity and its context come
 * from the module and are cached for the life of this component through DoubleCheck. The
 * application context is fetched from the application component on every request. The presenter
 * providers are plain factories that this component does not cache. Activities that have no
 * injected members get a no-op injector.
 */
package cn.norteren.collector_android.di.component;

import android.app.Activity;
import android.content.Context;

import cn.norteren.collector_android.di.module.ActivityModule;
import cn.norteren.collector_android.di.module.ActivityModule_ProvideActivityContextFactory;
import cn.norteren.collector_android.di.module.ActivityModule_ProvideActivityFactory;
import cn.norteren.collector_android.model.dataCenter.CallBeforeModelImpl_Factory;
import cn.norteren.collector_android.model.dataCenter.CallEndModelImpl_Factory;
import cn.norteren.collector_android.model.dataCenter.DataCenterModelImpl_Factory;
import cn.norteren.collector_android.model.dataCenter.SceenHotModelImpl_Factory;
import cn.norteren.collector_android.model.login.LoginModelImpl_Factory;
import cn.norteren.collector_android.model.prizeAndBee.PrizeAndBeeModelImpl_Factory;
import cn.norteren.collector_android.presenter.PrizeAndBee.PrizeAndBeePresenterImp;
import cn.norteren.collector_android.presenter.PrizeAndBee.PrizeAndBeePresenterImp_Factory;
import cn.norteren.collector_android.presenter.dataCenter.CallBeforePresenterImpl;
import cn.norteren.collector_android.presenter.dataCenter.CallBeforePresenterImpl_Factory;
import cn.norteren.collector_android.presenter.dataCenter.CallEndPresenterImpl;
import cn.norteren.collector_android.presenter.dataCenter.CallEndPresenterImpl_Factory;
import cn.norteren.collector_android.presenter.dataCenter.DataCenterPresenterImpl;
import cn.norteren.collector_android.presenter.dataCenter.DataCenterPresenterImpl_Factory;
import cn.norteren.collector_android.presenter.login.LoginPresenterimpl;
import cn.norteren.collector_android.presenter.login.LoginPresenterimpl_Factory;
import cn.norteren.collector_android.view.FatherSelectActivity;
import cn.norteren.collector_android.view.MainActivity;
import cn.norteren.collector_android.view.SplashActivity;
import cn.norteren.collector_android.view.bee.BeeActivity;
import cn.norteren.collector_android.view.bee.BeeActivity_MembersInjector;
import cn.norteren.collector_android.view.bee.BeeDetailActivity;
import cn.norteren.collector_android.view.bee.BeeDetailActivity_MembersInjector;
import cn.norteren.collector_android.view.carShow.ClientCallBeforeActivity;
import cn.norteren.collector_android.view.carShow.ClientCallBeforeActivity_MembersInjector;
import cn.norteren.collector_android.view.carShow.ClientCallEndActivity;
import cn.norteren.collector_android.view.carShow.ClientCallEndActivity_MembersInjector;
import cn.norteren.collector_android.view.carShow.VIdeoPlayerActivity;
import cn.norteren.collector_android.view.carShow.VIdeoPlayerActivity_MembersInjector;
import cn.norteren.collector_android.view.login.LoginActivity;
import cn.norteren.collector_android.view.login.LoginActivity_MembersInjector;
import cn.norteren.collector_android.view.prize.PrizeDetailActivity;
import cn.norteren.collector_android.view.prize.PrizeDetailActivity_MembersInjector;
import cn.norteren.collector_android.view.prize.PrizeListActivity;
import cn.norteren.collector_android.view.prize.PrizeListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck, so repeated calls return the same Context the module produced the
   * first time.
   */
  private Provider<Context> ProvideActivityContextProvider;

  /**
   * Not cached: each get() asks the application component again.
   */
  private Provider<Context> getApplicationContextProvider;

  /**
   * Cached the same way as the activity context, but holds the Activity itself.
   */
  private Provider<Activity> ProvideActivityProvider;

  /**
   * Used only by the LoginActivity injector, which asks it for a presenter on each injection.
   */
  private Provider<LoginPresenterimpl> loginPresenterimplProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * One provider feeds both the PrizeListActivity and the BeeActivity injectors, and each
   * injection requests its own presenter from it.
   */
  private Provider<DataCenterPresenterImpl> dataCenterPresenterImplProvider;

  private MembersInjector<PrizeListActivity> prizeListActivityMembersInjector;

  private MembersInjector<BeeActivity> beeActivityMembersInjector;

  /**
   * Shared by the PrizeDetailActivity and BeeDetailActivity injectors, in the same way as the
   * data-center provider.
   */
  private Provider<PrizeAndBeePresenterImp> prizeAndBeePresenterImpProvider;

  private MembersInjector<PrizeDetailActivity> prizeDetailActivityMembersInjector;

  private MembersInjector<BeeDetailActivity> beeDetailActivityMembersInjector;

  private Provider<CallBeforePresenterImpl> callBeforePresenterImplProvider;

  private MembersInjector<ClientCallBeforeActivity> clientCallBeforeActivityMembersInjector;

  private Provider<CallEndPresenterImpl> callEndPresenterImplProvider;

  private MembersInjector<ClientCallEndActivity> clientCallEndActivityMembersInjector;

  /**
   * Built from a model factory directly, with no presenter provider between them.
   */
  private MembersInjector<VIdeoPlayerActivity> vIdeoPlayerActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.ProvideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.getApplicationContextProvider =
        new Factory<Context>() {
          // Read from the builder once, when initialize runs, so later changes to the builder do
          // not affect this component.
          private final ApplicationComponent applicationComponent =  builder.applicationComponent;

          @Override
          public Context get() {
            // A null from the application component is not passed on. It throws with this message
            // instead.
            return Preconditions.checkNotNull(
                applicationComponent.getApplicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.ProvideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // The no-op members injector means the presenter gets no field injection after it is built,
    // and its model comes from its own factory.
    this.loginPresenterimplProvider =
        LoginPresenterimpl_Factory.create(MembersInjectors.<LoginPresenterimpl>noOp(), LoginModelImpl_Factory.create());
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterimplProvider);
    // Each presenter here is paired with its matching model factory, following the same pattern as
    // the login presenter.
    this.dataCenterPresenterImplProvider =
        DataCenterPresenterImpl_Factory.create(
            MembersInjectors.<DataCenterPresenterImpl>noOp(), DataCenterModelImpl_Factory.create());
    this.prizeListActivityMembersInjector =
        PrizeListActivity_MembersInjector.create(dataCenterPresenterImplProvider);
    this.beeActivityMembersInjector = BeeActivity_MembersInjector.create(dataCenterPresenterImplProvider);
    this.prizeAndBeePresenterImpProvider =
        PrizeAndBeePresenterImp_Factory.create(
            MembersInjectors.<PrizeAndBeePresenterImp>noOp(), PrizeAndBeeModelImpl_Factory.create());
    this.prizeDetailActivityMembersInjector =
        PrizeDetailActivity_MembersInjector.create(prizeAndBeePresenterImpProvider);
    this.beeDetailActivityMembersInjector =
        BeeDetailActivity_MembersInjector.create(prizeAndBeePresenterImpProvider);
    this.callBeforePresenterImplProvider =
        CallBeforePresenterImpl_Factory.create(
            MembersInjectors.<CallBeforePresenterImpl>noOp(), CallBeforeModelImpl_Factory.create());
    this.clientCallBeforeActivityMembersInjector =
        ClientCallBeforeActivity_MembersInjector.create(callBeforePresenterImplProvider);
    this.callEndPresenterImplProvider =
        CallEndPresenterImpl_Factory.create(
            MembersInjectors.<CallEndPresenterImpl>noOp(), CallEndModelImpl_Factory.create());
    this.clientCallEndActivityMembersInjector =
        ClientCallEndActivity_MembersInjector.create(callEndPresenterImplProvider);
    // VIdeoPlayerActivity receives a model factory directly and takes no presenter.
    this.vIdeoPlayerActivityMembersInjector =
        VIdeoPlayerActivity_MembersInjector.create(SceenHotModelImpl_Factory.create());
  }

  @Override
  public Context getActivityContext() {
    // Returns the same cached instance on every call for this component.
    return ProvideActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // Calls through to the application component each time, with the null check above.
    return getApplicationContextProvider.get();
  }

  @Override
  public Activity getActivity() {
    return ProvideActivityProvider.get();
  }

  @Override
  public void inject(MainActivity activity) {
    // MainActivity, SplashActivity and FatherSelectActivity have nothing to inject, so the no-op
    // injector keeps these interface methods valid without doing any work.
    MembersInjectors.<MainActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    MembersInjectors.<SplashActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Runs the injector built in initialize, which fills the activity's members from the login
    // presenter provider.
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PrizeListActivity activity) {
    prizeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BeeActivity activity) {
    beeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PrizeDetailActivity activity) {
    prizeDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BeeDetailActivity activity) {
    beeDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FatherSelectActivity activity) {
    MembersInjectors.<FatherSelectActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ClientCallBeforeActivity activity) {
    clientCallBeforeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientCallEndActivity activity) {
    clientCallEndActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VIdeoPlayerActivity activity) {
    vIdeoPlayerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the two required dependencies. The setters reject null at once, and build rejects
   * anything that was never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first and the application component second. Example:
     * builder().activityModule(m).build() throws IllegalStateException, with a message ending in
     * "ApplicationComponent must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null throws here at once, rather than at build time.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // If the setter is called more than once, the last value wins.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
