/*
 * Dagger members injector that sets the activity's sceenHotModel field from a provider, asking the
 * provider once on each injectMembers call. create wraps a provider in a new injector, and
 * injectSceenHotModel makes the same assignment without the null check.
 */
package cn.norteren.collector_android.view.carShow;

import cn.norteren.collector_android.model.dataCenter.SceenHotModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VIdeoPlayerActivity_MembersInjector implements MembersInjector<VIdeoPlayerActivity> {
  private final Provider<SceenHotModelImpl> sceenHotModelProvider;

  public VIdeoPlayerActivity_MembersInjector(Provider<SceenHotModelImpl> sceenHotModelProvider) {
    this.sceenHotModelProvider = sceenHotModelProvider;
  }

  public static MembersInjector<VIdeoPlayerActivity> create(
      Provider<SceenHotModelImpl> sceenHotModelProvider) {
    return new VIdeoPlayerActivity_MembersInjector(sceenHotModelProvider);
  }

  @Override
  public void injectMembers(VIdeoPlayerActivity instance) {
    // Rejects a null activity with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so its Dagger scope decides whether activities share one
    // model instance.
    instance.sceenHotModel = sceenHotModelProvider.get();
  }

  public static void injectSceenHotModel(
      VIdeoPlayerActivity instance, Provider<SceenHotModelImpl> sceenHotModelProvider) {
    instance.sceenHotModel = sceenHotModelProvider.get();
  }
}
