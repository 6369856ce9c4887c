/*
 * Supplies the StandardAdapter by fetching the list from listProvider and passing it to
 * StandardModule.provideAdapter. If that returns null, it throws NullPointerException with the
 * given message.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.module.standard.adapter.StandardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StandardModule_ProvideAdapterFactory implements Factory<StandardAdapter> {
  private final Provider<List<PointTypeSection>> listProvider;

  public StandardModule_ProvideAdapterFactory(Provider<List<PointTypeSection>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public StandardAdapter get() {
    // The adapter wraps whatever list the provider returns. With an activity-scoped provider, that
    // is the same list every other holder sees.
    return Preconditions.checkNotNull(StandardModule.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StandardModule_ProvideAdapterFactory create(
      Provider<List<PointTypeSection>> listProvider) {
    return new StandardModule_ProvideAdapterFactory(listProvider);
  }

  /**
   * Does the same construction and null check without a provider, for a caller that already holds
   * the list.
   */
  public static StandardAdapter proxyProvideAdapter(List<PointTypeSection> list) {
    return Preconditions.checkNotNull(StandardModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
