/*
 * Sets the CallBeforePresenterImpl field on a ClientCallBeforeActivity from a Provider.
 * injectMembers rejects a null activity with NullPointerException and otherwise assigns
 * provider.get(). The static injectCallBeforePresenter makes the same assignment on a given
 * instance without that check.
 */
package cn.norteren.collector_android.view.carShow;

import cn.norteren.collector_android.presenter.dataCenter.CallBeforePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientCallBeforeActivity_MembersInjector implements MembersInjector<ClientCallBeforeActivity> {
    private final Provider<CallBeforePresenterImpl> callBeforePresenterProvider;

    public ClientCallBeforeActivity_MembersInjector(Provider<CallBeforePresenterImpl> callBeforePresenterProvider) {
        this.callBeforePresenterProvider = callBeforePresenterProvider;
    }

    public static MembersInjector<ClientCallBeforeActivity> create(Provider<CallBeforePresenterImpl> callBeforePresenterProvider) {
        return new ClientCallBeforeActivity_MembersInjector(callBeforePresenterProvider);
    }

    @Override
    public void injectMembers(ClientCallBeforeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get is called once per injection, so the provider decides whether activities share a
            // presenter instance.
            instance.callBeforePresenter = this.callBeforePresenterProvider.get();
        }
    }

    public static void injectCallBeforePresenter(ClientCallBeforeActivity instance, Provider<CallBeforePresenterImpl> callBeforePresenterProvider) {
        instance.callBeforePresenter = callBeforePresenterProvider.get();
    }
}
