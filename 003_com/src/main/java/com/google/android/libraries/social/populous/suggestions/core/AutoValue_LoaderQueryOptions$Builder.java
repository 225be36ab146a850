/*
 * build checks nothing and passes the four values straight to the constructor, so unset options
 * arrive as null, 0 or false. sessionContext and resultsGroupingOption have no setters here and
 * are assigned through their public fields.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.SessionContext;

/** Builder holding the values of {@link AutoValue_LoaderQueryOptions}. */
public final class AutoValue_LoaderQueryOptions$Builder extends LoaderQueryOptions$Builder {
  public SessionContext sessionContext;
  /** The ResultsGroupingOption number. */
  public int resultsGroupingOption;
  public boolean useLiveAutocomplete;
  public ClientConfigInternal$TopNCacheStatus minimumTopNCacheCallbackStatus;

  /**
   * The setters here return void, so calls cannot be chained.
   */
  @Override
  public void setUseLiveAutocomplete(boolean useLiveAutocomplete) {
    this.useLiveAutocomplete = useLiveAutocomplete;
  }

  @Override
  public void setMinimumTopNCacheCallbackStatus(ClientConfigInternal$TopNCacheStatus status) {
    this.minimumTopNCacheCallbackStatus = status;
  }

  @Override
  public LoaderQueryOptions build() {
    // Arguments go in constructor order: session, grouping number, live flag, cache status.
    return new AutoValue_LoaderQueryOptions(sessionContext, resultsGroupingOption, useLiveAutocomplete,
        minimumTopNCacheCallbackStatus);
  }
}
