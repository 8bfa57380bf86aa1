/*
 * Provides MsgDetailListVM instances for Dagger: the factory keeps a CommonRepository provider
 * from create() or the constructor, and each get() asks that provider for a repository before
 * calling newInstance, which invokes the constructor.
 */
package com.elsabex.driver.viewmodel.msg;

import com.elsabex.driver.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MsgDetailListVM_Factory implements Factory<MsgDetailListVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public MsgDetailListVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public MsgDetailListVM get() {
    // No caching happens here, so two get() calls produce two separate view models.
    return newInstance(commonRepositoryProvider.get());
  }

  public static MsgDetailListVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new MsgDetailListVM_Factory(commonRepositoryProvider);
  }

  public static MsgDetailListVM newInstance(CommonRepository commonRepository) {
    return new MsgDetailListVM(commonRepository);
  }
}
