// Stand-in for the old Places API's autocomplete adapter state: 1 no input, 2 client not connected,
// 3 predictions shown, 4 predictions failed, 5 predictions shown while new ones load, 6 the chosen
// prediction's place is being fetched, 7 fetching it failed (or found no place), 8 its place is
// known. Each state keeps the predictions shown, the last request's status and the chosen place.
package com.google.android.gms.location.places.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AutocompleteAdapterState {
  public static final AutocompleteAdapterState NO_INPUT =
      new AutocompleteAdapterState(1, Collections.emptyList(), null, -1, null);
  public static final AutocompleteAdapterState CLIENT_NOT_CONNECTED =
      new AutocompleteAdapterState(2, Collections.emptyList(), null, -1, null);

  public final int stateType;
  public final List<AutocompletePrediction> currentResults;
  public final Status requestStatus;
  public final int selectedPosition;
  public final Place selectedPlaceDetails;

  private AutocompleteAdapterState(int stateType, List<AutocompletePrediction> currentResults,
      Status requestStatus, int selectedPosition, Place selectedPlaceDetails) {
    this.stateType = stateType;
    this.currentResults = currentResults;
    this.requestStatus = requestStatus;
    this.selectedPosition = selectedPosition;
    this.selectedPlaceDetails = selectedPlaceDetails;
  }

  /** The predictions of a finished request (frozen, so the buffer may be released). */
  public static AutocompleteAdapterState fromBuffer(AutocompletePredictionBuffer buffer) {
    Status status = buffer.getStatus();
    if (!status.isSuccess()) {
      return new AutocompleteAdapterState(4, Collections.emptyList(), status, -1, null);
    }
    List<AutocompletePrediction> results = new ArrayList<>();
    for (AutocompletePrediction prediction : buffer) {
      results.add(prediction.freeze());
    }
    return new AutocompleteAdapterState(3, results, status, -1, null);
  }

  /** The same predictions while a new request for them runs. */
  public static AutocompleteAdapterState loading(AutocompleteAdapterState state) {
    return new AutocompleteAdapterState(5, state.currentResults, null, -1, null);
  }

  public static AutocompleteAdapterState fetchingSelected(AutocompleteAdapterState state, int position) {
    return new AutocompleteAdapterState(6, state.currentResults, null, position, null);
  }

  /** The chosen prediction's place from a finished details request. */
  public static AutocompleteAdapterState fromDetailsBuffer(AutocompleteAdapterState state, PlaceBuffer buffer) {
    Status status = buffer.getStatus();
    if (!status.isSuccess() || buffer.getCount() == 0) {
      return new AutocompleteAdapterState(7, state.currentResults, status, state.selectedPosition, null);
    }
    return new AutocompleteAdapterState(8, state.currentResults, status, state.selectedPosition,
        buffer.get(0).freeze());
  }

  public boolean hasSelectedItem() {
    return stateType == 6 || stateType == 8;
  }
}
