/*
 * Lets Dagger obtain an AppDatabase through DBModule. get resolves a Context from the provider on
 * each call, then hands it to the static provideAppDatabase, which also serves callers that hold
 * no factory instance.
 */
package com.elsabex.driver.di;

import android.content.Context;

import com.elsabex.driver.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an AppDatabase from the module on every get call. Nothing is cached here.
 */
public final class DBModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DBModule module;

  private final Provider<Context> contextProvider;

  public DBModule_ProvideAppDatabaseFactory(DBModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DBModule_ProvideAppDatabaseFactory create(DBModule module,
      Provider<Context> contextProvider) {
    return new DBModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(DBModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller ever receives a null database.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
