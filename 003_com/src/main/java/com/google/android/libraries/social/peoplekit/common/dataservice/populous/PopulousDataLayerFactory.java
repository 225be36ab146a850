/*
 * Builds PeopleKit data layers backed by a Populous autocomplete service and an autocomplete
 * session. build first gets a service from createAutocomplete, then starts or reuses a session on
 * it, and hands both to a PopulousDataLayer with a device contact loader, the config and the
 * logger. The service and session live in fields across calls and are kept only when the config
 * asks to reuse the data layer session and the mergeSessionLogging flag is on; otherwise each call
 * replaces them. warmUpTopSuggestionsCache gets the service the same way and warms it up.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeFlags;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.populous.AutocompleteService;
import com.google.android.libraries.social.populous.AutocompleteServiceBuilderCache;
import com.google.android.libraries.social.populous.AutocompleteServiceBuilderImpl;
import com.google.android.libraries.social.populous.AutocompleteServiceBuilderImpl$$ExternalSyntheticLambda0;
import com.google.android.libraries.social.populous.AutocompleteSessionBase;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.android.libraries.social.populous.core.SessionContext$Builder;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.common.base.Optional;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * A factory class that is used to create Populous data layers.
 */
public final class PopulousDataLayerFactory implements PeopleKitDataLayerFactory {

  /**
   * Turns a PeopleKit client id into the Populous ClientConfig, drawing on the configs passed to
   * the constructor; used both for the service and for each session.
   */
  private final DataLayerUtil dataLayerUtil;
  private final DependencyLocatorImpl dependencyLocator;

  // Kept across builds so they can be reused when the config asks to reuse the
  // data layer session.
  private AutocompleteService autocomplete;
  private AutocompleteSessionBase session;

  /**
   * The dependency locator is not checked here; a null one only fails in createAutocomplete, with
   * an IllegalStateException when a service must be built.
   */
  public PopulousDataLayerFactory(
      ClientConfig[] clientConfigs, DependencyLocatorImpl dependencyLocator) {
    this.dataLayerUtil = new DataLayerUtil(clientConfigs);
    this.dependencyLocator = dependencyLocator;
  }

  /**
   * Callers must pass a PeopleKitConfigImpl, because the config is cast to it below and any other
   * implementation throws ClassCastException.
   */
  @Override
  public final PeopleKitDataLayer build(Context context, ExecutorService executorService,
      PeopleKitConfig peopleKitConfig, PeopleKitLogger peopleKitLogger) {
    // This must run before the flag check below, since createAutocomplete calls
    // PhenotypeFlags.init before any flag is read.
    AutocompleteService autocomplete =
        createAutocomplete(context, peopleKitConfig, executorService);

    PeopleKitConfigImpl peopleKitConfigImpl = (PeopleKitConfigImpl) peopleKitConfig;

    // Initialize the session if the session hasn't been initialized, or if we don't want to reuse a session.
    if (!(peopleKitConfigImpl.reuseDataLayerSession && session != null)
        || !PhenotypeFlags.mergeSessionLogging()) {
      // A new session is started unless all three hold: reuse is requested, a session already
      // exists and mergeSessionLogging is on. For example, with reuse on and a session present but
      // the flag off, the old session is still replaced.
      ClientConfig populousClientConfig =
          dataLayerUtil.getPopulousClientConfig$ar$ds$ar$edu(peopleKitConfigImpl.clientId$ar$edu);
      SessionContext$Builder sessionContextBuilder = SessionContext.builder();
      // A null entry point becomes an absent Optional, not an error.
      sessionContextBuilder.entryPoint = Optional.fromNullable(peopleKitConfigImpl.entryPoint);
      session = autocomplete.beginAutocompleteSession$ar$ds(
          context, populousClientConfig, sessionContextBuilder.build());
    }

    PopulousDataLayer$Builder dataLayerBuilder = new PopulousDataLayer$Builder();
    dataLayerBuilder.autocomplete = autocomplete;
    dataLayerBuilder.session = session;
    dataLayerBuilder.deviceContactLoader = new PopulousDeviceContactLoader(context, executorService,
        autocomplete, peopleKitConfig);
    dataLayerBuilder.config = peopleKitConfig;
    dataLayerBuilder.peopleKitLogger = peopleKitLogger;
    // Fails fast with a NullPointerException if the session or service is null, before the data
    // layer is built.
    Objects.requireNonNull(dataLayerBuilder.session);
    Objects.requireNonNull(dataLayerBuilder.autocomplete);

    return new PopulousDataLayer(dataLayerBuilder);
  }

