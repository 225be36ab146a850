package com.google.apps.dots.android.newsstand.edition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.NSViewPager;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.activity.HeaderEditionActivity;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/** A followed source's tile opens the source's screen: its name, a tab a section, each section's post. */
@RunWith(ProgramTestRunner.class)
public class SourceScreenTest {
  private ContentServer server;

  @After
  public void stop() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  /** The README's start, signed in, on the example content; the home's Following tab. */
  private HomeActivity followingTab() throws Exception {
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(new File("003_com/src/test/resources/content"));
    HomeActivity home = NewsContent.startHome();
    NewsContent.idleUntil(() -> NewsContent.texts(home.getWindow().getDecorView())
        .contains("Harbour bridge reopens"));
    home.findViewById(R.id.tab_following).performClick();
    NewsContent.idleUntil(() -> NewsContent.find(home.getWindow().getDecorView(),
        "Riverside Gazette") != null);
    return home;
  }

  /** A tap on the gazette's tile in the home's Following tab: the screen it opens. */
  private static Activity openTheGazette(HomeActivity home) {
    ((View) NewsContent.find(home.getWindow().getDecorView(), "Riverside Gazette").getParent())
        .performClick();
    Intent opened = shadowOf(home).getNextStartedActivity();
    assertEquals(HeaderEditionActivity.class.getName(), opened.getComponent().getClassName());
    return Robolectric.buildActivity(HeaderEditionActivity.class, opened).setup().get();
  }

  @Test
  public void aFollowedSourceOpensWithItsNameAndSectionTabs() throws Exception {
    // The gazette's tile opens its screen: the source's name in the header, a tab a section, the
    // tabs and header above the pages, the first section's post on the page shown.
    Activity source = openTheGazette(followingTab());
    NSViewPager pager = source.findViewById(R.id.view_pager);
    View tabs = source.findViewById(R.id.tab_layout);
    NewsContent.idleUntil(() -> NewsContent.texts(tabs).size() == 2 && pager.getCurrentPageView() != null
        && NewsContent.texts(pager.getCurrentPageView()).contains("Market square gets new benches"));
    NewsContent.layOut(source);
    assertTrue(NewsContent.texts(source.findViewById(R.id.app_bar_layout_container))
        .contains("Riverside Gazette"));
    assertEquals(Arrays.asList("Town", "Sport"), NewsContent.texts(tabs));
    assertTrue(tabs.getHeight() > 0);
    assertTrue(NewsContent.bounds(pager).top
        >= NewsContent.bounds(source.findViewById(R.id.app_bar_layout)).bottom);

    // The Sport tab shows its section's post.
    ((View) NewsContent.find(tabs, "Sport").getParent()).performClick();
    NewsContent.idleUntil(() -> pager.getCurrentItem() == 1
        && NewsContent.texts(pager.getCurrentPageView()).contains("Rowing club wins the river cup"));
    // The feed's headers were asked for the sections shown, never for a section not yet current.
    assertFalse(server.requests().toString().contains("sections/null"));
  }

  @Test
  public void theSourcesScreenUnfollowsTheFollowedSourceAndFollowsItAgain() throws Exception {
    HomeActivity home = followingTab();
    View screen = openTheGazette(home).getWindow().getDecorView();

    // The app bar offers to unfollow the followed gazette: a tap sends the unfollow to the news
    // server, and the Following tab then lists only the other source.
    NewsContent.idleUntil(() -> NewsContent.find(screen, "Unfollow") != null);
    NewsContent.find(screen, "Unfollow").performClick();
    NewsContent.idleUntil(() -> libraryPosts() >= 1
        && NewsContent.texts(home.getWindow().getDecorView()).contains("Hill Herald")
        && !NewsContent.texts(home.getWindow().getDecorView()).contains("Riverside Gazette"));

    // The screen of the source no longer followed offers to follow it: a tap sends the follow to
    // the news server, and the screen offers to unfollow it again.
    NewsContent.idleUntil(() -> NewsContent.find(screen, "Follow") != null);
    NewsContent.find(screen, "Follow").performClick();
    NewsContent.idleUntil(() -> libraryPosts() >= 2 && NewsContent.find(screen, "Unfollow") != null);
  }

  /** The client actions posted to the reader's library that name the gazette's family. */
  private long libraryPosts() {
    return server.requests().stream().filter(request -> request.method.equals("POST")
        && request.path.endsWith("library_v4")
        && new String(request.body, StandardCharsets.UTF_8).contains("riverside")).count();
  }
}
