// Stand-in for the old Places API's autocomplete adapter filter: each new text starts a prediction
// request on the main thread (PlaceAutocompleteAdapter$Filter$1); empty text clears the
// predictions.
package com.google.android.gms.location.places.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Filter;

final class PlaceAutocompleteAdapter$Filter extends Filter {
  final PlaceAutocompleteAdapter adapter;
  private final Handler handler = new Handler(Looper.getMainLooper());

  PlaceAutocompleteAdapter$Filter(PlaceAutocompleteAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  protected FilterResults performFiltering(CharSequence constraint) {
    if (TextUtils.isEmpty(constraint)) {
      handler.post(this::clear);
    } else {
      handler.post(new PlaceAutocompleteAdapter$Filter$1(this, constraint));
    }
    return new FilterResults();
  }

  private void clear() {
    adapter.replaceCurrentRequest(null);
    adapter.updateState(AutocompleteAdapterState.NO_INPUT);
  }

  @Override
  protected void publishResults(CharSequence constraint, FilterResults results) {}
}
