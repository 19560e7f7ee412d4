/*
 * Supplies LoginModelImpl instances to Dagger through one enum constant that constructs a new
 * model per get.
 */
package cn.norteren.collector_android.model.login;

import dagger.internal.Factory;

public enum LoginModelImpl_Factory implements Factory<LoginModelImpl> {
    INSTANCE;
    @Override
    public LoginModelImpl get() {
        return new LoginModelImpl();
    }



    public static Factory<LoginModelImpl> create(){
        return INSTANCE;
    }
}
