/*
 * Fills LoginActivity's loginPresenterimpl field from a Dagger Provider. It works either through
 * this MembersInjector instance or through the static helper.
 */
package cn.norteren.collector_android.view.login;

import cn.norteren.collector_android.presenter.login.LoginPresenterimpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenterimpl> loginPresenterimplProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenterimpl> loginPresenterimplProvider) {
    this.loginPresenterimplProvider = loginPresenterimplProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenterimpl> loginPresenterimplProvider) {
    return new LoginActivity_MembersInjector(loginPresenterimplProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // This path rejects a null activity before the provider is touched. The static helper has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether the activity gets a shared presenter or a new one
    // depends on the provider's scope.
    instance.loginPresenterimpl = loginPresenterimplProvider.get();
  }

  public static void injectLoginPresenterimpl(
      LoginActivity instance, Provider<LoginPresenterimpl> loginPresenterimplProvider) {
    // With a null instance this calls get() first and only then throws NullPointerException on the
    // field assignment.
    instance.loginPresenterimpl = loginPresenterimplProvider.get();
  }
}
