/*
 * Checks that top suggestions hold only the empty query's results, even when the people session,
 * which typed autocomplete also uses, reports a typed query's results while the fetch is still
 * running. The test gets an instance and starts a load whose callback records each delivered list.
 * It then drives the instance's results listener by hand: first a last callback for "al" carrying
 * a typed entry, then a last callback for the empty query. It expects exactly one delivery, and
 * that delivery must not contain the typed entry.
 */
package com.google.android.libraries.social.sendkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.utils.PeopleSession;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The share sheet's top suggestions: the empty query's results on the people session that the
 * typed autocomplete shares.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class TopSuggestionsTest {

  @Test
  public void typedQueryResultsDuringTheFetch_stayOutOfTheTopSuggestions() {
    Application context = RuntimeEnvironment.getApplication();
    // Initializes the flag client with the application context before any sendkit object is
    // created.
    PhenotypeFlag.maybeInit(context);
    TopSuggestions topSuggestions = TopSuggestions.getInstance("suggestions@example.com",
        ClientId.CLIENTID_UNKNOWN.getNumber(), "News");
    List<List<AutocompleteEntry>> delivered = new ArrayList<>();
    topSuggestions.loadTopSuggestions$ar$edu(context, delivered::add);
    // Read after the load call, so it holds whatever listener that call left on the instance; the
    // test calls it directly instead of going through a real session.
    PeopleSession.ResultsListener fetchListener = topSuggestions.resultsListener;
    AutocompleteEntry typed = new AutocompleteEntry(null, "Alan Turing", null, null, null, null,
        false);

    // The session, shared with the typed autocomplete, answers "al" while the fetch is in flight.
    fetchListener.onResultsAvailable(Collections.singletonList(typed),
        new PeopleSession.ResultsCallbackInfo(true, "al"));
    // The test expects this empty-query callback to make the single delivery. The earlier "al"
    // callback, although also flagged as last, must deliver nothing.
    fetchListener.onResultsAvailable(Collections.emptyList(),
        new PeopleSession.ResultsCallbackInfo(true, ""));

    assertEquals(1, delivered.size());
    assertFalse(delivered.get(0).contains(typed));
  }
}
