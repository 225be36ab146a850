package com.google.android.libraries.social.populous;

import android.content.Context;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * The top-level interface to be used for Autocomplete operations.
 *
 * <p><code>AutocompleteService</code> is the factory for autocompletion sessions (see {@link
 * AutocompleteSessionBase}).
 */
public interface AutocompleteService {

  /**
   * Returns a new {@link AutocompleteSessionBase} instance that may be used for
   * {@code setQuery(String)} calls.
   *
   * @param autocompleteFragmentContext a {@link Context}
   * @param config a {@link ClientConfig}, used to configure the session
   * @param sessionContext a {@link SessionContext}, used for creating the autocomplete session
   * @return a new {@link AutocompleteSessionBase} instance
   */
  AutocompleteSessionBase beginAutocompleteSession$ar$ds(
      Context autocompleteFragmentContext, ClientConfig config, SessionContext sessionContext);

  /**
   * Restores an autocomplete session from the passed-in Parcelable.
   *
   * @param sessionData a {@link Parcelable} which encapsulates the configuration of a session
   */
  void rehydrateAutocompleteSession$ar$ds(Parcelable sessionData);

  /** Does any lazy initialization ahead of the first autocompletion session. */
  void warmUp$ar$ds$8f674108_0();

  /**
   * Performs a bulk lookup of people by id.
   *
   * @param ids person ids to look up
   * @param listener callback handler for lookup results
   */
  @Deprecated
  void getPeopleById$ar$ds(List ids, PeopleLookupListener listener);

  /** Returns the current status of the on-device cache. */
  ClientConfigInternal$TopNCacheStatus getCurrentCacheStatus();

  /** Deletes the cached data. */
  ListenableFuture clearData();
}
