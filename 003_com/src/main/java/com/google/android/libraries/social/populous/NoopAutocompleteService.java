/*
 * Gives AutocompleteService callers an implementation with no data. Sessions come back empty,
 * warm-up and rehydration do nothing, the cache reports an EMPTY status, clearing finishes at
 * once, and a by-id lookup answers every id as not found with a single error.
 */
package com.google.android.libraries.social.populous;

import android.content.Context;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** An implementation of {@link AutocompleteService} that returns no data. */
public final class NoopAutocompleteService implements AutocompleteService {

  /**
   * Suppliers.memoize builds the single instance on the first get and returns that same object
   * after that.
   */
  public static final Supplier<NoopAutocompleteService> INSTANCE =
      Suppliers.memoize(NoopAutocompleteService::new);

  @Override
  public final AutocompleteSessionBase beginAutocompleteSession$ar$ds(
      Context autocompleteFragmentContext, ClientConfig config, SessionContext sessionContext) {
    // Each call makes a new session with its own listener list, and the arguments are not used.
    return new NoopAutocompleteSession();
  }

  @Override
  public final void rehydrateAutocompleteSession$ar$ds(Parcelable sessionData) {}

  @Override
  public final void warmUp$ar$ds$8f674108_0() {}

  @Override
  @Deprecated
  public final void getPeopleById$ar$ds(List ids, PeopleLookupListener listener) {
    // The error is built with code 9 and status 4, the same code the lean lookup uses for its
    // database-stage error.
    CallbackError error = CallbackError.createIfError$ar$edu(9, 4);
    if (error == null) {
      throw null;
    }
    PeopleLookupResult$Builder peopleLookupResultBuilder = PeopleLookupResult.builder();
    peopleLookupResultBuilder.setResults$ar$ds(RegularImmutableMap.EMPTY);
    PeopleLookupMetadata$Builder metadataBuilder = PeopleLookupMetadata.builder();
    metadataBuilder.setErrors$ar$ds(ImmutableList.of(error));
    // Every requested id is reported as not found, and duplicates collapse into one set entry.
    metadataBuilder.setNotFoundIds$ar$ds(ImmutableSet.copyOf(ids));
    peopleLookupResultBuilder.metadata = metadataBuilder.build();
    PeopleLookupResult peopleLookupResult = peopleLookupResultBuilder.build();
    // The listener is called once, directly on the calling thread, with an empty results map.
    listener.onResultsAvailable(peopleLookupResult.results, peopleLookupResult.metadata);
  }

  @Override
  public final ClientConfigInternal$TopNCacheStatus getCurrentCacheStatus() {
    return ClientConfigInternal$TopNCacheStatus.EMPTY;
  }

  @Override
  public final ListenableFuture clearData() {
    // The returned future is already complete, so callers waiting on it continue at once.
    return ImmediateFuture.NULL;
  }
}
