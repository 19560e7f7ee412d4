/*
 * Creates DataCenterPresenterImpl instances for Dagger. Each get takes a DataCenterModelImpl from
 * the provider and constructs a new presenter around it, which also builds that presenter's empty
 * menu and clears its filters. The members injector then runs on that presenter before it is
 * returned. No instance is reused across calls.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.model.dataCenter.DataCenterModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataCenterPresenterImpl_Factory implements Factory<DataCenterPresenterImpl> {
  private final MembersInjector<DataCenterPresenterImpl> dataCenterPresenterImplMembersInjector;
  private final Provider<DataCenterModelImpl> dataCenterModelProvider;

  public DataCenterPresenterImpl_Factory(
      MembersInjector<DataCenterPresenterImpl> dataCenterPresenterImplMembersInjector,
      Provider<DataCenterModelImpl> dataCenterModelProvider) {
    this.dataCenterPresenterImplMembersInjector = dataCenterPresenterImplMembersInjector;
    this.dataCenterModelProvider = dataCenterModelProvider;
  }

  @Override
  public DataCenterPresenterImpl get() {
    return MembersInjectors.injectMembers(
        dataCenterPresenterImplMembersInjector,
        new DataCenterPresenterImpl(dataCenterModelProvider.get()));
  }

  /**
   * Static entry point, the same as calling the constructor with the given injector and provider.
   */
  public static Factory<DataCenterPresenterImpl> create(
      MembersInjector<DataCenterPresenterImpl> dataCenterPresenterImplMembersInjector,
      Provider<DataCenterModelImpl> dataCenterModelProvider) {
    return new DataCenterPresenterImpl_Factory(
        dataCenterPresenterImplMembersInjector, dataCenterModelProvider);
  }
}
