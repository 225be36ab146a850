/*
 * Collects the context, account, config and optional parts of an autocomplete service, then build
 * checks the required ones, fills defaults and either creates a new instance or returns a shared
 * one. Subclasses supply the instance factory and the cache map. The cache key uses only the
 * client id, account, account type and locale, so a cached instance keeps the executor, locator
 * and client version of the first build under that key.
 */
package com.google.android.libraries.social.populous.android;

import android.content.Context;
import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.dependencies.DependencyLocator;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.util.Locale;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds an autocomplete service for an account and a client config. With the builder cache on,
 * equal account, client and locale share one service.
 */
public abstract class AutocompleteBase$BuilderBase<T extends AutocompleteBase> {
  public Context applicationContext;
  public String account;
  public String accountType = "com.google";
  public ClientConfigInternal clientConfig;
  public DependencyLocator dependencyLocator;
  public ExecutorService executorService;
  public Locale locale;
  public ClientVersion clientVersion;
  private boolean useBuilderCache;

  public final void setApplicationContext$ar$ds(Context context) {
    // The application context is kept when there is one; if getApplicationContext returns null,
    // the given context is kept instead.
    this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public final void setAccount$ar$ds(String account) {
    this.account = account;
  }

  public final void setClientConfig$ar$ds$4f529830_0(ClientConfig clientConfig) {
    // Any ClientConfig that is not a ClientConfigInternal is rejected with
    // IllegalArgumentException.
    Preconditions.checkArgument(clientConfig instanceof ClientConfigInternal);
    this.clientConfig = (ClientConfigInternal) clientConfig;
  }

  public final void useBuilderCache$ar$ds() {
    this.useBuilderCache = true;
  }

  protected abstract ConcurrentMap<String, Supplier<T>> getBuilderCache();

  protected abstract AutocompleteBase createInstance();

  /** Fills what the caller left unset with the defaults. */
  protected void applyDefaultsToNullValues() {
    if (locale == null) {
      locale = Locale.getDefault();
    }
    if (executorService == null) {
      // Defaults are filled before the cache lookup, so this runs on every build, even one that
      // returns a cached instance.
      executorService = Executors.newCachedThreadPool();
    }
    if (clientVersion == null) {
      clientVersion = AutoValue_ClientVersion.forContext(applicationContext);
    }
  }

  @SuppressWarnings("unchecked")
  public final T build() {
    // Each missing required property fails with IllegalStateException, and applicationContext is
    // checked first.
    Preconditions.checkState(applicationContext != null, "Missing required property: applicationContext");
    Preconditions.checkState(account != null, "Missing required property: account");
    Preconditions.checkState(clientConfig != null, "Missing required property: clientConfig");
    applyDefaultsToNullValues();
    if (!useBuilderCache) {
      return (T) createInstance();
    }
    // For example, client id "c", account "a@x", the default account type and locale en_US give
    // the key "c;a@x;com.google;en_US".
    String key = clientConfig.clientId + ";" + account + ";" + accountType + ";" + locale;
    // The map stores a memoizing supplier rather than the instance, so createInstance runs at most
    // once per key even when builds race, and it runs on the first get rather than inside
    // computeIfAbsent.
    return getBuilderCache().computeIfAbsent(key, k -> Suppliers.memoize(() -> (T) createInstance())).get();
  }
}
