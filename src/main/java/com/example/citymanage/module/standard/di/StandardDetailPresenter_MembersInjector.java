/*
 * Fills the six @Inject fields of a StandardDetailPresenter that already exists. injectMembers
 * asks each provider for a value and passes it to a matching static setter, which writes the
 * package-visible field directly. StandardDetailPresenter_Factory calls the same setters right
 * after construction. The order is error handler, app manager, adapter one, adapter two, list one,
 * list two, and each setter only assigns without checking for null.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter1;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter2;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StandardDetailPresenter_MembersInjector implements MembersInjector<StandardDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<StandardDetailAdapter1> mAdapter1Provider;

  private final Provider<StandardDetailAdapter2> mAdapter2Provider;

  private final Provider<List<ReferenceEntity>> mList1Provider;

  private final Provider<List<ReferenceEntity.SubsBean>> mList2Provider;

  public StandardDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StandardDetailAdapter1> mAdapter1Provider,
      Provider<StandardDetailAdapter2> mAdapter2Provider,
      Provider<List<ReferenceEntity>> mList1Provider,
      Provider<List<ReferenceEntity.SubsBean>> mList2Provider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapter1Provider = mAdapter1Provider;
    this.mAdapter2Provider = mAdapter2Provider;
    this.mList1Provider = mList1Provider;
    this.mList2Provider = mList2Provider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The providers are stored, not
   * queried, until injectMembers runs.
   */
  public static MembersInjector<StandardDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StandardDetailAdapter1> mAdapter1Provider,
      Provider<StandardDetailAdapter2> mAdapter2Provider,
      Provider<List<ReferenceEntity>> mList1Provider,
      Provider<List<ReferenceEntity.SubsBean>> mList2Provider) {
    return new StandardDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mAdapter1Provider, mAdapter2Provider, mList1Provider, mList2Provider);
  }

  @Override
  public void injectMembers(StandardDetailPresenter instance) {
    // Calling this twice on one presenter overwrites every field with what the providers return
    // the second time, including new list objects if the providers hand out fresh ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter1(instance, mAdapter1Provider.get());
    injectMAdapter2(instance, mAdapter2Provider.get());
    injectMList1(instance, mList1Provider.get());
    injectMList2(instance, mList2Provider.get());
  }

  /**
   * Writes the field directly, which works because the field has package access and this class is
   * in the same package.
   */
  public static void injectMErrorHandler(StandardDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(StandardDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter1(StandardDetailPresenter instance,
      StandardDetailAdapter1 mAdapter1) {
    instance.mAdapter1 = mAdapter1;
  }

  public static void injectMAdapter2(StandardDetailPresenter instance,
      StandardDetailAdapter2 mAdapter2) {
    instance.mAdapter2 = mAdapter2;
  }

  public static void injectMList1(StandardDetailPresenter instance,
      List<ReferenceEntity> mList1) {
    // Stores the list reference as given. The presenter later clears and refills this same object,
    // so any other holder of it sees those changes.
    instance.mList1 = mList1;
  }

  public static void injectMList2(StandardDetailPresenter instance,
      List<ReferenceEntity.SubsBean> mList2) {
    instance.mList2 = mList2;
  }
}
