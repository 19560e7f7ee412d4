/*
 * Supplies VideoListModelImpl instances to Dagger through one enum constant that constructs a new
 * model per get.
 */
package cn.norteren.collector_android.model.dataCenter;

import dagger.internal.Factory;

public enum VideoListModelImpl_Factory implements Factory<VideoListModelImpl> {

    INSTANCE;
    @Override
    public VideoListModelImpl get() {
        return new VideoListModelImpl();
    }

    public static  Factory<VideoListModelImpl> create(){
        return INSTANCE;
    }

}
