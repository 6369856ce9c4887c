/*
 * Dagger factory for the group adapter. get() asks the list provider for the GroupBean list and
 * passes it to EvaluationModule.provideAdapter2. The result goes through
 * Preconditions.checkNotNull, so a null adapter fails at once with a NullPointerException carrying
 * the given message instead of being injected.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EvaluationModule_ProvideAdapter2Factory implements Factory<GJGroupAdapter> {
  private final EvaluationModule module;

  private final Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> listProvider;

  public EvaluationModule_ProvideAdapter2Factory(EvaluationModule module,
      Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public GJGroupAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter2(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideAdapter2Factory create(EvaluationModule module,
      Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> listProvider) {
    return new EvaluationModule_ProvideAdapter2Factory(module, listProvider);
  }

  /**
   * Static path for callers that already hold the module and the group list; it runs the same null
   * check without any provider.
   */
  public static GJGroupAdapter proxyProvideAdapter2(EvaluationModule instance,
      List<AreaGroupEntity.GroupInfoBean.GroupBean> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter2(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
