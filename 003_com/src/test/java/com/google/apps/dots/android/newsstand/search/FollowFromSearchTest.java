package com.google.apps.dots.android.newsstand.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.activity.HeaderEditionActivity;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/** A source that search finds shows as a row: its follow control follows it, a tap opens it. */
@RunWith(ProgramTestRunner.class)
public class FollowFromSearchTest {
  private ContentServer server;

  @After
  public void stop() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aSearchedSourceIsFollowedFromItsRowAndListedOnTheFollowingTab() throws Exception {
    // The README's start, signed in, on the example content; the home's search button, "valley".
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(new File("003_com/src/test/resources/content"));
    HomeActivity home = NewsContent.startHome();
    NewsContent.idleUntil(() -> NewsContent.texts(home.getWindow().getDecorView())
        .contains("Harbour bridge reopens"));
    home.findViewById(R.id.search_button).performClick();
    Activity search = Robolectric.buildActivity(SearchActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    EditText query = ((OpenSearchView) search.findViewById(R.id.open_search_view)).editText;
    query.setText("valley");
    query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Activity results = Robolectric.buildActivity(SearchActivity.class,
        shadowOf(search).getNextStartedActivity()).setup().get();
    View screen = results.getWindow().getDecorView();
    NewsContent.idleUntil(() -> NewsContent.find(screen, "Valley Voice") != null
        && NewsContent.find(screen, results.getString(R.string.follow)) != null);

    // Its follow control follows it: the server is asked, the control then reads as followed, and
    // the home's Following tab lists it beside the two sources.
    String follow = results.getString(R.string.follow);
    String followed = results.getString(R.string.followed);
    ((View) NewsContent.find(screen, follow).getParent()).performClick();
    NewsContent.idleUntil(() -> NewsContent.find(screen, followed) != null
        && server.requests().toString().contains("POST /" + NewsContent.PERSONAL + "library_v4"));
    home.findViewById(R.id.tab_following).performClick();
    NewsContent.idleUntil(() -> NewsContent.texts(home.getWindow().getDecorView())
        .containsAll(Arrays.asList("Riverside Gazette", "Hill Herald", "Valley Voice")));

    // A second tap unfollows it; a tap on its name opens its screen.
    ((View) NewsContent.find(screen, followed).getParent()).performClick();
    NewsContent.idleUntil(() -> NewsContent.find(screen, follow) != null);
    ((View) NewsContent.find(screen, "Valley Voice").getParent()).performClick();
    assertEquals(HeaderEditionActivity.class.getName(),
        shadowOf(results).getNextStartedActivity().getComponent().getClassName());
  }
}
