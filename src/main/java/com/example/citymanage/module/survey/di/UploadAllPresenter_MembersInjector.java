/*
 * Fills the four injectable fields of an UploadAllPresenter from providers: an RxErrorHandler, an
 * AppManager, a list of SurveyUpdateInfo and an UploadAllAdapter. The constructor or create() only
 * stores the providers. Each injectMembers call asks every provider for a value and passes it to a
 * static setter that writes the field directly. Because the setters assign fields by name from
 * this package, those presenter fields must not be private.
 */
package com.example.citymanage.module.survey.di;

import com.example.citymanage.app.data.entity.SurveyUpdateInfo;
import com.example.citymanage.module.survey.adapter.UploadAllAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadAllPresenter_MembersInjector implements MembersInjector<UploadAllPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<SurveyUpdateInfo>> mListProvider;

  private final Provider<UploadAllAdapter> mAdapterProvider;

  /**
   * No provider is called here. Values are fetched only inside injectMembers, so each injected
   * presenter gets whatever its providers return at that moment.
   */
  public UploadAllPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<SurveyUpdateInfo>> mListProvider,
      Provider<UploadAllAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mListProvider = mListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<UploadAllPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<SurveyUpdateInfo>> mListProvider,
      Provider<UploadAllAdapter> mAdapterProvider) {
    return new UploadAllPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mListProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(UploadAllPresenter instance) {
    // Calls get() once per provider, in this order: error handler, app manager, list, adapter. A
    // provider that returns a fresh object gives each presenter its own instance.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMList(instance, mListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Can be called alone to set a single field without going through the providers.
   */
  public static void injectMErrorHandler(UploadAllPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(UploadAllPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMList(UploadAllPresenter instance, List<SurveyUpdateInfo> mList) {
    instance.mList = mList;
  }

  public static void injectMAdapter(UploadAllPresenter instance, UploadAllAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
