/*
 * Fills NoticeDetailActivity's injected members. Each injectMembers call takes a presenter and a
 * reply list from its two providers. It hands the presenter to
 * BaseActivity_MembersInjector.injectMPresenter and writes the list straight into the activity's
 * mList field.
 */
package com.example.citymanage.module.notice;

import com.example.citymanage.app.data.entity.NoticeDetailEntity;
import com.example.citymanage.module.notice.di.NoticeDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NoticeDetailActivity_MembersInjector implements MembersInjector<NoticeDetailActivity> {
  private final Provider<NoticeDetailPresenter> mPresenterProvider;

  private final Provider<List<NoticeDetailEntity.ReplayInfoBean>> mListProvider;

  public NoticeDetailActivity_MembersInjector(
      Provider<NoticeDetailPresenter> mPresenterProvider,
      Provider<List<NoticeDetailEntity.ReplayInfoBean>> mListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<NoticeDetailActivity> create(
      Provider<NoticeDetailPresenter> mPresenterProvider,
      Provider<List<NoticeDetailEntity.ReplayInfoBean>> mListProvider) {
    return new NoticeDetailActivity_MembersInjector(mPresenterProvider, mListProvider);
  }

  @Override
  public void injectMembers(NoticeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is set first, then mList; each injection calls get() on both providers again.
    injectMList(instance, mListProvider.get());
  }

  public static void injectMList(NoticeDetailActivity instance,
      List<NoticeDetailEntity.ReplayInfoBean> mList) {
    // A direct field write, which is why mList is not private in the activity.
    instance.mList = mList;
  }
}
