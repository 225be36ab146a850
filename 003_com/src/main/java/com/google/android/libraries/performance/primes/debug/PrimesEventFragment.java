/*
 * Shows rows of the PRIMES_EVENTS table in a RecyclerView, filtered by an event-type spinner whose
 * first entry means all types. onCreateView builds the spinner, list and swipe layout and starts
 * loader 0. Spinner selection, swipe and the refresh menu item all go through onRefresh, which
 * restarts that loader. The loader queries in the background while holding a shared lock, and its
 * cursor reaches the adapter in onLoadFinished. The clear-all menu item deletes every row under
 * the same lock and empties the adapter.
 */
package com.google.android.libraries.performance.primes.debug;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/** Debug fragment that shows events stored in local database */
public final class PrimesEventFragment extends Fragment
    implements LoaderManager.LoaderCallbacks<Cursor>,
        SwipeRefreshLayout.OnRefreshListener {

  /**
   * These are the columns read for each row, and their order sets the column indexes in the
   * returned cursor.
   */
  public static final String[] PROJECTION = {
    "name",
    "message",
    "type",
    "data",
    "created_at"
  };

  public PrimesEventDbOpenHelper databaseOpenHelper;
  public RecyclerView recyclerView;
  public RecyclerViewAdapter adapter;
  public Spinner eventTypeSpinner;
  public SwipeRefreshLayout swipeRefreshLayout;

  // Use lock to synchronize database access between clear operation, write, and read.
  public final Object lock = new Object();

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setHasOptionsMenu(true);
    // The helper is created here, before onCreateView starts the loader, because both the loader
    // and the clear action open databases through it.
    databaseOpenHelper = new PrimesEventDbOpenHelper(getActivity());
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.primes_event_fragment, container, /* attachToRoot= */ false);

    List<String> spinnerItems = new ArrayList<>();
    // set the first item txt to i.e. "All Events" for the type list spinner
    spinnerItems.add(getString(R.string.primes_option_all_events));
    // Position 0 is the all-events entry, so the enum value with ordinal k sits at position k+1.
    // loadInBackground subtracts one to get the ordinal back.
    for (EventType eventType : EventType.values()) {
      // populate the string list from the EventType enum
      spinnerItems.add(eventType.toString());
    }

    // specify the layout for type list spinner
    eventTypeSpinner = (Spinner) view.findViewById(R.id.select_event_type);
    ArrayAdapter<String> spinnerAdapter =
        new ArrayAdapter<>(
            getActivity(),
            android.R.layout.simple_spinner_item,
            spinnerItems);
    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    eventTypeSpinner.setAdapter(spinnerAdapter);
    eventTypeSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            onRefresh();
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });

    recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
    adapter = new RecyclerViewAdapter(getActivity());
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.addItemDecoration(
        new DividerItemDecoration(getContext(), R.drawable.primes_divider));

    swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
    swipeRefreshLayout.setOnRefreshListener(this);

    // Id 0 is the only loader id here, and initLoader reuses an existing loader with that id if
    // there is one.
    getLoaderManager().initLoader(0, Bundle.EMPTY, this);

    return view;
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.primes_localdb_menu, menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_refresh) {
      // Manually trigger the swipe-refresh animation
      swipeRefreshLayout.post(
          new Runnable() {
            @Override
            public void run() {
              swipeRefreshLayout.setRefreshing(true);
              onRefresh();
            }
          });
      return true;
    } else if (item.getItemId() == R.id.action_clear_all) {
      // Clear all rows from the database.
      synchronized (lock) {
        // The delete and close run under the lock, so they cannot overlap a background query that
        // holds the same lock while it opens and fills its cursor.
        SQLiteDatabase db = databaseOpenHelper.getWritableDatabase();
        try {
          db.delete("PRIMES_EVENTS", null, null);
        } finally {
          db.close();
        }
      }
      // The list is emptied directly, and a later refresh will query the now empty table.
      adapter.setCursor(null);
      return true;
    } else if (item.getItemId() == R.id.action_close) {
      getActivity().finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
    return new CursorLoader(getActivity()) {
      @Override
      public final Cursor loadInBackground() {
        // filter with the selected EventType's ordinal in the db
        String spinnerSelectionFilter = null;
        String[] spinnerSelectionArgs = null;
        // Subtracting one turns the spinner position into an EventType ordinal. Position 0 gives
        // -1 and no filter, while position 3 gives the selection type=? with the argument "2".
        int selectedPosition = eventTypeSpinner.getSelectedItemPosition() - 1;
        if (selectedPosition >= 0) {
          spinnerSelectionFilter = "type=?";
          spinnerSelectionArgs = new String[] {Integer.toString(selectedPosition)};
        }

        // Use lock to synchronize with clear operation which can be from UI thread
        // Database query is blocking and takes longer.
        synchronized (lock) {
          final SQLiteDatabase db = databaseOpenHelper.getReadableDatabase();
          // Rows come newest first by _id.
          final Cursor cursor =
              db.query(
                  "PRIMES_EVENTS",
                  PROJECTION,
                  spinnerSelectionFilter,
                  spinnerSelectionArgs,
                  /*groupBy=*/ null,
                  /*having=*/ null,
                  /*orderBy=*/ "_id DESC");
          cursor.getCount(); // Ensure the cursor window is filled.
          // The wrapper closes the database when the cursor is closed, taking the lock so that
          // this close cannot interleave with a clear or a query.
          return new CursorWrapper(cursor) {
            @Override
            public void close() {
              super.close();
              synchronized (lock) {
                db.close();
              }
            }
          };
        }
      }
    };
  }

  @Override
  public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    // Hands the cursor to the adapter and stops the refresh indicator started by a swipe or by the
    // refresh menu item.
    adapter.setCursor(data);
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public final void onLoaderReset(Loader<Cursor> loader) {
    // Drops the adapter's cursor when the loader's data is no longer valid.
    adapter.setCursor(null);
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public final void onRefresh() {
    // Restarting with the same id replaces the current query and runs loadInBackground again with
    // the spinner's current selection.
    getLoaderManager().restartLoader(0, Bundle.EMPTY, this);
  }
}
