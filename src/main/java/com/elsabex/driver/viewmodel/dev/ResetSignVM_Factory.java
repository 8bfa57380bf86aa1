/*
 * Produces ResetSignVM objects for Dagger. create() stores a CommonRepository provider, and each
 * get() resolves it and passes it to newInstance(), which calls the constructor again.
 */
package com.elsabex.driver.viewmodel.dev;

import com.elsabex.driver.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResetSignVM_Factory implements Factory<ResetSignVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ResetSignVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ResetSignVM get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static ResetSignVM_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new ResetSignVM_Factory(commonRepositoryProvider);
  }

  // Static entry point for callers that already hold a CommonRepository; it skips the provider
  // entirely.
  public static ResetSignVM newInstance(CommonRepository commonRepository) {
    return new ResetSignVM(commonRepository);
  }
}