  final AutocompleteService createAutocomplete(Context context, PeopleKitConfig peopleKitConfig,
      ExecutorService executorService) {
    // Flags must be initialized before mergeSessionLogging is read in the check below.
    PhenotypeFlags.init(context);

    // Initialize the autocomplete service if it has not been initialized, or if we don't want to
    // reuse an autocomplete service.
    if (!(peopleKitConfig.reuseDataLayerSession() && autocomplete != null)
        || !PhenotypeFlags.mergeSessionLogging()) {
      AutocompleteServiceBuilderImpl autocompleteSrvBuilder =
          new AutocompleteServiceBuilderImpl(context.getApplicationContext(),
              AutocompleteServiceBuilderCache.getInstance());
      // A null or empty account type falls back to "com.google".
      String accountType = Platform.stringIsNullOrEmpty(peopleKitConfig.getAccountType())
          ? "com.google"
          : peopleKitConfig.getAccountType();
      // The account is always created with status FAILED_NOT_LOGGED_IN and a null last argument.
      autocompleteSrvBuilder.accountData = new AccountData(peopleKitConfig.getAccountName(),
          accountType, AccountData$AccountStatus.FAILED_NOT_LOGGED_IN, null);

      // Look up the Populous client config for the configured client id.
      ClientConfig populousClientConfig =
          dataLayerUtil.getPopulousClientConfig$ar$ds$ar$edu(peopleKitConfig.getClientId$ar$edu());
      // Throws IllegalArgumentException unless the looked-up config is a ClientConfigInternal,
      // which guards the cast on the next line.
      Preconditions.checkArgument(populousClientConfig instanceof ClientConfigInternal);

      autocompleteSrvBuilder.clientConfigInternal = (ClientConfigInternal) populousClientConfig;
      // Set to true here, so the branch below always takes the cached path.
      autocompleteSrvBuilder.useBuilderCache = true;
      autocompleteSrvBuilder.executorService = executorService;
      autocompleteSrvBuilder.dependencyLocator$ar$class_merging$10f2ae20_0 = dependencyLocator;
      // Each required builder property is checked in turn; the first null one throws an
      // IllegalStateException naming it.
      Preconditions.checkState(autocompleteSrvBuilder.dependencyLocator$ar$class_merging$10f2ae20_0 != null,
          "Missing required property: dependencyLocator");
      Preconditions.checkState(autocompleteSrvBuilder.clientConfigInternal != null,
          "Missing required property: clientConfig");
      Preconditions.checkState(autocompleteSrvBuilder.accountData != null,
          "Missing required property: account");

      Object service;
      if (autocompleteSrvBuilder.useBuilderCache) {
        // Services are cached per client, account and locale.
        String cacheKey = ClientApiFeature.enableCustomDataSources()
            ? autocompleteSrvBuilder.cacheKeyJoiner.join(
                autocompleteSrvBuilder.getClientConfig().clientId,
                autocompleteSrvBuilder.getAccount().accountName,
                autocompleteSrvBuilder.getAccount().accountType,
                autocompleteSrvBuilder.getLocale(), Boolean.valueOf(false), "EMPTY")
            : autocompleteSrvBuilder.cacheKeyJoiner.join(
                autocompleteSrvBuilder.getClientConfig().clientId,
                autocompleteSrvBuilder.getAccount().accountName,
                autocompleteSrvBuilder.getAccount().accountType,
                autocompleteSrvBuilder.getLocale(), Boolean.valueOf(false));
        // The key joins the client id, account name, account type, locale and false; with custom
        // data sources enabled an extra "EMPTY" part is added, so the two flag states never share
        // a key. The lambda builds the service from this builder when the cache needs one.
        service = (AutocompleteService) autocompleteSrvBuilder.builderCache.getOrSet$ar$ds(cacheKey,
            new AutocompleteServiceBuilderImpl$$ExternalSyntheticLambda0(autocompleteSrvBuilder)).get();
      } else {
        service = autocompleteSrvBuilder.creationFunction.apply(autocompleteSrvBuilder);
      }
      // Stored in the field so a later call can reuse it when reuse is requested and the flag is
      // on.
      autocomplete = (AutocompleteService) service;
    }
    return autocomplete;
  }

  @Override
  public final void warmUpTopSuggestionsCache$ar$ds(
      Context context, PeopleKitConfig peopleKitConfig, ExecutorService executorService) {
    PhenotypeFlags.init(context);
    AutocompleteService autocomplete =
        createAutocomplete(context, peopleKitConfig, executorService);
    dataLayerUtil.getPopulousClientConfig$ar$ds$ar$edu(
        ((PeopleKitConfigImpl) peopleKitConfig).clientId$ar$edu);
    // Warms up the service obtained above, which may be the one reused from an earlier build.
    autocomplete.warmUp$ar$ds$8f674108_0();
  }
}
