/*
 * Supplies ClientCallEndActivity's callEndPresenter field from a Dagger Provider. injectMembers
 * rejects a null activity and then assigns whatever the provider's get returns. The static
 * injectCallEndPresenter makes the same assignment from a given provider but has no null check.
 */
package cn.norteren.collector_android.view.carShow;

import cn.norteren.collector_android.presenter.dataCenter.CallEndPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientCallEndActivity_MembersInjector implements MembersInjector<ClientCallEndActivity> {
  private final Provider<CallEndPresenterImpl> callEndPresenterProvider;

  public ClientCallEndActivity_MembersInjector(Provider<CallEndPresenterImpl> callEndPresenterProvider) {  
    this.callEndPresenterProvider = callEndPresenterProvider;
  }

  public static MembersInjector<ClientCallEndActivity> create(Provider<CallEndPresenterImpl> callEndPresenterProvider) {  
      return new ClientCallEndActivity_MembersInjector(callEndPresenterProvider);
  }

  @Override
  public void injectMembers(ClientCallEndActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on each injection, so whether activities share one presenter depends on the
    // provider's scope.
    instance.callEndPresenter = callEndPresenterProvider.get();
  }

  public static void injectCallEndPresenter(ClientCallEndActivity instance, Provider<CallEndPresenterImpl> callEndPresenterProvider) {
    instance.callEndPresenter = callEndPresenterProvider.get();
  }
}
