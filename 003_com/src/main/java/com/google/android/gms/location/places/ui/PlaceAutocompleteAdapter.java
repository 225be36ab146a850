/*
 * List adapter that shows place autocomplete predictions followed by one footer row, and turns a
 * click on a prediction into a place-details lookup. All display and click logic reads one
 * AutocompleteAdapterState held in state. Every change to it goes through updateState, which logs
 * and reports errors, then notifies the registered DataSetObservers and the state listener.
 * Network work runs as PendingResults: the filter's query, getPlaceById on a click and, when
 * needed, a text-search fallback. replaceCurrentRequest keeps one request outstanding, and each
 * callback clears it before calling updateState. Prediction rows exist only in state types 3 and
 * 5.
 */
package com.google.android.gms.location.places.ui;

import android.database.DataSetObserver;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.GeoDataApi;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.PlacesStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashSet;
import java.util.Set;

public final class PlaceAutocompleteAdapter implements ListAdapter, Filterable, AdapterView.OnItemClickListener {
    GoogleApiClient googleApiClient;
    final GeoDataApi geoDataApi;
    /**
     * A set, so registering the same observer twice still yields one notification per update.
     */
    private final Set<DataSetObserver> observers = new HashSet<>();
    private final PlaceAutocompleteAdapter$Filter filter = new PlaceAutocompleteAdapter$Filter(this);
    private PlaceAutocompleteAdapter$OnStateChangedListener stateChangedListener;
    PlaceSelectionListener listener;
    private static final String TAG = "Places";
    private static final int VIEW_TYPE_COUNT = 2;
    public static final int VIEW_TYPE_POWERED_BY_GOOGLE = 0;
    public static final int VIEW_TYPE_PREDICTION = 1;
    /**
     * Starts as NO_INPUT and is replaced only through updateState, so observers and listeners stay
     * in step with it.
     */
    AutocompleteAdapterState state;
    /**
     * Optional bias for queries; when null, searchForPrediction searches the whole globe instead.
     */
    LatLngBounds bounds;
    AutocompleteFilter autocompleteFilter;
    /**
     * The one request currently in flight, or null; read and written only inside the synchronized
     * replaceCurrentRequest.
     */
    PendingResult<?> pendingRequest;

    public PlaceAutocompleteAdapter(GoogleApiClient googleApiClient) {
        this(googleApiClient, Places.GeoDataApi);
    }

    public PlaceAutocompleteAdapter(GoogleApiClient googleApiClient, GeoDataApi geoDataApi) {
        this.googleApiClient = googleApiClient;
        this.geoDataApi = geoDataApi;
        this.state = AutocompleteAdapterState.NO_INPUT;
    }

    public void setFilter(AutocompleteFilter autocompleteFilter) {
        this.autocompleteFilter = autocompleteFilter;
    }

    /**
     * Cancels the tracked request, if any, before storing the new one, so at most one request is
     * live. Passing null cancels and clears it; each callback passes null when its own result
     * arrives, so the finished request is not cancelled afterwards. Synchronized so calls from the
     * filter's Runnable and the click path cannot interleave the read and write of pendingRequest.
     */
    final synchronized void replaceCurrentRequest(PendingResult<?> pendingResult) {
        PendingResult<?> pendingResult2 = this.pendingRequest;
        if (pendingResult2 != null) {
            pendingResult2.cancel();
        }
        this.pendingRequest = pendingResult;
    }

    /**
     * The autocomplete query is cancelled first, before any details lookup starts. Without a
     * connected client nothing is requested, and the state becomes CLIENT_NOT_CONNECTED.
     */
    private void onPredictionClicked(int i) {
        replaceCurrentRequest(null);
        if (this.googleApiClient.isConnected()) {
            // Read before updateState, because getItem returns null outside state types 3 and 5
            // and the new state may not be one of those.
            final AutocompletePrediction item = getItem(i);
            updateState(AutocompleteAdapterState.fetchingSelected(this.state, i));
            PendingResult placeById = this.geoDataApi.getPlaceById(this.googleApiClient, item.getPlaceId());
            replaceCurrentRequest(placeById);
            // Kept for the callback so the fallback search can mark the same position as selected
            // again.
            final int position = i;
            placeById.setResultCallback(new ResultCallback() {
                @Override
                public final void onResult(Result result) {
                    PlaceBuffer placeBuffer = (PlaceBuffer) result;
                    replaceCurrentRequest(null);
                    updateState(AutocompleteAdapterState.fromDetailsBuffer(state, placeBuffer));
                    placeBuffer.release();
                    // Type 7 with a successful request status leads to the text-search fallback,
                    // and type 8 hands the place to the listener; any other outcome only updates
                    // the state.
                    if (state.stateType == 7 && state.requestStatus != null && state.requestStatus.isSuccess()) {
                        // Fall back to a text search for the prediction.
                        updateState(AutocompleteAdapterState.fetchingSelected(state, position));
                        searchForPrediction(item);
                    } else if (listener != null && state.stateType == 8) {
                        listener.onPlaceSelected(state.selectedPlaceDetails);
                    }
                }
            });
            return;
        }
        updateState(AutocompleteAdapterState.CLIENT_NOT_CONNECTED);
    }

