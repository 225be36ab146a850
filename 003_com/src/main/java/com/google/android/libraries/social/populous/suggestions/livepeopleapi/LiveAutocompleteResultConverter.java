/*
 * Converts a back-end autocomplete response, either bare or wrapped in
 * PeopleStackAutocompleteResponse, into a Result. Each response result becomes a
 * PeopleStackAutocompletionWrapper with PAPI_AUTOCOMPLETE provenance, in response order. The
 * Result gets fixed status and source numbers and a callback metadata built from fixed numbers.
 * The method holds no state, so it can be called from any thread.
 */
package com.google.android.libraries.social.populous.suggestions.livepeopleapi;

import com.google.android.libraries.social.populous.core.$AutoValue_AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackAutocompleteResponse;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.peoplestack.AutocompleteResponse;
import com.google.peoplestack.Autocompletion;

/** Turns the back end's autocomplete response into the live source's result. */
public final class LiveAutocompleteResultConverter {
  private LiveAutocompleteResultConverter() {}

  /**
   * One autocompletion per response result, in the back end's order (its ranking), marked as
   * coming from the server autocomplete. The response may come with its call's byte counts.
   */
  public static Result convertAutocompleteResponseToProtoResult(Object response, String query,
      Optional googleOwnerAvatar, ClientConfigInternal clientConfig) {
    // A wrapper is unwrapped to its response_. Any other object is cast directly, so a response of
    // some other type throws ClassCastException.
    AutocompleteResponse autocompleteResponse = response instanceof PeopleStackAutocompleteResponse
        ? ((PeopleStackAutocompleteResponse) response).response_
        : (AutocompleteResponse) response;
    // A null response, or a wrapper whose response_ is null, falls back to the default instance.
    // That yields a Result with no autocompletions rather than an error.
    if (autocompleteResponse == null) {
      autocompleteResponse = AutocompleteResponse.DEFAULT_INSTANCE;
    }
    ImmutableList.Builder wrappers = ImmutableList.builder();
    // Every entry of results_ must be an Autocompletion proto, or the cast throws.
    for (Object result : autocompleteResponse.results_) {
      wrappers.add(PeopleStackAutocompletionWrapper.builder()
          .setProto((Autocompletion) result)
          .addProvenance(Provenance.PAPI_AUTOCOMPLETE)
          .build());
    }
    Result$Builder builder = Result.builder();
    builder.setAutocompletions$ar$ds(wrappers.build());
    builder.status$ar$edu$c987380a_0 = 2;
    builder.source$ar$edu$efd8fd46_0 = 2;
    // The callback metadata carries the same fixed numbers for every response, whatever its
    // content.
    AutocompletionCallbackMetadata$Builder metadata = AutocompletionCallbackMetadata.builder();
    (($AutoValue_AutocompletionCallbackMetadata$Builder) metadata).currentCacheStatus$ar$edu = 5;
    (($AutoValue_AutocompletionCallbackMetadata$Builder) metadata).callbackDelayStatus$ar$edu$8b7b04a3_0 = 1;
    (($AutoValue_AutocompletionCallbackMetadata$Builder) metadata).currentNetworkState$ar$edu = 1;
    builder.metadata = metadata.build();
    return builder.build();
  }
}
