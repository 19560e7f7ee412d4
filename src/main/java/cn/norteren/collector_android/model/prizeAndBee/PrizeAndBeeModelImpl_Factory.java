/*
 * Supplies PrizeAndBeeModelImpl instances to Dagger through one enum constant that constructs a
 * new model per get.
 */
package cn.norteren.collector_android.model.prizeAndBee;

import dagger.internal.Factory;

public enum PrizeAndBeeModelImpl_Factory implements Factory<PrizeAndBeeModelImpl> {
    INSTANCE;

    @Override
    public PrizeAndBeeModelImpl get() {
        return new PrizeAndBeeModelImpl();
    }

    public static Factory<PrizeAndBeeModelImpl> create() {
        return INSTANCE;
    }
}
