/*
 * Abstract base for autocomplete implementations that holds one static converter from the Play
 * services autocomplete result to the wrapper result type.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.people.Autocomplete;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;
import com.google.android.libraries.gcoreclient.people.GcoreAutocomplete;

public abstract class BaseGcoreAutocompleteImpl implements GcoreAutocomplete {

  private static final ResultWrapper<GcoreAutocompleteResult, Autocomplete.AutocompleteResult>
      LOAD_AUTOCOMPLETE_RESULT_WRAPPER =
      new ResultWrapper<GcoreAutocompleteResult, Autocomplete.AutocompleteResult>() {
        @Override
        public GcoreAutocompleteResult wrap(Autocomplete.AutocompleteResult result) {
          // Each call builds a new wrapper that keeps the given result in its own field.
          return new GcoreAutocompleteResultImpl(result);
        }
      };
}
