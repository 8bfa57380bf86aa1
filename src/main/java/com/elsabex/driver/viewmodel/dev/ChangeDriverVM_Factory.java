/*
 * Builds ChangeDriverVM objects for Dagger from one CommonRepository provider. Each get() resolves
 * the provider and passes the result to newInstance(), so each call returns a new view model.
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
public final class ChangeDriverVM_Factory implements Factory<ChangeDriverVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ChangeDriverVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ChangeDriverVM get() {
    // The repository is fetched when get() is called, not in the constructor, so creating the
    // factory does not require the repository to exist yet.
    return newInstance(commonRepositoryProvider.get());
  }

  public static ChangeDriverVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ChangeDriverVM_Factory(commonRepositoryProvider);
  }

  public static ChangeDriverVM newInstance(CommonRepository commonRepository) {
    return new ChangeDriverVM(commonRepository);
  }
}
