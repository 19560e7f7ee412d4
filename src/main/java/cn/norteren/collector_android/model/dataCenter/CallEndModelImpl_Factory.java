/*
 * Enum singleton serving as a stateless Factory; each get() builds a new CallEndModelImpl through
 * its no-argument constructor.
 */
package cn.norteren.collector_android.model.dataCenter;

import dagger.internal.Factory;

public enum CallEndModelImpl_Factory implements Factory<CallEndModelImpl> {
  INSTANCE;

  @Override
  public CallEndModelImpl get() {
    return new CallEndModelImpl();
  }

  public static Factory<CallEndModelImpl> create() {
    return INSTANCE;
  }
}
