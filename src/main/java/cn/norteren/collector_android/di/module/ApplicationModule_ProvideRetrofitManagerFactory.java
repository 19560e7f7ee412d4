/*
 * Adapts ApplicationModule.provideRetrofitManager to a Dagger Factory. Each get() calls the module
 * again, so any caching must come from a scoping wrapper, and a null result fails checkNotNull
 * with the non-null provider message.
 */
package cn.norteren.collector_android.di.module;

import cn.norteren.collector_android.base.RetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRetrofitManagerFactory
    implements Factory<RetrofitManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRetrofitManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RetrofitManager get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRetrofitManagerFactory(module);
  }
}
