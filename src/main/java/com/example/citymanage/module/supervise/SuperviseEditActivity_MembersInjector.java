/*
 * Fills the injectable fields of a SuperviseEditActivity from three Dagger providers.
 * injectMembers asks each provider for one value: the presenter goes in through the base
 * activity's injector, then the contact list and the adapter are set by this class's static
 * methods. A component can call those static methods directly to set one field without building an
 * injector.
 */
package com.example.citymanage.module.supervise;

import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;
import com.example.citymanage.module.supervise.di.SuperviseEditPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuperviseEditActivity_MembersInjector implements MembersInjector<SuperviseEditActivity> {
  // Each provider is called once per injectMembers call; whether it returns a fresh or a shared
  // object depends on how the binding is scoped.
  private final Provider<SuperviseEditPresenter> mPresenterProvider;

  private final Provider<List<ContactPerson>> mSelectListProvider;

  private final Provider<SuperviseNewAdapter> mSnAdapterProvider;

  public SuperviseEditActivity_MembersInjector(Provider<SuperviseEditPresenter> mPresenterProvider,
      Provider<List<ContactPerson>> mSelectListProvider,
      Provider<SuperviseNewAdapter> mSnAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectListProvider = mSelectListProvider;
    this.mSnAdapterProvider = mSnAdapterProvider;
  }

  public static MembersInjector<SuperviseEditActivity> create(
      Provider<SuperviseEditPresenter> mPresenterProvider,
      Provider<List<ContactPerson>> mSelectListProvider,
      Provider<SuperviseNewAdapter> mSnAdapterProvider) {
    return new SuperviseEditActivity_MembersInjector(mPresenterProvider, mSelectListProvider, mSnAdapterProvider);
  }

  @Override
  public void injectMembers(SuperviseEditActivity instance) {
    // The presenter is assigned first, then mSelectList, then mSnAdapter; all three are set before
    // the method returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectList(instance, mSelectListProvider.get());
    injectMSnAdapter(instance, mSnAdapterProvider.get());
  }

  // Writes the field directly, so mSelectList must be visible to this package; the list is stored
  // as given, without a copy.
  public static void injectMSelectList(SuperviseEditActivity instance,
      List<ContactPerson> mSelectList) {
    instance.mSelectList = mSelectList;
  }

  public static void injectMSnAdapter(SuperviseEditActivity instance,
      SuperviseNewAdapter mSnAdapter) {
    instance.mSnAdapter = mSnAdapter;
  }
}
