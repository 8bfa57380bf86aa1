/*
 * Builds CityUtil instances for dependency injection. Each get() asks dbProvider for an
 * AppDatabase and hands it to newInstance, so whether instances are shared depends on how the
 * provider and its component are scoped.
 */
package com.elsabex.driver.util;

import com.elsabex.driver.data.local.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityUtil_Factory implements Factory<CityUtil> {
  private final Provider<AppDatabase> dbProvider;

  public CityUtil_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CityUtil get() {
    return newInstance(dbProvider.get());
  }

  public static CityUtil_Factory create(Provider<AppDatabase> dbProvider) {
    return new CityUtil_Factory(dbProvider);
  }

  public static CityUtil newInstance(AppDatabase db) {
    return new CityUtil(db);
  }
}
