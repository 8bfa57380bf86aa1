/*
 * Builds UploadReceiptVM objects for Dagger from three Providers: ApiService, WaybillRepository
 * and CommonRepository. The constructor stores the Providers without resolving them; only get asks
 * each one for an instance and passes all three through newInstance to the constructor, so every
 * get returns a new view model while the dependencies are shared only as far as their Providers'
 * scopes allow.
 */
package com.elsabex.driver.viewmodel.waybill;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadReceiptVM_Factory implements Factory<UploadReceiptVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WaybillRepository> waybillRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public UploadReceiptVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UploadReceiptVM get() {
    // The three dependencies are resolved in the constructor's parameter order: the API service,
    // then the waybill repository, then the common repository.
    return newInstance(apiServiceProvider.get(), waybillRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static UploadReceiptVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UploadReceiptVM_Factory(apiServiceProvider, waybillRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Static, so a caller already holding all three dependencies can build the view model without
   * any Provider.
   */
  public static UploadReceiptVM newInstance(ApiService apiService,
      WaybillRepository waybillRepository, CommonRepository commonRepository) {
    return new UploadReceiptVM(apiService, waybillRepository, commonRepository);
  }
}
