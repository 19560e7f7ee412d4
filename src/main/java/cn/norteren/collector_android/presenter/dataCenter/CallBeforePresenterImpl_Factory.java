/*
 * Creates CallBeforePresenterImpl instances for Dagger. Each get call takes a CallBeforeModelImpl
 * from the provider and passes it to the constructor. It then runs the members injector on the new
 * presenter and returns it. Nothing is cached, so every get yields a separate presenter with
 * whatever model the provider hands out at that moment.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.model.dataCenter.CallBeforeModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CallBeforePresenterImpl_Factory implements Factory<CallBeforePresenterImpl> {
  private final MembersInjector<CallBeforePresenterImpl> callBeforePresenterImplMembersInjector;
  private final Provider<CallBeforeModelImpl> modelProvider;

  public CallBeforePresenterImpl_Factory(
      MembersInjector<CallBeforePresenterImpl> callBeforePresenterImplMembersInjector,
      Provider<CallBeforeModelImpl> modelProvider) {
    this.callBeforePresenterImplMembersInjector = callBeforePresenterImplMembersInjector;
    this.modelProvider = modelProvider;
  }

  @Override
  public CallBeforePresenterImpl get() {
    return MembersInjectors.injectMembers(
        callBeforePresenterImplMembersInjector, new CallBeforePresenterImpl(modelProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor with this injector and
   * provider.
   */
  public static Factory<CallBeforePresenterImpl> create(
      MembersInjector<CallBeforePresenterImpl> callBeforePresenterImplMembersInjector,
      Provider<CallBeforeModelImpl> modelProvider) {
    return new CallBeforePresenterImpl_Factory(callBeforePresenterImplMembersInjector, modelProvider);
  }
}
