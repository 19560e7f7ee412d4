/*
 * Fills PrizeDetailActivity's prizeAndBeePresenterImp field from a Dagger Provider. It works
 * either through the MembersInjector instance or through the static helper.
 */
package cn.norteren.collector_android.view.prize;

import cn.norteren.collector_android.presenter.PrizeAndBee.PrizeAndBeePresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeDetailActivity_MembersInjector
    implements MembersInjector<PrizeDetailActivity> {
  private final Provider<PrizeAndBeePresenterImp> prizeAndBeePresenterImpProvider;

  public PrizeDetailActivity_MembersInjector(
      Provider<PrizeAndBeePresenterImp> prizeAndBeePresenterImpProvider) {
    this.prizeAndBeePresenterImpProvider = prizeAndBeePresenterImpProvider;
  }

  public static MembersInjector<PrizeDetailActivity> create(
      Provider<PrizeAndBeePresenterImp> prizeAndBeePresenterImpProvider) {
    return new PrizeDetailActivity_MembersInjector(prizeAndBeePresenterImpProvider);
  }

  @Override
  public void injectMembers(PrizeDetailActivity instance) {
    // A null activity is rejected here before the provider is called. The static helper below
    // calls get() first and then throws NullPointerException on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection, so the presenter's lifetime follows how the provider is
    // scoped.
    instance.prizeAndBeePresenterImp = prizeAndBeePresenterImpProvider.get();
  }

  public static void injectPrizeAndBeePresenterImp(
      PrizeDetailActivity instance,
      Provider<PrizeAndBeePresenterImp> prizeAndBeePresenterImpProvider) {
    instance.prizeAndBeePresenterImp = prizeAndBeePresenterImpProvider.get();
  }
}
