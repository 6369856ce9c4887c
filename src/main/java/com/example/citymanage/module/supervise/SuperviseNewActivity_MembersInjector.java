/*
 * Fills the injectable fields of a SuperviseNewActivity from three Dagger providers. injectMembers
 * takes one value from each provider: the presenter goes in through the base activity's injector,
 * and the contact list and the adapter are set through the static setters here. A component can
 * use those setters on their own to inject a single field.
 */
package com.example.citymanage.module.supervise;

import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;
import com.example.citymanage.module.supervise.di.SuperviseNewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuperviseNewActivity_MembersInjector implements MembersInjector<SuperviseNewActivity> {
  // Each provider's get is called once per injectMembers call, so scoping decides whether
  // activities share one instance.
  private final Provider<SuperviseNewPresenter> mPresenterProvider;

  private final Provider<List<ContactPerson>> mSelectListProvider;

  private final Provider<SuperviseNewAdapter> mSnAdapterProvider;

  public SuperviseNewActivity_MembersInjector(
      Provider<SuperviseNewPresenter> mPresenterProvider,
      Provider<List<ContactPerson>> mSelectListProvider,
      Provider<SuperviseNewAdapter> mSnAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectListProvider = mSelectListProvider;
    this.mSnAdapterProvider = mSnAdapterProvider;
  }

  public static MembersInjector<SuperviseNewActivity> create(
      Provider<SuperviseNewPresenter> mPresenterProvider,
      Provider<List<ContactPerson>> mSelectListProvider,
      Provider<SuperviseNewAdapter> mSnAdapterProvider) {
    return new SuperviseNewActivity_MembersInjector(mPresenterProvider, mSelectListProvider, mSnAdapterProvider);
  }

  @Override
  public void injectMembers(SuperviseNewActivity instance) {
    // All three fields are set before the method returns, in this order: presenter, list, adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectList(instance, mSelectListProvider.get());
    injectMSnAdapter(instance, mSnAdapterProvider.get());
  }

  // Stores the given list reference as is, without a copy; the field must be reachable from this
  // package.
  public static void injectMSelectList(SuperviseNewActivity instance,
      List<ContactPerson> mSelectList) {
    instance.mSelectList = mSelectList;
  }

  public static void injectMSnAdapter(SuperviseNewActivity instance,
      SuperviseNewAdapter mSnAdapter) {
    instance.mSnAdapter = mSnAdapter;
  }
}
