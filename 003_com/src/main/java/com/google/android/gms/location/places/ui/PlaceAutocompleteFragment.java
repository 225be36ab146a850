/*
 * Fragment that shows a search field with search and clear icons and, on a tap, launches the
 * autocomplete activity prefilled with the current text, bias bounds and filter. isActivityOpen
 * blocks a second launch until onActivityResult runs. A chosen place goes to the listener and its
 * name into the field, while an error status goes to onError. View references exist only between
 * onCreateView and onDestroyView, so setHint and setText must be called within that span.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.apps.magazines.R;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLngBounds;

@Deprecated
public class PlaceAutocompleteFragment extends Fragment {
    private static final int REQUEST_AUTOCOMPLETE_ACTIVITY = 30421;
    private static final int REQUEST_RESOLVE_ERROR = 30422;
    private static final String TAG = "Places";
    boolean isActivityOpen;
    private AutocompleteFilter filter;
    private EditText input;
    private PlaceSelectionListener listener;
    private View searchIcon;
    private LatLngBounds bounds;
    private View clearIcon;

    /**
     * -1 marks a successful launch. Either Play services exception replaces it with its own code,
     * which is then shown in an error dialog instead of the activity.
     */
    final void openAutocompleteActivity() {
        int i;
        try {
            PlaceAutocomplete$IntentBuilder placeAutocomplete$IntentBuilder = new PlaceAutocomplete$IntentBuilder(2);
            placeAutocomplete$IntentBuilder.setBoundsBias(this.bounds);
            placeAutocomplete$IntentBuilder.setFilter(this.filter);
            placeAutocomplete$IntentBuilder.setInitialQuery(this.input.getText().toString());
            placeAutocomplete$IntentBuilder.setOrigin(1);
            // build may throw before isActivityOpen is set, so a failed launch leaves the fragment
            // free to try again.
            Intent build = placeAutocomplete$IntentBuilder.build(getActivity());
            this.isActivityOpen = true;
            startActivityForResult(build, REQUEST_AUTOCOMPLETE_ACTIVITY);
            i = -1;
        } catch (GooglePlayServicesRepairableException e) {
            Log.e(TAG, "Could not open autocomplete activity", e);
            i = e.connectionStatusCode;
        } catch (GooglePlayServicesNotAvailableException e2) {
            Log.e(TAG, "Could not open autocomplete activity", e2);
            i = e2.errorCode;
        }
        if (i != -1) {
            GoogleApiAvailability.INSTANCE.showErrorDialogFragment$ar$ds(getActivity(), i);
        }
    }

    private void updateClearIconVisibility() {
        // The clear button shows only while the field has text, so clearing the field also hides
        // it.
        this.clearIcon.setVisibility(!this.input.getText().toString().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Reset before the request code is checked, so the field can open the activity again after
        // any returning result.
        this.isActivityOpen = false;
        if (requestCode == REQUEST_AUTOCOMPLETE_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(getActivity(), intent);
                if (this.listener != null) {
                    this.listener.onPlaceSelected(place);
                }
                // Runs even with no listener, so the field always shows the chosen place's name.
                setText(place.getName().toString());
            } else if (resultCode == 2) {
                Status status = PlaceAutocomplete.getStatus(getActivity(), intent);
                if (this.listener != null) {
                    this.listener.onError(status);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.place_autocomplete_fragment, viewGroup, false);
        this.searchIcon = inflate.findViewById(R.id.place_autocomplete_search_button);
        this.clearIcon = inflate.findViewById(R.id.place_autocomplete_clear_button);
        this.input = (EditText) inflate.findViewById(R.id.place_autocomplete_search_input);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Shared by the icon and the field; the flag stops repeated taps from opening two
                // activities.
                if (!PlaceAutocompleteFragment.this.isActivityOpen) {
                    openAutocompleteActivity();
                }
            }
        };
        this.searchIcon.setOnClickListener(onClickListener);
        this.input.setOnClickListener(onClickListener);
        this.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                setText("");
            }
        });
        // Sets the clear icon to match the text the field starts with.
        updateClearIconVisibility();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed; setHint or setText
        // would fail until onCreateView runs again.
        this.searchIcon = null;
        this.clearIcon = null;
        this.input = null;
        super.onDestroyView();
    }

    public void setBoundsBias(LatLngBounds latLngBounds) {
        this.bounds = latLngBounds;
    }

    public void setFilter(AutocompleteFilter autocompleteFilter) {
        this.filter = autocompleteFilter;
    }

    public void setHint(CharSequence charSequence) {
        this.input.setHint(charSequence);
        this.searchIcon.setContentDescription(charSequence);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener placeSelectionListener) {
        this.listener = placeSelectionListener;
    }

    public void setText(CharSequence charSequence) {
        this.input.setText(charSequence);
        updateClearIconVisibility();
    }
}
