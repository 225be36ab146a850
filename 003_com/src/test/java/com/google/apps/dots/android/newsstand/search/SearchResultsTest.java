/*
 * Writes a canned search-all answer for the query weather into a temporary folder, serves it, and
 * opens SearchActivity with the intent SearchIntentBuilderImpl builds. Once the second title
 * shows, the test checks that the first title and the query are on screen and that the server got
 * a search-all request with exactly q=weather. After layout it checks that the results list lies
 * below the search bar and the toolbar layout.
 */
package com.google.apps.dots.android.newsstand.search;

import static host.NewsContent.PERSONAL;
import static host.NewsContent.idleUntil;
import static host.NewsContent.post;
import static host.NewsContent.postSummary;
import static host.NewsContent.root;
import static host.NewsContent.write;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderImpl;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/** Search with a query, opened with its intent builder, the news server stand-in answering. */
@RunWith(ProgramTestRunner.class)
public class SearchResultsTest {
  /**
   * TemporaryFolder gives each test a fresh folder and deletes it afterwards, so the canned
   * answers never leak between tests.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    // The server is still null when the test fails before serve, so close is skipped then.
    if (server != null) {
      server.close();
    }
    // Clearing both provider maps drops the parts bound in this sandbox so the next test binds its
    // own.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aQueryShowsItsResults() throws Exception {
    File folder = content.getRoot();
    // The file key is the PERSONAL prefix plus the path and query string, and the request check
    // below sees them split into a path with a leading slash and a query.
    write(folder, PERSONAL + "search-all?q=weather", root(
        post(postSummary("p1", "source-1", "front", "Daily Example", "Sunny weekend ahead", "Warm and dry.")),
        post(postSummary("p2", "source-2", "front", "Evening Example", "Storm warning lifted", "The wind drops."))));
    write(folder, PERSONAL + "library_v4", root());
    // Signing in and syncing the config come before serving and opening, so the activity starts
    // with an account in place.
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(folder);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    SearchIntentBuilderImpl builder = new SearchIntentBuilderImpl(opener);
    builder.query = "weather";

    SearchActivity activity =
        Robolectric.buildActivity(SearchActivity.class, builder.build()).setup().get();
    View screen = activity.getWindow().getDecorView();
    // Results arrive asynchronously, so the test idles until the second title, Storm warning
    // lifted, is among the screen's texts.
    idleUntil(() -> NewsContent.texts(screen).contains("Storm warning lifted"));

    List<String> shown = NewsContent.texts(screen);
    assertTrue(shown.toString(), shown.contains("Sunny weekend ahead"));
    assertTrue(shown.contains("weather"));
    boolean asked = false;
    for (ContentServer.Request request : server.requests()) {
      // The flag accumulates with |=, so a match in any one recorded request is enough.
      asked |= request.path.equals("/" + PERSONAL + "search-all") && "q=weather".equals(request.query);
    }
    assertTrue(asked);

    // Laid out on the screen, the results lie below the search bar and the toolbar's background,
    // inside the screen.
    NewsContent.layOut(activity);
    Rect results = NewsContent.bounds(activity.findViewById(R.id.search_results_list));
    assertTrue(results.top >= NewsContent.bounds(activity.findViewById(R.id.open_search_bar)).bottom);
    assertTrue(results.top >= NewsContent.bounds(activity.findViewById(R.id.toolbar_layout)).bottom);
    // The result's bottom edge must be at or above 1920 pixels.
    assertTrue(NewsContent.bounds(NewsContent.find(screen, "Storm warning lifted")).bottom <= 1920);
  }
}
