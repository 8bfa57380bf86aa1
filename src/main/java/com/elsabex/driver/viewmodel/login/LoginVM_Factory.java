/*
 * Supplies LoginVM objects through Dagger's Factory interface: create() just stores the
 * CommonRepository provider, and get() fetches a repository from it and routes through newInstance
 * to the constructor.
 */
package com.elsabex.driver.viewmodel.login;

import com.elsabex.driver.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public LoginVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public LoginVM get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static LoginVM_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new LoginVM_Factory(commonRepositoryProvider);
  }

  public static LoginVM newInstance(CommonRepository commonRepository) {
    // newInstance is static and takes a ready repository, so callers holding a CommonRepository
    // can build a LoginVM without a provider.
    return new LoginVM(commonRepository);
  }
}
