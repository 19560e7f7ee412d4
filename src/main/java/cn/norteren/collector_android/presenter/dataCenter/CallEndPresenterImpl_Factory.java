/*
 * Creates CallEndPresenterImpl instances for Dagger. Each get builds a new presenter around a
 * CallEndModelImpl taken from the provider. It then applies the members injector to that presenter
 * and returns it, so no instance is shared between calls.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.model.dataCenter.CallEndModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CallEndPresenterImpl_Factory implements Factory<CallEndPresenterImpl> {
  private final MembersInjector<CallEndPresenterImpl> callEndPresenterImplMembersInjector;
  private final Provider<CallEndModelImpl> modelProvider;

  public CallEndPresenterImpl_Factory(
      MembersInjector<CallEndPresenterImpl> callEndPresenterImplMembersInjector,
      Provider<CallEndModelImpl> modelProvider) {
    this.callEndPresenterImplMembersInjector = callEndPresenterImplMembersInjector;
    this.modelProvider = modelProvider;
  }

  @Override
  public CallEndPresenterImpl get() {
    return MembersInjectors.injectMembers(
        callEndPresenterImplMembersInjector, new CallEndPresenterImpl(modelProvider.get()));
  }

  /**
   * Static entry point, equal to the constructor with the same injector and provider.
   */
  public static Factory<CallEndPresenterImpl> create(
      MembersInjector<CallEndPresenterImpl> callEndPresenterImplMembersInjector,
      Provider<CallEndModelImpl> modelProvider) {
    return new CallEndPresenterImpl_Factory(callEndPresenterImplMembersInjector, modelProvider);
  }
}
