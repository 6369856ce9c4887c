/*
 * Builds a SearchPresenter for the dependency graph. It holds one Provider per constructor
 * argument and per injected field. get() constructs the presenter from the model and view, then
 * sets its nine @Inject fields through the static setters of SearchPresenter_MembersInjector.
 * create() is the static way to build the factory from all eleven providers, and
 * newSearchPresenter() builds a presenter from constructor arguments only. The providers are
 * called again on every get(), so whether two presenters share an adapter or list depends on how
 * those providers are scoped.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;
import com.example.citymanage.module.gjevaluation.adapter.GJEvaluationAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseListAdapter2;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory interface, whose get() is the single entry point for producing an
 * instance.
 */
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * The model and view providers feed the constructor; the other nine feed field injection after
   * construction.
   */
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<EvaluationAdapter> mEvaluationAdapterProvider;

  private final Provider<SuperviseListAdapter2> mSuperviseListAdapterProvider;

  private final Provider<GJEvaluationAdapter> mSuperviseListAdapter3Provider;

  private final Provider<GJProgressAdapter> mGJProgressAdapterProvider;

  private final Provider<List<TaskSectionEntity>> mEvaluationListProvider;

  private final Provider<List<SuperviseEntity.SuperviseBean>> mSuperviseListProvider;

  private final Provider<List<EvaSectionEntity>> mEvaluationList2Provider;

  public SearchPresenter_Factory(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<EvaluationAdapter> mEvaluationAdapterProvider,
      Provider<SuperviseListAdapter2> mSuperviseListAdapterProvider,
      Provider<GJEvaluationAdapter> mSuperviseListAdapter3Provider,
      Provider<GJProgressAdapter> mGJProgressAdapterProvider,
      Provider<List<TaskSectionEntity>> mEvaluationListProvider,
      Provider<List<SuperviseEntity.SuperviseBean>> mSuperviseListProvider,
      Provider<List<EvaSectionEntity>> mEvaluationList2Provider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mEvaluationAdapterProvider = mEvaluationAdapterProvider;
    this.mSuperviseListAdapterProvider = mSuperviseListAdapterProvider;
    this.mSuperviseListAdapter3Provider = mSuperviseListAdapter3Provider;
    this.mGJProgressAdapterProvider = mGJProgressAdapterProvider;
    this.mEvaluationListProvider = mEvaluationListProvider;
    this.mSuperviseListProvider = mSuperviseListProvider;
    this.mEvaluationList2Provider = mEvaluationList2Provider;
  }

  /**
   * The presenter must be constructed first because field injection needs an instance. Each
   * provider's get() is then invoked once per call, in the same order injectMembers uses.
   */
  @Override
  public SearchPresenter get() {
    SearchPresenter instance =
        new SearchPresenter(modelProvider.get(), rootViewProvider.get());
    // The static setters write the presenter's package-private fields directly, which works only
    // because the injector sits in the same package as the presenter.
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchPresenter_MembersInjector.injectMEvaluationAdapter(
        instance, mEvaluationAdapterProvider.get());
    SearchPresenter_MembersInjector.injectMSuperviseListAdapter(
        instance, mSuperviseListAdapterProvider.get());
    SearchPresenter_MembersInjector.injectMSuperviseListAdapter3(
        instance, mSuperviseListAdapter3Provider.get());
    SearchPresenter_MembersInjector.injectMGJProgressAdapter(
        instance, mGJProgressAdapterProvider.get());
    SearchPresenter_MembersInjector.injectMEvaluationList(
        instance, mEvaluationListProvider.get());
    SearchPresenter_MembersInjector.injectMSuperviseList(
        instance, mSuperviseListProvider.get());
    SearchPresenter_MembersInjector.injectMEvaluationList2(
        instance, mEvaluationList2Provider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call. It stores the providers without calling them, so no
   * dependency is resolved until get() runs.
   */
  public static SearchPresenter_Factory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<EvaluationAdapter> mEvaluationAdapterProvider,
      Provider<SuperviseListAdapter2> mSuperviseListAdapterProvider,
      Provider<GJEvaluationAdapter> mSuperviseListAdapter3Provider,
      Provider<GJProgressAdapter> mGJProgressAdapterProvider,
      Provider<List<TaskSectionEntity>> mEvaluationListProvider,
      Provider<List<SuperviseEntity.SuperviseBean>> mSuperviseListProvider,
      Provider<List<EvaSectionEntity>> mEvaluationList2Provider) {
    return new SearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mEvaluationAdapterProvider,
        mSuperviseListAdapterProvider,
        mSuperviseListAdapter3Provider,
        mGJProgressAdapterProvider,
        mEvaluationListProvider,
        mSuperviseListProvider,
        mEvaluationList2Provider);
  }

  public static SearchPresenter newSearchPresenter(
      SearchContract.Model model, SearchContract.View rootView) {
    return new SearchPresenter(model, rootView);
  }
}
