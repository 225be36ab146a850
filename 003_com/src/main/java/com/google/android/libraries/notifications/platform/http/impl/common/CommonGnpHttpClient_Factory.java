package com.google.android.libraries.notifications.platform.http.impl.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of {@link CommonGnpHttpClient}, in the form the app's component builds it (the
 * Sherlog helper, the phenotype server token helper, the transport client, streamz, the context and
 * the lightweight scope). The stand-in client needs none of them, so they are kept unread.
 */
public final class CommonGnpHttpClient_Factory implements Factory<CommonGnpHttpClient> {
  private final Provider sherlogHelperProvider;
  private final Provider phenotypeServerTokenHelperProvider;
  private final Provider gnpHttpClientProvider;
  private final Provider clientStreamzProvider;
  private final Provider contextProvider;
  private final Provider lightweightScopeProvider;

  public CommonGnpHttpClient_Factory(
      Provider sherlogHelperProvider,
      Provider phenotypeServerTokenHelperProvider,
      Provider gnpHttpClientProvider,
      Provider clientStreamzProvider,
      Provider contextProvider,
      Provider lightweightScopeProvider) {
    this.sherlogHelperProvider = sherlogHelperProvider;
    this.phenotypeServerTokenHelperProvider = phenotypeServerTokenHelperProvider;
    this.gnpHttpClientProvider = gnpHttpClientProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.contextProvider = contextProvider;
    this.lightweightScopeProvider = lightweightScopeProvider;
  }

  @Override
  public CommonGnpHttpClient get() {
    return new CommonGnpHttpClient();
  }
}
