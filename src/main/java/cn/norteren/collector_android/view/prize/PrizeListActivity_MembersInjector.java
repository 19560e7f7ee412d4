/*
 * Gives a PrizeListActivity its data-center presenter by taking one instance from a provider and
 * writing it into the activity's field. The instance method rejects a null activity first, while
 * the static helper does the same assignment without that check.
 */
package cn.norteren.collector_android.view.prize;

import cn.norteren.collector_android.presenter.dataCenter.DataCenterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeListActivity_MembersInjector implements MembersInjector<PrizeListActivity> {
  private final Provider<DataCenterPresenterImpl> dataCenterPresenterProvider;

  public PrizeListActivity_MembersInjector(
      Provider<DataCenterPresenterImpl> dataCenterPresenterProvider) {
    this.dataCenterPresenterProvider = dataCenterPresenterProvider;
  }

  public static MembersInjector<PrizeListActivity> create(
      Provider<DataCenterPresenterImpl> dataCenterPresenterProvider) {
    return new PrizeListActivity_MembersInjector(dataCenterPresenterProvider);
  }

  @Override
  public void injectMembers(PrizeListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on each injection, so whether activities share a presenter depends on
    // how the provider is scoped.
    instance.dataCenterPresenter = dataCenterPresenterProvider.get();
  }

  public static void injectDataCenterPresenter(PrizeListActivity instance,
      Provider<DataCenterPresenterImpl> dataCenterPresenterProvider) {
    instance.dataCenterPresenter = dataCenterPresenterProvider.get();
  }
}
