/*
 * Supplies SceenHotModelImpl instances to Dagger through a single enum constant, whose get builds
 * a new object on each call.
 */
package cn.norteren.collector_android.model.dataCenter;

import dagger.internal.Factory;

/**
 *
 *      抽象工厂泛型
 *      new 一个已有类的已有构造方法
 **/
public enum SceenHotModelImpl_Factory implements Factory<SceenHotModelImpl>{
    INSTANCE;
    @Override
    public SceenHotModelImpl get() {
        return new SceenHotModelImpl();
    }
    public static  Factory<SceenHotModelImpl> create(){
        return INSTANCE;
    }
}
