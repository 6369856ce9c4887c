/*
 * Fills the injectable fields of a SearchActivity from five providers: the presenter and four list
 * adapters. The constructor, or create, only stores the providers. Each injectMembers call then
 * pulls a value from every provider and hands it to a setter. The presenter goes through the base
 * activity's injector because that field is declared on the base class. The static setters write
 * the fields directly, so those SearchActivity fields must stay non-private and visible to this
 * package.
 */
package com.example.citymanage.module.main;

import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;
import com.example.citymanage.module.gjevaluation.adapter.GJEvaluationAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.example.citymanage.module.main.di.SearchPresenter;
import com.example.citymanage.module.supervise.adapter.SuperviseListAdapter2;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  /**
   * Despite its name, this provider supplies a GJEvaluationAdapter; the name matches the activity
   * field it fills, mSuperviseListAdapter3.
   */
  private final Provider<GJEvaluationAdapter> mSuperviseListAdapter3Provider;

  private final Provider<EvaluationAdapter> mEvaluationAdapterProvider;

  private final Provider<SuperviseListAdapter2> mSuperviseListAdapterProvider;

  private final Provider<GJProgressAdapter> mGJProgressAdapterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider,
      Provider<GJEvaluationAdapter> mSuperviseListAdapter3Provider,
      Provider<EvaluationAdapter> mEvaluationAdapterProvider,
      Provider<SuperviseListAdapter2> mSuperviseListAdapterProvider,
      Provider<GJProgressAdapter> mGJProgressAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSuperviseListAdapter3Provider = mSuperviseListAdapter3Provider;
    this.mEvaluationAdapterProvider = mEvaluationAdapterProvider;
    this.mSuperviseListAdapterProvider = mSuperviseListAdapterProvider;
    this.mGJProgressAdapterProvider = mGJProgressAdapterProvider;
  }

  /**
   * Only wraps the providers, so no presenter or adapter is resolved until injectMembers runs.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<GJEvaluationAdapter> mSuperviseListAdapter3Provider,
      Provider<EvaluationAdapter> mEvaluationAdapterProvider,
      Provider<SuperviseListAdapter2> mSuperviseListAdapterProvider,
      Provider<GJProgressAdapter> mGJProgressAdapterProvider) {
    return new SearchActivity_MembersInjector(
        mPresenterProvider,
        mSuperviseListAdapter3Provider,
        mEvaluationAdapterProvider,
        mSuperviseListAdapterProvider,
        mGJProgressAdapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // mPresenter is declared on the base activity, so it is set through
    // BaseActivity_MembersInjector rather than a setter of this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSuperviseListAdapter3(instance, mSuperviseListAdapter3Provider.get());
    injectMEvaluationAdapter(instance, mEvaluationAdapterProvider.get());
    injectMSuperviseListAdapter(instance, mSuperviseListAdapterProvider.get());
    injectMGJProgressAdapter(instance, mGJProgressAdapterProvider.get());
  }

  /**
   * Each setter is a bare field write with no null check, so a provider that yields null leaves
   * the field null.
   */
  public static void injectMSuperviseListAdapter3(
      SearchActivity instance, GJEvaluationAdapter mSuperviseListAdapter3) {
    instance.mSuperviseListAdapter3 = mSuperviseListAdapter3;
  }

  public static void injectMEvaluationAdapter(
      SearchActivity instance, EvaluationAdapter mEvaluationAdapter) {
    instance.mEvaluationAdapter = mEvaluationAdapter;
  }

  public static void injectMSuperviseListAdapter(
      SearchActivity instance, SuperviseListAdapter2 mSuperviseListAdapter) {
    instance.mSuperviseListAdapter = mSuperviseListAdapter;
  }

  public static void injectMGJProgressAdapter(
      SearchActivity instance, GJProgressAdapter mGJProgressAdapter) {
    instance.mGJProgressAdapter = mGJProgressAdapter;
  }
}
