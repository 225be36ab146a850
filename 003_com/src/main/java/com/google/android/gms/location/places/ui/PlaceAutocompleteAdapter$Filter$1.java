/*
 * Runnable that sends one autocomplete query for the stored constraint and feeds the reply back
 * into the adapter's state.
 */
package com.google.android.gms.location.places.ui;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;

final class PlaceAutocompleteAdapter$Filter$1 implements Runnable {
    final CharSequence constraint;
    final PlaceAutocompleteAdapter$Filter filter;

    public PlaceAutocompleteAdapter$Filter$1(PlaceAutocompleteAdapter$Filter placeAutocompleteAdapter$Filter, CharSequence charSequence) {
        this.constraint = charSequence;
        this.filter = placeAutocompleteAdapter$Filter;
    }

    @Override
    public final void run() {
        CharSequence charSequence = this.constraint;
        final PlaceAutocompleteAdapter$Filter placeAutocompleteAdapter$Filter = this.filter;
        // The adapter's bounds and filter are read when run() executes, so changes made after this
        // Runnable was created still apply to the query.
        PendingResult autocompletePredictions = placeAutocompleteAdapter$Filter.adapter.geoDataApi.getAutocompletePredictions(placeAutocompleteAdapter$Filter.adapter.googleApiClient, charSequence.toString(), placeAutocompleteAdapter$Filter.adapter.bounds, placeAutocompleteAdapter$Filter.adapter.autocompleteFilter);
        // Registering this request cancels whatever request the adapter was tracking, so only the
        // newest query stays live.
        placeAutocompleteAdapter$Filter.adapter.replaceCurrentRequest(autocompletePredictions);
        autocompletePredictions.setResultCallback(new ResultCallback() {
            @Override
            public final void onResult(Result result) {
                AutocompletePredictionBuffer autocompletePredictionBuffer = (AutocompletePredictionBuffer) result;
                // Clearing the tracked request first stops a later replaceCurrentRequest from
                // cancelling this already finished result.
                placeAutocompleteAdapter$Filter.adapter.replaceCurrentRequest(null);
                AutocompleteAdapterState autocompleteAdapterState = AutocompleteAdapterState.fromBuffer(autocompletePredictionBuffer);
                placeAutocompleteAdapter$Filter.adapter.updateState(autocompleteAdapterState);
                // Released only after fromBuffer and updateState have run, since the buffer is
                // read while the new state is built.
                autocompletePredictionBuffer.release();
            }
        });
    }
}
