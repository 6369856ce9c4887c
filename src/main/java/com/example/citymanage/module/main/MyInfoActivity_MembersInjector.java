/*
 * Fills MyInfoActivity's injected fields from two providers. injectMembers asks each provider for
 * an instance at the moment of injection, sets mPresenter through the base activity's injector,
 * then sets mImageLoader directly.
 */
package com.example.citymanage.module.main;

import com.example.citymanage.module.main.di.MyInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {
  private final Provider<MyInfoPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public MyInfoActivity_MembersInjector(
      Provider<MyInfoPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<MyInfoActivity> create(
      Provider<MyInfoPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MyInfoActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(MyInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because mImageLoader is package-private and
   * this class shares the activity's package.
   */
  public static void injectMImageLoader(MyInfoActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
