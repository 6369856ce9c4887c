/*
 * Dagger factory for the survey list binding; get() and the static proxy both call
 * UploadAllModule.provideList and fail fast with a NullPointerException on null.
 */
package com.example.citymanage.module.survey.di;

import com.example.citymanage.app.data.entity.SurveyUpdateInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadAllModule_ProvideListFactory implements Factory<List<SurveyUpdateInfo>> {
  private final UploadAllModule module;

  public UploadAllModule_ProvideListFactory(UploadAllModule module) {
    this.module = module;
  }

  @Override
  public List<SurveyUpdateInfo> get() {
    // No caching here: each call yields a new empty ArrayList, so sharing one list relies on the
    // component's activity scoping.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UploadAllModule_ProvideListFactory create(UploadAllModule module) {
    return new UploadAllModule_ProvideListFactory(module);
  }

  public static List<SurveyUpdateInfo> proxyProvideList(UploadAllModule instance) {
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
