/*
 * Drives the place search fragment and its prediction adapter with no usable Play services. The
 * clear button empties the query and hides itself, and the search button raises an error dialog
 * instead of opening the picker. A prediction filter run through a client that was built but not
 * connected ends with one API_NOT_CONNECTED status at the selection listener and a single footer
 * row. The filter reports back asynchronously, so the test polls the main looper until the filter
 * callback has fired.
 */
package com.google.android.gms.location.places.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.magazines.R;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient$Builder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The place search widget without Play services: its search opens no activity but the services
 * error dialog, and a typed query's prediction request fails, which the adapter reports.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class PlaceAutocompleteTest {
  @Test
  public void searchShowsServicesErrorAndPredictionsFailOffline() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    PlaceAutocompleteFragment fragment = new PlaceAutocompleteFragment();
    // commitNow attaches the fragment before returning, so getView below already has the inflated
    // layout.
    activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    View root = fragment.getView();
    EditText input = root.findViewById(R.id.place_autocomplete_search_input);
    View clear = root.findViewById(R.id.place_autocomplete_clear_button);

    // Non-empty text makes the clear button visible; clicking it empties the input and sets the
    // button to GONE.
    fragment.setText("Zurich");
    assertEquals(View.VISIBLE, clear.getVisibility());
    clear.performClick();
    assertEquals("", input.getText().toString());
    assertEquals(View.GONE, clear.getVisibility());

    // Without services the search button leaves isActivityOpen false and shows an alert dialog
    // instead.
    root.findViewById(R.id.place_autocomplete_search_button).performClick();
    assertFalse(fragment.isActivityOpen);
    assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

    // The client is built but connect is not called, so the adapter's Geo Data request fails as
    // not connected.
    GoogleApiClient client = new GoogleApiClient$Builder(activity).addApi(Places.GEO_DATA_API).build();
    PlaceAutocompleteAdapter adapter = new PlaceAutocompleteAdapter(client);
    List<Status> errors = new ArrayList<>();
    adapter.setOnPlaceSelectedListener(new PlaceSelectionListener() {
      @Override
      public void onPlaceSelected(Place place) {}

      @Override
      public void onError(Status status) {
        errors.add(status);
      }
    });
    AtomicBoolean filtered = new AtomicBoolean();
    // Filter.filter does its work on a worker thread and posts the result to the main looper, so
    // each pass sleeps 10 ms and idles the looper, giving up after 6000 passes, about 60 seconds.
    adapter.getFilter().filter("pizza", count -> filtered.set(true));
    for (int i = 0; i < 6000 && !filtered.get(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Drains anything the filter result posted after the callback, such as the listener's error
    // report.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(4, adapter.getState().stateType);
    assertEquals(1, errors.size());
    assertEquals(CommonStatusCodes.API_NOT_CONNECTED, errors.get(0).statusCode);
    // After the failure the adapter holds one row, a footer at position 0 whose progress view is
    // visible.
    assertEquals(1, adapter.getCount());
    View footer = adapter.getView(0, null, null);
    assertEquals(View.VISIBLE, footer.findViewById(R.id.place_autocomplete_progress).getVisibility());
  }
}
