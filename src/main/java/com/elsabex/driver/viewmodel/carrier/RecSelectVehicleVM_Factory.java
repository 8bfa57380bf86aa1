/*
 * Supplies RecSelectVehicleVM instances to Dagger from a CommonRepository provider and a
 * DriverRepository provider. create() stores the providers, and they are resolved only inside
 * get(), which passes their results to newInstance(). Since newInstance() always calls the
 * constructor, no view model is reused between calls.
 */
package com.elsabex.driver.viewmodel.carrier;

import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecSelectVehicleVM_Factory implements Factory<RecSelectVehicleVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  public RecSelectVehicleVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public RecSelectVehicleVM get() {
    return newInstance(commonRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static RecSelectVehicleVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    return new RecSelectVehicleVM_Factory(commonRepositoryProvider, driverRepositoryProvider);
  }

  // This method is static so that code already holding both repositories can build the view model
  // without providers; the arguments go to the constructor unchanged and in the same order.
  public static RecSelectVehicleVM newInstance(CommonRepository commonRepository,
      DriverRepository driverRepository) {
    return new RecSelectVehicleVM(commonRepository, driverRepository);
  }
}
