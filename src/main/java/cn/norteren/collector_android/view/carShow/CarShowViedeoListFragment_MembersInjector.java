/*
 * Gives a CarShowViedeoListFragment its VideoListPresenterImpl from a Provider. injectMembers
 * rejects a null fragment and otherwise assigns provider.get() to the fragment's
 * videoListPresenter field. create builds the injector exactly as the constructor does. The static
 * injectVideoListPresenter assigns the field on a given instance without the null check.
 */
package cn.norteren.collector_android.view.carShow;

import cn.norteren.collector_android.presenter.dataCenter.VideoListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarShowViedeoListFragment_MembersInjector implements MembersInjector<CarShowViedeoListFragment> {
    private final Provider<VideoListPresenterImpl> videoListPresenterProvider;

    public CarShowViedeoListFragment_MembersInjector(Provider<VideoListPresenterImpl> videoListPresenterProvider) {
        this.videoListPresenterProvider = videoListPresenterProvider;
    }

    public static MembersInjector<CarShowViedeoListFragment> create(Provider<VideoListPresenterImpl> videoListPresenterProvider) {
        return new CarShowViedeoListFragment_MembersInjector(videoListPresenterProvider);
    }

    @Override
    public void injectMembers(CarShowViedeoListFragment instance) {
        if (instance == null) {
            // A null instance fails before the provider is consulted.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on each injection, so whether fragments share a presenter is
            // decided by the provider.
            instance.videoListPresenter = this.videoListPresenterProvider.get();
        }
    }

    public static void injectVideoListPresenter(CarShowViedeoListFragment instance, Provider<VideoListPresenterImpl> videoListPresenterProvider) {
        instance.videoListPresenter = videoListPresenterProvider.get();
    }
}
