/*
 * Supplies ChangeAuthVM objects to Dagger through the Factory interface: get() fetches a
 * CommonRepository from the stored Provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.elsabex.driver.viewmodel.login;

import com.elsabex.driver.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeAuthVM_Factory implements Factory<ChangeAuthVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ChangeAuthVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ChangeAuthVM get() {
    // The provider is queried on every call, so each get() yields a new view model, and whether
    // the repository is shared depends on the provider's scope.
    return newInstance(commonRepositoryProvider.get());
  }

  public static ChangeAuthVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ChangeAuthVM_Factory(commonRepositoryProvider);
  }

  public static ChangeAuthVM newInstance(CommonRepository commonRepository) {
    return new ChangeAuthVM(commonRepository);
  }
}
