/*
 * Collects a query's loading options, whether live autocomplete is used and the minimum top-N
 * cache callback status, and then build makes them.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;

/** Builder for {@link LoaderQueryOptions}. */
public abstract class LoaderQueryOptions$Builder {
  public abstract void setUseLiveAutocomplete(boolean useLiveAutocomplete);

  public abstract void setMinimumTopNCacheCallbackStatus(ClientConfigInternal$TopNCacheStatus status);

  public abstract LoaderQueryOptions build();
}
