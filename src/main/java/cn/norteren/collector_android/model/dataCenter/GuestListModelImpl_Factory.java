package cn.norteren.collector_android.model.dataCenter;

import dagger.internal.Factory;

/**
 * Enum singleton serving as a stateless Factory; each get() builds a new GuestListModelImpl
 * through its no-argument constructor.
 */
public enum GuestListModelImpl_Factory implements Factory<GuestListModelImpl> {
  INSTANCE;

  @Override
  public GuestListModelImpl get() {
    return new GuestListModelImpl();
  }

  public static Factory<GuestListModelImpl> create() {
    return INSTANCE;
  }
}
