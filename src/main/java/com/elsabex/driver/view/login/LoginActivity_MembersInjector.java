/*
 * Fills a LoginActivity's mCityUtil field for Dagger: the constructor or create() keeps a CityUtil
 * provider, and each injectMembers call takes one value from it and assigns it through the static
 * injectMCityUtil helper.
 */
package com.elsabex.driver.view.login;

import com.elsabex.driver.util.CityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CityUtil> mCityUtilProvider;

  public LoginActivity_MembersInjector(Provider<CityUtil> mCityUtilProvider) {
    this.mCityUtilProvider = mCityUtilProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<CityUtil> mCityUtilProvider) {
    return new LoginActivity_MembersInjector(mCityUtilProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMCityUtil(instance, mCityUtilProvider.get());
  }

  public static void injectMCityUtil(LoginActivity instance, CityUtil mCityUtil) {
    // Direct assignment needs mCityUtil to be non-private and reachable from this package.
    instance.mCityUtil = mCityUtil;
  }
}
