/*
 * Supplies the one activity it was constructed with under two bindings, an "Activity"-qualified
 * Context and an Activity. Both are scoped per activity component.
 */
package cn.norteren.collector_android.di.module;

import android.app.Activity;
import android.content.Context;

import cn.norteren.collector_android.di.scope.ContextLife;
import cn.norteren.collector_android.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    /**
     * The activity whose context this module hands out.
     */
    private Activity mActivity;

    /**
     * The module keeps this reference for as long as the component that owns it.
     */
    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns the same object as provideActivity; only the declared type and the qualifier differ,
     * so clients can ask for a plain Context.
     */
    @Provides
    @PerActivity
    @ContextLife("Activity")
    public Context provideActivityContext() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public Activity provideActivity() {
        return mActivity;
    }
}
