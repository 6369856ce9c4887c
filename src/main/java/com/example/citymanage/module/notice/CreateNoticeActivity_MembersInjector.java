/*
 * Injects CreateNoticeActivity with three objects taken from Dagger providers: the presenter,
 * through the base activity's injector, and the recipient list and adapter, through direct field
 * writes.
 */
package com.example.citymanage.module.notice;

import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.notice.di.CreateNoticePresenter;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CreateNoticeActivity_MembersInjector implements MembersInjector<CreateNoticeActivity> {
  /**
   * Each provider's get() is called once per injectMembers call.
   */
  private final Provider<CreateNoticePresenter> mPresenterProvider;

  private final Provider<List<ContactPerson>> mSelectListProvider;

  private final Provider<SuperviseNewAdapter> mSnAdapterProvider;

  public CreateNoticeActivity_MembersInjector(Provider<CreateNoticePresenter> mPresenterProvider,
      Provider<List<ContactPerson>> mSelectListProvider,
      Provider<SuperviseNewAdapter> mSnAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectListProvider = mSelectListProvider;
    this.mSnAdapterProvider = mSnAdapterProvider;
  }

  public static MembersInjector<CreateNoticeActivity> create(
      Provider<CreateNoticePresenter> mPresenterProvider,
      Provider<List<ContactPerson>> mSelectListProvider,
      Provider<SuperviseNewAdapter> mSnAdapterProvider) {
    return new CreateNoticeActivity_MembersInjector(mPresenterProvider, mSelectListProvider, mSnAdapterProvider);
  }

  /**
   * The presenter is set first, then the recipient list, then the adapter. Each object comes from
   * its provider at this moment.
   */
  @Override
  public void injectMembers(CreateNoticeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectList(instance, mSelectListProvider.get());
    injectMSnAdapter(instance, mSnAdapterProvider.get());
  }

  /**
   * Writes straight to the package-visible field, which is why mSelectList is not private.
   */
  public static void injectMSelectList(CreateNoticeActivity instance, List<ContactPerson> mSelectList) {
    instance.mSelectList = mSelectList;
  }

  public static void injectMSnAdapter(CreateNoticeActivity instance,
      SuperviseNewAdapter mSnAdapter) {
    instance.mSnAdapter = mSnAdapter;
  }
}
