/*
 * Dagger module bound to one support Fragment, supplying that fragment and its host activity in
 * PerFragment scope. The activity and the ContextLife("Activity") Context both come from
 * getActivity(), so they are the same object, and both are null while the fragment is not
 * attached.
 */
package cn.norteren.collector_android.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import cn.norteren.collector_android.di.scope.ContextLife;
import cn.norteren.collector_android.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment){
        this.mFragment = fragment;
    }
    @Provides
    @PerFragment
    @ContextLife("Activity")
    public Context provideActivityContext(){
        return mFragment.getActivity();
    }

    @Provides
    @PerFragment
    public Activity provideActivity(){
        return mFragment.getActivity();
    }

    @Provides
    @PerFragment
    public Fragment provideFragment(){
        return mFragment;
    }

}
