/*
 * Enum singleton serving as a stateless Factory; each get() builds a new DataCenterModelImpl
 * through its no-argument constructor.
 */
package cn.norteren.collector_android.model.dataCenter;

import dagger.internal.Factory;

public enum DataCenterModelImpl_Factory implements Factory<DataCenterModelImpl> {
  INSTANCE;

  @Override
  public DataCenterModelImpl get() {
    return new DataCenterModelImpl();
  }

  public static Factory<DataCenterModelImpl> create() {
    return INSTANCE;
  }
}
