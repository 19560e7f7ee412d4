/*
 * Sets BeeDetailActivity's prizeAndBeePresenterImp field from a Provider, through the
 * MembersInjector interface or the static helper.
 */
package cn.norteren.collector_android.view.bee;

import cn.norteren.collector_android.presenter.PrizeAndBee.PrizeAndBeePresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeeDetailActivity_MembersInjector implements MembersInjector<BeeDetailActivity> {
  private final Provider<PrizeAndBeePresenterImp> prizeAndBeePresenterImpProvider;

  public BeeDetailActivity_MembersInjector(
      Provider<PrizeAndBeePresenterImp> prizeAndBeePresenterImpProvider) {
    this.prizeAndBeePresenterImpProvider = prizeAndBeePresenterImpProvider;
  }

  public static MembersInjector<BeeDetailActivity> create(
      Provider<PrizeAndBeePresenterImp> prizeAndBeePresenterImpProvider) {
    return new BeeDetailActivity_MembersInjector(prizeAndBeePresenterImpProvider);
  }

  @Override
  public void injectMembers(BeeDetailActivity instance) {
    // Rejects a null activity with a NullPointerException before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew through get().
    instance.prizeAndBeePresenterImp = prizeAndBeePresenterImpProvider.get();
  }

  /**
   * Performs the same assignment without the null check, so a null instance fails on the field
   * write instead.
   */
  public static void injectPrizeAndBeePresenterImp(
      BeeDetailActivity instance,
      Provider<PrizeAndBeePresenterImp> prizeAndBeePresenterImpProvider) {
    instance.prizeAndBeePresenterImp = prizeAndBeePresenterImpProvider.get();
  }
}