    /**
     * Runs a text search on the prediction's full text, biased by bounds or, when none is set, by
     * latitude -90 to 90 and longitude -180 to 180. The reply goes through fromDetailsBuffer like
     * a details lookup, and only type 8 is passed to the listener.
     */
    final void searchForPrediction(AutocompletePrediction autocompletePrediction) {
        LatLngBounds latLngBounds;
        if (this.bounds != null) {
            latLngBounds = this.bounds;
        } else {
            latLngBounds = new LatLngBounds(new LatLng(-90.0d, -180.0d), new LatLng(90.0d, 180.0d));
        }
        PendingResult search = this.geoDataApi.search(this.googleApiClient, latLngBounds, 1, autocompletePrediction.getFullText(null).toString(), null);
        replaceCurrentRequest(search);
        search.setResultCallback(new ResultCallback() {
            @Override
            public final void onResult(Result result) {
                PlaceBuffer placeBuffer = (PlaceBuffer) result;
                replaceCurrentRequest(null);
                updateState(AutocompleteAdapterState.fromDetailsBuffer(state, placeBuffer));
                placeBuffer.release();
                if (listener != null && state.stateType == 8) {
                    listener.onPlaceSelected(state.selectedPlaceDetails);
                }
            }
        });
    }

    /**
     * Stores the new state first, then reports errors, then notifies observers and finally the
     * state listener, so every callee already sees the new state.
     */
    final void updateState(AutocompleteAdapterState autocompleteAdapterState) {
        Status status;
        this.state = autocompleteAdapterState;
        // State types 4 and 7 are errors. They are logged at Log.ERROR when the "Places" tag
        // allows it, and passed to onError unless the code is listed below.
        if (autocompleteAdapterState.stateType == 4 || autocompleteAdapterState.stateType == 7) {
            if (Log.isLoggable("Places", Log.ERROR)) {
                StringBuilder sb = new StringBuilder("Error while autocompleting: ");
                if (autocompleteAdapterState.requestStatus != null) {
                    status = autocompleteAdapterState.requestStatus;
                } else {
                    status = null;
                }
                if (status != null) {
                    sb.append(PlacesStatusCodes.getStatusCodeString(this.state.requestStatus.statusCode));
                } else {
                    sb.append("Unknown");
                }
                Log.e("Places", sb.toString());
            }
            if (autocompleteAdapterState.requestStatus != null) {
                Status status2 = autocompleteAdapterState.requestStatus;
                // These status codes are not passed on to the listener.
                switch (status2.statusCode) {
                    case 0:
                    case 7:
                    case 8:
                    case 13:
                    case 14:
                    case 15:
                    case 9005:
                    case 9006:
                        break;
                    default:
                        if (this.listener != null) {
                            this.listener.onError(status2);
                            break;
                        }
                        break;
                }
            }
        }
        for (DataSetObserver dataSetObserver : this.observers) {
            if (!this.state.currentResults.isEmpty()) {
                dataSetObserver.onChanged();
            } else {
                dataSetObserver.onInvalidated();
            }
        }
        if (this.stateChangedListener != null) {
            this.stateChangedListener.onStateChanged(this.state);
        }
    }

    /**
     * Returns null outside state types 3 and 5, and for the footer position (position == size) or beyond.
     */
    public AutocompletePrediction getItem(int position) {
        if ((this.state.stateType != 3 && this.state.stateType != 5) || position >= this.state.currentResults.size()) {
            return null;
        }
        return this.state.currentResults.get(position);
    }

