/*
 * Collects the inputs of an autocomplete service in public fields set by the caller, then makes
 * the service through creationFunction, which by default calls create() and returns a new
 * AutocompleteBase. Optional inputs left unset fall back to defaults when create() runs: executor,
 * client version and locale.
 */
package com.google.android.libraries.social.populous;

import android.content.Context;
import com.google.android.libraries.social.populous.android.AutocompleteBase;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.common.android.base.AndroidTicker;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds the autocomplete service of an account and client config. The fields are set by the
 * caller; the creation function makes the service (by default an {@link AutocompleteBase}).
 */
public final class AutocompleteServiceBuilderImpl {
  public final Context applicationContext;
  public final AutocompleteServiceBuilderCache builderCache;
  /**
   * Joins key parts with ';' and writes "null" for null parts, so a, null and b give "a;null;b".
   */
  public final Joiner cacheKeyJoiner = Joiner.on(';').useForNull("null");
  public AccountData accountData;
  public ClientConfigInternal clientConfigInternal;
  public boolean useBuilderCache;
  public ExecutorService executorService;
  public DependencyLocatorImpl dependencyLocator$ar$class_merging$10f2ae20_0;
  public Locale locale;
  public ClientVersion clientVersion;
  public ImmutableMap customResultProviders = ImmutableMap.of();
  /**
   * Takes the builder as its argument and returns the service; replacing it changes what the
   * ExternalSyntheticLambda0 supplier yields.
   */
  public Function creationFunction = builder -> ((AutocompleteServiceBuilderImpl) builder).create();

  public AutocompleteServiceBuilderImpl(Context applicationContext, AutocompleteServiceBuilderCache builderCache) {
    this.applicationContext = applicationContext;
    this.builderCache = builderCache;
  }

  public ClientConfigInternal getClientConfig() {
    return clientConfigInternal;
  }

  public AccountData getAccount() {
    return accountData;
  }

  public Locale getLocale() {
    // Falls back to the default locale read at call time, so the result can change between calls
    // while locale is null.
    return locale != null ? locale : Locale.getDefault();
  }

  /** A new service from the fields set. */
  public AutocompleteService create() {
    // Without a set executor, each call starts a new cached thread pool.
    ExecutorService executor = executorService != null ? executorService : Executors.newCachedThreadPool();
    ClientVersion version = clientVersion != null ? clientVersion : AutoValue_ClientVersion.forContext(applicationContext);
    // clientConfigInternal must be set before this call, since its experiments are read here; the
    // service also gets a new empty list and the system ticker.
    return new AutocompleteBase(applicationContext, version, dependencyLocator$ar$class_merging$10f2ae20_0,
        accountData, getLocale(), executor, clientConfigInternal.internalBuilderExperiments,
        clientConfigInternal, AndroidTicker.SYSTEM_TICKER, new ArrayList(), customResultProviders);
  }
}
