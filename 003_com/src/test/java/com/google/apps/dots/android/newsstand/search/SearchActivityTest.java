package com.google.apps.dots.android.newsstand.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FilteredDataList;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderImpl;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.SearchEditionTransform;

/** The search screen, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class SearchActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheSearchScreen() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // The toolbar's search button opens it so, with no query: the screen shows its suggestions.
    Intent intent = new SearchIntentBuilderImpl(opener).build();

    SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

    assertTrue(
        activity.getSupportFragmentManager().findFragmentById(R.id.search_fragment)
            instanceof SearchFragment);
  }

  @Test
  public void aQueryOpensTheSearchResultsInTheirOfflineState() throws Exception {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    NewsContent.goOffline();
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    SearchIntentBuilderImpl builder = new SearchIntentBuilderImpl(opener);
    builder.query = "weather";
    Intent intent = builder.build();

    SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    // The results list is the search edition's card list (EditionProvider's data transform), with the
    // screen's filters over it.
    SearchFragment search =
        (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.search_fragment);
    assertTrue(search.isResumed());
    DataList results = search.adapter.dataList;
    DataList source = results;
    while (!(source instanceof SearchEditionTransform)) {
      source = ((FilteredDataList) source).sourceList;
    }
    SearchList searchList = (SearchList) ((SearchEditionTransform) source).cardList;
    assertEquals("weather", searchList.query);
    // The device is offline here, so the search request fails offline and the results show that.
    NewsContent.idleUntil(results::didLastRefreshFail);
    assertTrue(results.lastRefreshException().getCause() instanceof OfflineSyncException);
  }
}
