/*
 * Builds and holds the application-wide objects. The Builder takes a required ApplicationModule,
 * initialize wraps each module factory in DoubleCheck, and the two getters hand out the cached
 * Context and RetrofitManager. Nothing is created at build time: the first get() on each provider
 * calls the module, and every later call returns that same instance.
 */
package cn.norteren.collector_android.di.component;

import android.content.Context;

import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.di.module.ApplicationModule;
import cn.norteren.collector_android.di.module.ApplicationModule_ProvideApplicationContextFactory;
import cn.norteren.collector_android.di.module.ApplicationModule_ProvideRetrofitManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. Both providers are @PerApp, so DoubleCheck keeps one instance each.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Assigned once in initialize and only read afterwards.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<RetrofitManager> provideRetrofitManagerProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck calls the wrapped factory at most once and keeps the result, even when two
    // threads make the first call at the same time.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.provideRetrofitManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitManagerFactory.create(builder.applicationModule));
  }

  /**
   * Lazy: provideApplicationContext runs on the first call here, not when the component is built.
   */
  @Override
  public Context getApplicationContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public RetrofitManager getRetrofitManager() {
    return provideRetrofitManagerProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * The module holds the application, so it has no default and must be set.
     */
    public ApplicationComponent build() {
      // A builder that never received a module fails here rather than later at the first get().
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module throws a NullPointerException at once, so build() only ever sees null when
      // the setter was never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
