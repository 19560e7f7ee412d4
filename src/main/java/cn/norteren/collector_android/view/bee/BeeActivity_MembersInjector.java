/*
 * Sets BeeActivity's dataCenterPresenter field from a Provider, either through the MembersInjector
 * interface or through the static helper.
 */
package cn.norteren.collector_android.view.bee;

import cn.norteren.collector_android.presenter.dataCenter.DataCenterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeeActivity_MembersInjector implements MembersInjector<BeeActivity> {
  private final Provider<DataCenterPresenterImpl> dataCenterPresenterProvider;

  public BeeActivity_MembersInjector(Provider<DataCenterPresenterImpl> dataCenterPresenterProvider) {
    this.dataCenterPresenterProvider = dataCenterPresenterProvider;
  }

  public static MembersInjector<BeeActivity> create(
      Provider<DataCenterPresenterImpl> dataCenterPresenterProvider) {
    return new BeeActivity_MembersInjector(dataCenterPresenterProvider);
  }

  @Override
  public void injectMembers(BeeActivity instance) {
    // A null activity fails at once with this message. The static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider, so injecting twice asks the provider twice.
    instance.dataCenterPresenter = dataCenterPresenterProvider.get();
  }

  public static void injectDataCenterPresenter(
      BeeActivity instance, Provider<DataCenterPresenterImpl> dataCenterPresenterProvider) {
    instance.dataCenterPresenter = dataCenterPresenterProvider.get();
  }
}
