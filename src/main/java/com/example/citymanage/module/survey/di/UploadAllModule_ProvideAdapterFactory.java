/*
 * Dagger factory for the survey list adapter: get() takes the list from its provider, passes it to
 * UploadAllModule.provideAdapter and rejects a null result. The static proxy does the same with a
 * module and list the caller already holds.
 */
package com.example.citymanage.module.survey.di;

import com.example.citymanage.app.data.entity.SurveyUpdateInfo;
import com.example.citymanage.module.survey.adapter.UploadAllAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadAllModule_ProvideAdapterFactory implements Factory<UploadAllAdapter> {
  private final UploadAllModule module;

  private final Provider<List<SurveyUpdateInfo>> listProvider;

  public UploadAllModule_ProvideAdapterFactory(UploadAllModule module,
      Provider<List<SurveyUpdateInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public UploadAllAdapter get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if provideAdapter
    // returns null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UploadAllModule_ProvideAdapterFactory create(UploadAllModule module,
      Provider<List<SurveyUpdateInfo>> listProvider) {
    return new UploadAllModule_ProvideAdapterFactory(module, listProvider);
  }

  public static UploadAllAdapter proxyProvideAdapter(UploadAllModule instance,
      List<SurveyUpdateInfo> mList) {
    return Preconditions.checkNotNull(instance.provideAdapter(mList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
