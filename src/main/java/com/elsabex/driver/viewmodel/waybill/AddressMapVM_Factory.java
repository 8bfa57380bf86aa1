/*
 * Builds AddressMapVM objects for Dagger from a Provider of ApiService. Each get asks the Provider
 * for a service and passes it through newInstance to the constructor, so every call returns a new
 * view model; whether the service is shared depends on how that Provider is scoped.
 */
package com.elsabex.driver.viewmodel.waybill;

import com.elsabex.driver.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressMapVM_Factory implements Factory<AddressMapVM> {
  private final Provider<ApiService> apiServiceProvider;

  public AddressMapVM_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddressMapVM get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AddressMapVM_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AddressMapVM_Factory(apiServiceProvider);
  }

  public static AddressMapVM newInstance(ApiService apiService) {
    return new AddressMapVM(apiService);
  }
}
