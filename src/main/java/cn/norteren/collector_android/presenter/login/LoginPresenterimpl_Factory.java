/*
 * Connects LoginPresenterimpl to the graph. The model provider supplies the constructor argument,
 * and the members injector then fills any injected fields or methods on the new object.
 */
package cn.norteren.collector_android.presenter.login;

import cn.norteren.collector_android.model.login.LoginModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new LoginPresenterimpl on every get(), with a model from the provider, then runs member
 * injection on it.
 */
public final class LoginPresenterimpl_Factory implements Factory<LoginPresenterimpl> {
  private final MembersInjector<LoginPresenterimpl> loginPresenterimplMembersInjector;
  /**
   * Called anew on each get(), so whether presenters share a model depends on that provider's
   * scope.
   */
  private final Provider<LoginModelImpl> loginModelProvider;

  public LoginPresenterimpl_Factory(
      MembersInjector<LoginPresenterimpl> loginPresenterimplMembersInjector,
      Provider<LoginModelImpl> loginModelProvider) {
    this.loginPresenterimplMembersInjector = loginPresenterimplMembersInjector;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public LoginPresenterimpl get() {
    // Constructor injection comes first and members injection second, on the finished object.
    // Nothing is cached, so any scoping is up to whoever wraps this factory.
    return MembersInjectors.injectMembers(
        loginPresenterimplMembersInjector, new LoginPresenterimpl(loginModelProvider.get()));
  }

  public static Factory<LoginPresenterimpl> create(
      MembersInjector<LoginPresenterimpl> loginPresenterimplMembersInjector,
      Provider<LoginModelImpl> loginModelProvider) {
    // Same as the constructor, returned as the Factory interface.
    return new LoginPresenterimpl_Factory(loginPresenterimplMembersInjector, loginModelProvider);
  }
}
