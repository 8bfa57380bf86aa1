/*
 * Supplies UpdateReserveOrderVM objects to Dagger. The factory keeps one CommonRepository
 * provider, resolves it on every get(), and passes it to newInstance(), which always constructs a
 * new view model.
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
public final class UpdateReserveOrderVM_Factory implements Factory<UpdateReserveOrderVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public UpdateReserveOrderVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UpdateReserveOrderVM get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static UpdateReserveOrderVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UpdateReserveOrderVM_Factory(commonRepositoryProvider);
  }

  // Lets code that already holds a CommonRepository build the view model directly; its parameter
  // list must follow the UpdateReserveOrderVM constructor.
  public static UpdateReserveOrderVM newInstance(CommonRepository commonRepository) {
    return new UpdateReserveOrderVM(commonRepository);
  }
}
