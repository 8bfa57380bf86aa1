/*
 * Fills MainActivity's mCityUtil field. injectMembers pulls a CityUtil from the provider on each
 * call and passes it to the static injectMCityUtil, which callers can also use directly.
 */
package com.elsabex.driver.view;

import com.elsabex.driver.util.CityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CityUtil> mCityUtilProvider;

  public MainActivity_MembersInjector(Provider<CityUtil> mCityUtilProvider) {
    this.mCityUtilProvider = mCityUtilProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<CityUtil> mCityUtilProvider) {
    return new MainActivity_MembersInjector(mCityUtilProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMCityUtil(instance, mCityUtilProvider.get());
  }

  public static void injectMCityUtil(MainActivity instance, CityUtil mCityUtil) {
    // This writes the field directly, so mCityUtil must not be private in MainActivity.
    instance.mCityUtil = mCityUtil;
  }
}
