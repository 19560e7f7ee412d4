/*
 * Enum singleton serving as a stateless Factory; each get() builds a new CallBeforeModelImpl
 * through its no-argument constructor.
 */
package cn.norteren.collector_android.model.dataCenter;

import dagger.internal.Factory;

public enum CallBeforeModelImpl_Factory implements Factory<CallBeforeModelImpl> {
  INSTANCE;

  @Override
  public CallBeforeModelImpl get() {
    return new CallBeforeModelImpl();
  }

  public static Factory<CallBeforeModelImpl> create() {
    return INSTANCE;
  }
}
