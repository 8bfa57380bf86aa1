package com.elsabex.driver.app;

/**
 * The application's injection hook, which App_HiltComponents.SingletonC implements; App has no
 * injected fields, so injectApp sets nothing.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
