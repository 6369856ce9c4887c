/*
 * Fills GJProgressActivity's injected fields from one Provider per dependency. injectMembers takes
 * a value from each provider in turn and stores it in the activity. The presenter goes through the
 * base activity's injector, and the adapters and lists go through this class's static setters.
 * create is the factory that builds the injector from the seven providers.
 */
package com.example.citymanage.module.gjprogress;

import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.example.citymanage.module.gjprogress.di.EvaluationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class GJProgressActivity_MembersInjector implements MembersInjector<GJProgressActivity> {
  /**
   * One provider per injected field, kept final and supplied once through the constructor.
   */
  private final Provider<EvaluationPresenter> mPresenterProvider;

  private final Provider<GJProgressAdapter> mAdapterProvider;

  private final Provider<GJAreaAdapter> mAreaAdapterProvider;

  private final Provider<GJGroupAdapter> mGroupAdapterProvider;

  private final Provider<List<EvaSectionEntity>> mListProvider;

  private final Provider<List<AreaGroupEntity.AreasBean>> mList2Provider;

  private final Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> mList3Provider;

  public GJProgressActivity_MembersInjector(Provider<EvaluationPresenter> mPresenterProvider,
      Provider<GJProgressAdapter> mAdapterProvider,
      Provider<GJAreaAdapter> mAreaAdapterProvider,
      Provider<GJGroupAdapter> mGroupAdapterProvider,
      Provider<List<EvaSectionEntity>> mListProvider,
      Provider<List<AreaGroupEntity.AreasBean>> mList2Provider,
      Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> mList3Provider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mAreaAdapterProvider = mAreaAdapterProvider;
    this.mGroupAdapterProvider = mGroupAdapterProvider;
    this.mListProvider = mListProvider;
    this.mList2Provider = mList2Provider;
    this.mList3Provider = mList3Provider;
  }

  /**
   * Factory that passes the seven providers to the constructor in the same order.
   */
  public static MembersInjector<GJProgressActivity> create(
      Provider<EvaluationPresenter> mPresenterProvider,
      Provider<GJProgressAdapter> mAdapterProvider,
      Provider<GJAreaAdapter> mAreaAdapterProvider,
      Provider<GJGroupAdapter> mGroupAdapterProvider,
      Provider<List<EvaSectionEntity>> mListProvider,
      Provider<List<AreaGroupEntity.AreasBean>> mList2Provider,
      Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> mList3Provider) {
    return new GJProgressActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mAreaAdapterProvider, mGroupAdapterProvider, mListProvider, mList2Provider, mList3Provider);
  }

  @Override
  public void injectMembers(GJProgressActivity instance) {
    // mPresenter is set through the base activity's injector because that is where the field
    // lives; the other six fields belong to GJProgressActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each provider is asked once per injectMembers call, and the value goes straight into the
    // matching field.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMAreaAdapter(instance, mAreaAdapterProvider.get());
    injectMGroupAdapter(instance, mGroupAdapterProvider.get());
    injectMList(instance, mListProvider.get());
    injectMList2(instance, mList2Provider.get());
    injectMList3(instance, mList3Provider.get());
  }

  /**
   * The static setters assign the fields directly, which works only because those activity fields
   * are not private and sit in this same package.
   */
  public static void injectMAdapter(GJProgressActivity instance,
      GJProgressAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMAreaAdapter(GJProgressActivity instance,
      GJAreaAdapter mAreaAdapter) {
    instance.mAreaAdapter = mAreaAdapter;
  }

  public static void injectMGroupAdapter(GJProgressActivity instance,
      GJGroupAdapter mGroupAdapter) {
    instance.mGroupAdapter = mGroupAdapter;
  }

  /**
   * The three list fields are injected the same way as the adapters, each from its own provider.
   */
  public static void injectMList(GJProgressActivity instance, List<EvaSectionEntity> mList) {
    instance.mList = mList;
  }

  public static void injectMList2(GJProgressActivity instance,
      List<AreaGroupEntity.AreasBean> mList2) {
    instance.mList2 = mList2;
  }

  public static void injectMList3(GJProgressActivity instance,
      List<AreaGroupEntity.GroupInfoBean.GroupBean> mList3) {
    instance.mList3 = mList3;
  }
}
