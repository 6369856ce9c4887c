/*
 * Fills the @Inject fields of an existing SearchPresenter. An instance holds nine providers, one
 * per field. injectMembers() pulls one value from each provider and passes it to a static setter.
 * SearchPresenter_Factory calls the same static setters right after it constructs the presenter.
 * The fields must be set before the presenter handles a search, because its request paths read the
 * app manager, the error handler, and the lists and adapters assigned here.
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

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's MembersInjector, which injects into a presenter that already exists rather
 * than creating one.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  /**
   * Each provider is typed to exactly one field. The parameter order in create() must match the
   * constructor's, or values would reach the wrong providers.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<EvaluationAdapter> mEvaluationAdapterProvider;

  private final Provider<SuperviseListAdapter2> mSuperviseListAdapterProvider;

  private final Provider<GJEvaluationAdapter> mSuperviseListAdapter3Provider;

  private final Provider<GJProgressAdapter> mGJProgressAdapterProvider;

  private final Provider<List<TaskSectionEntity>> mEvaluationListProvider;

  private final Provider<List<SuperviseEntity.SuperviseBean>> mSuperviseListProvider;

  private final Provider<List<EvaSectionEntity>> mEvaluationList2Provider;

  public SearchPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<EvaluationAdapter> mEvaluationAdapterProvider,
      Provider<SuperviseListAdapter2> mSuperviseListAdapterProvider,
      Provider<GJEvaluationAdapter> mSuperviseListAdapter3Provider,
      Provider<GJProgressAdapter> mGJProgressAdapterProvider,
      Provider<List<TaskSectionEntity>> mEvaluationListProvider,
      Provider<List<SuperviseEntity.SuperviseBean>> mSuperviseListProvider,
      Provider<List<EvaSectionEntity>> mEvaluationList2Provider) {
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
   * Static entry point that returns the injector as its interface type. It stores the providers
   * without calling them.
   */
  public static MembersInjector<SearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<EvaluationAdapter> mEvaluationAdapterProvider,
      Provider<SuperviseListAdapter2> mSuperviseListAdapterProvider,
      Provider<GJEvaluationAdapter> mSuperviseListAdapter3Provider,
      Provider<GJProgressAdapter> mGJProgressAdapterProvider,
      Provider<List<TaskSectionEntity>> mEvaluationListProvider,
      Provider<List<SuperviseEntity.SuperviseBean>> mSuperviseListProvider,
      Provider<List<EvaSectionEntity>> mEvaluationList2Provider) {
    return new SearchPresenter_MembersInjector(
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

  /**
   * Calls every provider once per injection and overwrites any values already in the fields.
   * Injecting twice therefore replaces the lists and adapters the presenter was using.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMEvaluationAdapter(instance, mEvaluationAdapterProvider.get());
    injectMSuperviseListAdapter(instance, mSuperviseListAdapterProvider.get());
    injectMSuperviseListAdapter3(instance, mSuperviseListAdapter3Provider.get());
    injectMGJProgressAdapter(instance, mGJProgressAdapterProvider.get());
    injectMEvaluationList(instance, mEvaluationListProvider.get());
    injectMSuperviseList(instance, mSuperviseListProvider.get());
    injectMEvaluationList2(instance, mEvaluationList2Provider.get());
  }

  /**
   * Each setter assigns one field with no null check. A null passed here is stored as it is and
   * only shows up when the presenter uses that field.
   */
  public static void injectMErrorHandler(
      SearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMEvaluationAdapter(
      SearchPresenter instance, EvaluationAdapter mEvaluationAdapter) {
    instance.mEvaluationAdapter = mEvaluationAdapter;
  }

  public static void injectMSuperviseListAdapter(
      SearchPresenter instance, SuperviseListAdapter2 mSuperviseListAdapter) {
    instance.mSuperviseListAdapter = mSuperviseListAdapter;
  }

  public static void injectMSuperviseListAdapter3(
      SearchPresenter instance, GJEvaluationAdapter mSuperviseListAdapter3) {
    instance.mSuperviseListAdapter3 = mSuperviseListAdapter3;
  }

  public static void injectMGJProgressAdapter(
      SearchPresenter instance, GJProgressAdapter mGJProgressAdapter) {
    instance.mGJProgressAdapter = mGJProgressAdapter;
  }

  /**
   * The list is assigned, not copied. The presenter's clear and add calls change this same object,
   * so whoever provided it sees those changes.
   */
  public static void injectMEvaluationList(
      SearchPresenter instance, List<TaskSectionEntity> mEvaluationList) {
    instance.mEvaluationList = mEvaluationList;
  }

  public static void injectMSuperviseList(
      SearchPresenter instance, List<SuperviseEntity.SuperviseBean> mSuperviseList) {
    instance.mSuperviseList = mSuperviseList;
  }

  /**
   * mEvaluationList2 is the one list that both GJ search types clear and refill.
   */
  public static void injectMEvaluationList2(
      SearchPresenter instance, List<EvaSectionEntity> mEvaluationList2) {
    instance.mEvaluationList2 = mEvaluationList2;
  }
}
