/*
 * Turns each search intent into an edition search. A non-blank query from an ACTION_SEARCH intent
 * is saved to recent suggestions and shown as the title. It is then sent to the server as an
 * edition search request on the network queue. On return, the results fill the list through
 * AppRowAdapter, or an alert is shown instead. The first launch intent and later ones from
 * onNewIntent take the same path, and this activity also serves as the adapter's event handler.
 */
package com.google.apps.dots.android.dotslib.activity;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.widget.ListView;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.adapter.AppRowAdapter;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.http.SyncResponseData;
import com.google.apps.dots.android.dotslib.provider.SuggestionProvider;
import com.google.apps.dots.android.dotslib.sync.SyncException;
import com.google.apps.dots.android.dotslib.sync.SyncNodes;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.protos.dots.DotsSync;

/**
 * Searches the editions on offer: the query the search box sends is kept among the recent
 * searches and asked of the server; the editions found are listed, each with a button to add it.
 */
public class SearchActivity extends DotsActivity implements AppRowAdapter.EventHandler {
  private static final Logd LOGD = Logd.get(SearchActivity.class);

  /**
   * The whole content view; it is created in onCreate before handleIntent runs, so the results
   * step can set its adapter.
   */
  private ListView resultsView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resultsView = new ListView(this);
    setContentView(resultsView);
    handleIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Storing the new intent makes later getIntent calls return this search rather than the one
    // that launched the activity.
    setIntent(intent);
    handleIntent(intent);
  }

  private void handleIntent(Intent intent) {
    if (!Intent.ACTION_SEARCH.equals(intent.getAction())) {
      return;
    }
    final String query = intent.getStringExtra(SearchManager.QUERY);
    // Null, empty or whitespace-only queries return here, so nothing is saved, retitled or
    // fetched.
    if (query == null || query.trim().isEmpty()) {
      return;
    }
    new SearchRecentSuggestions(this, SuggestionProvider.AUTHORITY, SuggestionProvider.MODE)
        .saveRecentQuery(query, null);
    setTitle(query);
    new QueueTask(DotsAsyncTask.Queue.NETWORK_API) {
      // Written by doInBackground and read by onPostExecute; it stays null when the fetch throws
      // SyncException.
      private DotsSync.SyncResponseHeader.EditionSearchResponse response;

      @Override
      protected void doInBackground() {
        DotsSync.SyncRequestHeader request = SyncNodes.makeRequestHeader()
            .addApiRequest(DotsSync.SyncRequestHeader.ApiRequest.newBuilder()
                .setEditionSearchRequest(DotsSync.SyncRequestHeader.EditionSearchRequest
                    .newBuilder().setQuery(query)))
            .buildPartial();
        try {
          response = SyncResponseData.fetch(DotsDepend.httpClient(), DotsDepend.dotsUris(),
              request).getHeader().getEditionSearchResponse();
        } catch (SyncException e) {
          LOGD.w(e, "Search for %s failed", query);
        }
      }

      @Override
      protected void onPostExecute() {
        // A null response means the fetch failed; the alert names the missing connection when the
        // device is offline, and gives a generic error otherwise.
        if (response == null) {
          alert(isDeviceOnline() ? R.string.default_error : R.string.no_network_connection);
        } else {
          resultsView.setAdapter(new AppRowAdapter(SearchActivity.this, response,
              SearchActivity.this));
        }
      }
    }.execute(asyncHelper);
  }

  @Override
  public void onNewEditionSubscription(String appId) {
    syncUtil.requestLibrarySync(makeDefaultResultReceiver());
  }
}
