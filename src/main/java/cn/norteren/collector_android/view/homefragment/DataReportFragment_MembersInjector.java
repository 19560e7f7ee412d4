/*
 * Implements Dagger's MembersInjector to put a presenter from the given Provider into a
 * DataReportFragment's dataCenterPresenter field. The static create method wraps a provider.
 * injectMembers and the static injectDataCenterPresenter each call get() once per injection, but
 * only injectMembers rejects a null fragment, with a NullPointerException.
 */
package cn.norteren.collector_android.view.homefragment;

import cn.norteren.collector_android.presenter.dataCenter.DataCenterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataReportFragment_MembersInjector implements MembersInjector<DataReportFragment> {
  private final Provider<DataCenterPresenterImpl> dataCenterPresenterProvider;

  public DataReportFragment_MembersInjector(Provider<DataCenterPresenterImpl> dataCenterPresenterProvider) {
    this.dataCenterPresenterProvider = dataCenterPresenterProvider;
  }

  public static MembersInjector<DataReportFragment> create(Provider<DataCenterPresenterImpl> dataCenterPresenterProvider) {
    return new DataReportFragment_MembersInjector(dataCenterPresenterProvider);
  }

  @Override
  public void injectMembers(DataReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which lets this class in the same package assign it directly.
    instance.dataCenterPresenter = dataCenterPresenterProvider.get();
  }

  public static void injectDataCenterPresenter(DataReportFragment instance, Provider<DataCenterPresenterImpl> dataCenterPresenterProvider) {
    instance.dataCenterPresenter = dataCenterPresenterProvider.get();
  }
}
