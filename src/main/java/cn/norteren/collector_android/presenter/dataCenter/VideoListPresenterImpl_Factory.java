/*
 * Creates VideoListPresenterImpl instances for Dagger. Each get takes a VideoListModelImpl from
 * the provider and builds a new presenter with two empty lists. It then runs the members injector
 * on that presenter and returns it, so every get produces its own presenter.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.model.dataCenter.VideoListModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoListPresenterImpl_Factory
    implements Factory<VideoListPresenterImpl> {
  private final MembersInjector<VideoListPresenterImpl> videoListPresenterImplMembersInjector;
  private final Provider<VideoListModelImpl> modelProvider;

  public VideoListPresenterImpl_Factory(
      MembersInjector<VideoListPresenterImpl> videoListPresenterImplMembersInjector,
      Provider<VideoListModelImpl> modelProvider) {
    this.videoListPresenterImplMembersInjector = videoListPresenterImplMembersInjector;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoListPresenterImpl get() {
    return MembersInjectors.injectMembers(
        videoListPresenterImplMembersInjector, new VideoListPresenterImpl(modelProvider.get()));
  }

  /**
   * Static entry point, the same as calling the constructor with the given injector and provider.
   */
  public static Factory<VideoListPresenterImpl> create(
      MembersInjector<VideoListPresenterImpl> videoListPresenterImplMembersInjector,
      Provider<VideoListModelImpl> modelProvider) {
    return new VideoListPresenterImpl_Factory(videoListPresenterImplMembersInjector, modelProvider);
  }
}
