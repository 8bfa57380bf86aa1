/*
 * Builds SettingVM objects for Dagger from a CommonRepository provider: create() captures the
 * provider, and get() obtains a repository on each call and forwards it to newInstance(), which
 * invokes the constructor directly.
 */
package com.elsabex.driver.viewmodel.setting;

import com.elsabex.driver.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingVM_Factory implements Factory<SettingVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SettingVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SettingVM get() {
    // Each call returns a new SettingVM.
    return newInstance(commonRepositoryProvider.get());
  }

  public static SettingVM_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new SettingVM_Factory(commonRepositoryProvider);
  }

  public static SettingVM newInstance(CommonRepository commonRepository) {
    return new SettingVM(commonRepository);
  }
}
