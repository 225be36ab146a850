/*
 * Fills five dependency fields of a WebViewBase. injectMembers takes one value from each of the
 * five providers the injector was built with and passes each to a static setter that assigns the
 * matching field. The setters can also be called directly with a value, which bypasses the
 * providers.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;

/**
 * Implements dagger's MembersInjector, so injectMembers is the entry point for filling the fields
 * of an already constructed WebViewBase.
 */
public final class WebViewBase_MembersInjector implements MembersInjector<WebViewBase> {
  /**
   * Providers are queried on every injectMembers call, so one injector can serve many WebViewBase
   * objects. Whether those objects share a value depends on each provider's scope.
   */
  private final Provider<Preferences> preferencesProvider;
  private final Provider<UriDispatcher> uriDispatcherProvider;
  private final Provider<UriAllowlist> uriAllowListProvider;
  private final Provider<NSWebviewHttpClient$Pool> httpClientPoolProvider;
  private final Provider<NSContentInputStreamProviderFactory> contentInputStreamProviderFactoryProvider;

  public WebViewBase_MembersInjector(Provider<Preferences> preferencesProvider, Provider<UriDispatcher> uriDispatcherProvider, Provider<UriAllowlist> uriAllowListProvider, Provider<NSWebviewHttpClient$Pool> httpClientPoolProvider, Provider<NSContentInputStreamProviderFactory> contentInputStreamProviderFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.uriDispatcherProvider = uriDispatcherProvider;
    this.uriAllowListProvider = uriAllowListProvider;
    this.httpClientPoolProvider = httpClientPoolProvider;
    this.contentInputStreamProviderFactoryProvider = contentInputStreamProviderFactoryProvider;
  }

  /**
   * Static factory that only forwards the five providers, in the same order, to the constructor.
   */
  public static MembersInjector<WebViewBase> create(Provider<Preferences> preferencesProvider, Provider<UriDispatcher> uriDispatcherProvider, Provider<UriAllowlist> uriAllowListProvider, Provider<NSWebviewHttpClient$Pool> httpClientPoolProvider, Provider<NSContentInputStreamProviderFactory> contentInputStreamProviderFactoryProvider) {
    return new WebViewBase_MembersInjector(preferencesProvider, uriDispatcherProvider, uriAllowListProvider, httpClientPoolProvider, contentInputStreamProviderFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewBase instance) {
    // Fields are set in this order. If a provider's get throws, injection stops there and every
    // field after it stays unset.
    injectPreferences(instance, preferencesProvider.get());
    injectUriDispatcher(instance, uriDispatcherProvider.get());
    injectUriAllowList(instance, uriAllowListProvider.get());
    injectHttpClientPool(instance, httpClientPoolProvider.get());
    injectContentInputStreamProviderFactory(instance, contentInputStreamProviderFactoryProvider.get());
  }

  /**
   * Each setter writes the field directly, so these fields of WebViewBase must stay visible within
   * this package.
   */
  public static void injectPreferences(WebViewBase instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUriDispatcher(WebViewBase instance, UriDispatcher uriDispatcher) {
    instance.uriDispatcher = uriDispatcher;
  }

  public static void injectUriAllowList(WebViewBase instance, UriAllowlist uriAllowList) {
    instance.uriAllowList = uriAllowList;
  }

  public static void injectHttpClientPool(WebViewBase instance,
      NSWebviewHttpClient$Pool httpClientPool) {
    instance.httpClientPool = httpClientPool;
  }

  public static void injectContentInputStreamProviderFactory(WebViewBase instance,
      NSContentInputStreamProviderFactory contentInputStreamProviderFactory) {
    instance.contentInputStreamProviderFactory = contentInputStreamProviderFactory;
  }
}
