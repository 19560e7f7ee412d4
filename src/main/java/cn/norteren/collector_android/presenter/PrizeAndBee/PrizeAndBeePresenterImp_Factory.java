/*
 * Builds PrizeAndBeePresenterImp for Dagger. Each get pulls a model from the provider, constructs
 * the presenter with it, then runs the members injector on that instance. Unlike the enum model
 * factories, this factory holds its two collaborators as fields, so create returns a new factory
 * for each pair.
 */
package cn.norteren.collector_android.presenter.PrizeAndBee;

import cn.norteren.collector_android.model.prizeAndBee.PrizeAndBeeModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrizeAndBeePresenterImp_Factory implements Factory<PrizeAndBeePresenterImp> {

    private final MembersInjector<PrizeAndBeePresenterImp> prizeAndBeePresenterImpMembersInjector;
    private final Provider<PrizeAndBeeModelImpl> prizeAndBeeModelProvider;

    public PrizeAndBeePresenterImp_Factory(MembersInjector<PrizeAndBeePresenterImp> prizeAndBeePresenterImpMembersInjector,
                                           Provider<PrizeAndBeeModelImpl> prizeAndBeeModelProvider) {
        this.prizeAndBeePresenterImpMembersInjector = prizeAndBeePresenterImpMembersInjector;
        this.prizeAndBeeModelProvider = prizeAndBeeModelProvider;
    }

    @Override
    public PrizeAndBeePresenterImp get() {
        // MembersInjectors.injectMembers returns the same instance after injecting its fields, so
        // field injection runs after the constructor has set up the model and lists.
        return MembersInjectors.injectMembers(
                prizeAndBeePresenterImpMembersInjector,
                new PrizeAndBeePresenterImp(prizeAndBeeModelProvider.get()));
    }

    public static Factory<PrizeAndBeePresenterImp> create(
            MembersInjector<PrizeAndBeePresenterImp> prizeAndBeePresenterImpMembersInjector,
            Provider<PrizeAndBeeModelImpl> prizeAndBeeModelProvider) {
        return new PrizeAndBeePresenterImp_Factory(
                prizeAndBeePresenterImpMembersInjector, prizeAndBeeModelProvider);
    }
}
