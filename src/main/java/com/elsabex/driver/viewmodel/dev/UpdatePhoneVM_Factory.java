/*
 * Creates UpdatePhoneVM objects for Dagger from a single CommonRepository provider. get() resolves
 * the provider and passes its value to newInstance(), so every call constructs a new view model.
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
public final class UpdatePhoneVM_Factory implements Factory<UpdatePhoneVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public UpdatePhoneVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UpdatePhoneVM get() {
    return newInstance(commonRepositoryProvider.get());
  }

  // Only stores the provider; nothing is resolved until get() is called.
  public static UpdatePhoneVM_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new UpdatePhoneVM_Factory(commonRepositoryProvider);
  }

  public static UpdatePhoneVM newInstance(CommonRepository commonRepository) {
    return new UpdatePhoneVM(commonRepository);
  }
}
