/*
 * Hosts the My News page in the drawer activity shared with the magazines test, against a library
 * of one news source served from a temporary folder. It checks that the welcome text and the
 * source's name appear, and that the add-more card starts the home activity. The test has no setup
 * method: it writes the library, signs in and starts the server itself, all before it builds the
 * host.
 */
package com.google.apps.dots.android.newsstand.home.mynews;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.find;
import static host.NewsContent.idleUntil;
import static host.NewsContent.node;
import static host.NewsContent.root;
import static host.NewsContent.texts;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.home.magazines.MyMagazinesPageContentTest.Host;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.Arrays;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * The older My News page, with the news server stand-in holding the reader's library. Nothing in
 * the program opens the page: the test's plain drawer screen hosts it.
 */
@RunWith(ProgramTestRunner.class)
public class MyNewsPageContentTest {
  /**
   * A fresh folder for the test; the library file is written into it before the server starts.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    // Both provider maps are static, so they are cleared for the next test, which binds its own.
    server.close();
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void thePageShowsTheReadersSourcesAndItsAddMoreCardOpensExplore() throws Exception {
    // One family with a single application child whose title repeats the family's name, so "Daily
    // Example" appears whichever of the two the page shows.
    write(content.getRoot(), PERSONAL + "library_v4", root(node(DotsSyncV3$Node$Type.APP_FAMILY_NODE,
        "appFamilySummary_", with(DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
            "appFamilyId_", "daily", "name_", "Daily Example"),
        "child_", Arrays.asList(node(DotsSyncV3$Node$Type.APPLICATION_NODE,
            "appSummary_", with(DotsShared$ApplicationSummary.DEFAULT_INSTANCE,
                "appId_", "daily-app", "appFamilyId_", "daily", "title_", "Daily Example",
                "appType_", with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE,
                    "type_", 1, "appId_", "daily-app")))))));
    // Sign-in comes after the library file is written and before either the server or the host
    // starts.
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(content.getRoot());
    MyNewsPage page = new MyNewsPage();
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    assertEquals("My News", page.getTitle(host));
    // commitNow adds the page's fragment at once, so its views exist when the decor view is read.
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, page.getFragment(host)).commitNow();
    View screen = host.getWindow().getDecorView();

    // The welcome card, the reader's source and the card that leads to more sources.
    idleUntil(() -> texts(screen).contains("Daily Example"));
    assertTrue(texts(screen).contains("Your news sources are kept here; add more from Explore"));
    find(screen, "Add more").performClick();
    Intent explore = shadowOf(host).getNextStartedActivity();
    // Only the class name's ending is checked, so a HomeActivity in any package passes.
    assertTrue(explore.getComponent().getClassName().endsWith("HomeActivity"));
  }
}
