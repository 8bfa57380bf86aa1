/*
 * Builds MsgListVM from two dependencies, an ApiService and an AppDatabase: the factory stores one
 * provider for each, and get() pulls both, in that order, then passes them to newInstance, which
 * calls the constructor with the same argument order.
 */
package com.elsabex.driver.viewmodel.msg;

import com.elsabex.driver.data.local.AppDatabase;
import com.elsabex.driver.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MsgListVM_Factory implements Factory<MsgListVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MsgListVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MsgListVM get() {
    // Both providers are read on every call and neither value is kept, so each view model gets
    // whatever the providers return at that moment.
    return newInstance(apiServiceProvider.get(), appDatabaseProvider.get());
  }

  public static MsgListVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MsgListVM_Factory(apiServiceProvider, appDatabaseProvider);
  }

  public static MsgListVM newInstance(ApiService apiService, AppDatabase appDatabase) {
    return new MsgListVM(apiService, appDatabase);
  }
}
