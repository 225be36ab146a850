/*
 * Plain holder whose public final fields are set once by the constructor from its four arguments.
 * No checks run, so sessionContext and minimumTopNCacheCallbackStatus may be null.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.SessionContext;

/** The values of a {@link LoaderQueryOptions}. */
public final class AutoValue_LoaderQueryOptions extends LoaderQueryOptions {
  public final SessionContext sessionContext;
  /** The ResultsGroupingOption number, under both names callers read it by. */
  public final int resultsGroupingOption;
  public final int resultsGroupingOption$ar$edu;
  public final boolean useLiveAutocomplete;
  public final ClientConfigInternal$TopNCacheStatus minimumTopNCacheCallbackStatus;

  /**
   * Public, so it can also be called without the builder.
   */
  public AutoValue_LoaderQueryOptions(SessionContext sessionContext, int resultsGroupingOption,
      boolean useLiveAutocomplete, ClientConfigInternal$TopNCacheStatus minimumTopNCacheCallbackStatus) {
    this.sessionContext = sessionContext;
    this.resultsGroupingOption = resultsGroupingOption;
    // Set from the same argument as resultsGroupingOption, so the two fields never differ.
    this.resultsGroupingOption$ar$edu = resultsGroupingOption;
    this.useLiveAutocomplete = useLiveAutocomplete;
    this.minimumTopNCacheCallbackStatus = minimumTopNCacheCallbackStatus;
  }
}