    /**
     * The progress view is VISIBLE (0) while state type 3 or 5 has no results, and in types 4, 6
     * and 7; otherwise it is INVISIBLE (4) and keeps its space. The separator shows only when
     * getCount exceeds 1, that is when at least one prediction row sits above the footer.
     */
    public void bindPoweredByGoogle(View view) {
        boolean showProgress = false;
        if (this.state.stateType == 3 && this.state.currentResults.isEmpty()) {
            showProgress = true;
        } else if (this.state.stateType == 5 && this.state.currentResults.isEmpty()) {
            showProgress = true;
        } else if (this.state.stateType == 4) {
            showProgress = true;
        } else if (this.state.stateType == 7) {
            showProgress = true;
        } else if (this.state.stateType == 6) {
            showProgress = true;
        }
        int count = getCount();
        View findViewById = view.findViewById(R.id.place_autocomplete_progress);
        int progressVisibility = 4;
        if (showProgress) {
            progressVisibility = 0;
        }
        findViewById.setVisibility(progressVisibility);
        view.findViewById(R.id.place_autocomplete_separator).setVisibility(count > 1 ? View.VISIBLE : View.GONE);
    }

    public void bindPrediction(View view, int position) {
        int visibility;
        // Callers must pass a prediction position: for the footer getItem returns null and item
        // would fail.
        AutocompletePrediction item = getItem(position);
        TextView textView = (TextView) view.findViewById(R.id.place_autocomplete_prediction_primary_text);
        TextView textView2 = (TextView) view.findViewById(R.id.place_autocomplete_prediction_secondary_text);
        CharSequence primaryText = item.getPrimaryText(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.place_autocomplete_prediction_primary_text_highlight)));
        CharSequence secondaryText = item.getSecondaryText(null);
        textView.setText(primaryText);
        textView2.setText(secondaryText);
        View findViewById = view.findViewById(R.id.place_autocomplete_separator);
        // The secondary line and the separator are both GONE (8) when the secondary text is empty,
        // otherwise VISIBLE (0).
        boolean isEmpty = TextUtils.isEmpty(secondaryText);
        if (isEmpty) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        textView2.setVisibility(visibility);
        if (isEmpty) {
            visibility = 8;
        }
        findViewById.setVisibility(visibility);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getCount() {
        // Types 3 and 5 add one row for the footer, and every other state shows the footer alone.
        // For example, four predictions in type 3 give 5 rows: positions 0 to 3 are predictions
        // and 4 is the footer.
        if (this.state.stateType == 3) {
            return this.state.currentResults.size() + 1;
        }
        if (this.state.stateType == 5) {
            return this.state.currentResults.size() + 1;
        }
        return 1;
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors getCount: type 1 only for positions below the result count in types 3 and 5. The
        // footer, and every row in other states, is type 0.
        if (this.state.stateType != 3 && this.state.stateType != 5) {
            return 0;
        }
        if (position < this.state.currentResults.size()) {
            return 1;
        }
        return 0;
    }

    public Place getSelectedPlace() {
        return this.state.selectedPlaceDetails;
    }

    public AutocompleteAdapterState getState() {
        return this.state;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // With two view types the list recycles views per type, so a footer layout is not handed
        // back to be bound as a prediction.
        int itemViewType = getItemViewType(position);
        LayoutInflater from = LayoutInflater.from(this.googleApiClient.getContext());
        if (itemViewType == 0) {
            if (view == null) {
                view = from.inflate(R.layout.place_autocomplete_item_powered_by_google, viewGroup, false);
            }
            bindPoweredByGoogle(view);
            return view;
        }
        if (view == null) {
            view = from.inflate(R.layout.place_autocomplete_item_prediction, viewGroup, false);
        }
        bindPrediction(view, position);
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which point at different predictions once the results change, so they
        // are not stable.
        return false;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only prediction rows are clickable; the footer is disabled, which is why
        // areAllItemsEnabled returns false.
        if (getItemViewType(position) == 1) {
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks are ignored while the state reports a selected item, so a second tap does not
        // start another lookup over the one in progress.
        if (!this.state.hasSelectedItem()) {
            onPredictionClicked(position);
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        this.observers.add(dataSetObserver);
    }

    public void setBoundsBias(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener placeSelectionListener) {
        this.listener = placeSelectionListener;
    }

    public void setOnStateChangedListener(PlaceAutocompleteAdapter$OnStateChangedListener onStateChangedListener) {
        this.stateChangedListener = onStateChangedListener;
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.observers.remove(dataSetObserver);
    }
}
