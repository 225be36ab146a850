/*
 * Hosts the My Magazines page and its nested magazines fragment in a minimal drawer activity,
 * against a library served from a temporary folder. The first test serves seven issues of one
 * family and checks the month shelf and its overflow button. It then switches the sort preference
 * to title and checks that shelf; each overflow button starts the matching issues activity with
 * its state extra. The second test serves an empty library and checks that after Dismiss the
 * welcome text gives way to the empty-row message. Each test writes its files and starts the
 * server before building the host.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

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
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity;
import com.google.apps.dots.android.newsstand.home.library.NeueNestedMagazinesFragment;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * The older My Magazines page, with the news server stand-in holding the reader's magazines.
 * Nothing in the program opens the page or its nesting fragment: a plain drawer screen of the test
 * hosts them.
 */
@RunWith(ProgramTestRunner.class)
public class MyMagazinesPageContentTest {
  /**
   * A screen of the app's drawer kind with nothing of its own, without the window's action bar (the
   * nested page sets its own toolbar).
   */
  public static class Host extends NavigationDrawerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
      // The theme is set before the superclass builds the window, since a theme applied after the
      // decor exists would not remove the action bar.
      setTheme(android.R.style.Theme_Material_Light_NoActionBar);
      super.onCreate(savedInstanceState);
    }

    @Override
    protected int getActionBarDisplayOptions() {
      // No display options are set for an action bar, leaving the title and toolbar to the page
      // shown inside.
      return 0;
    }
  }

  /**
   * Created fresh for each test; each test writes its own files here before starting the server.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @Before
  public void signIn() {
    // Only sign-in and the synced config are shared; the server is started inside each test,
    // because each test serves different files.
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
  }

  @After
  public void stop() {
    server.close();
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void thePageShelvesTheIssuesByMonthOrTitleAndOpensTheShelfsIssues() throws Exception {
    // Seven April issues of one magazine.
    List<DotsSyncV3$Node> issues = new ArrayList<>();
    // i runs from 1 to 7, giving ids harbour-1 to harbour-7 with times one millisecond apart,
    // base+1 to base+7, so a higher number is a newer issue.
    for (int i = 1; i <= 7; i++) {
      issues.add(issue("harbour-" + i, "Harbour Monthly issue " + i, 1_713_139_200_000L + i));
    }
    // One family node with the seven issues as children; the same root serves both as the library
    // and as the family's own issues collection below.
    DotsSyncV3$Root library = root(node(DotsSyncV3$Node$Type.APP_FAMILY_NODE,
        "appFamilySummary_", with(DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
            "appFamilyId_", "harbour", "name_", "Harbour Monthly"),
        "child_", issues));
    write(content.getRoot(), PERSONAL + "library_v4", library);
    // The magazine's own issues collection, which its title shelf shows.
    write(content.getRoot(), PERSONAL + "magazines/harbour", library);
    server = NewsContent.serve(content.getRoot());
    MyMagazinesPage page = new MyMagazinesPage();
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    // The title comes from the page itself and is checked before its fragment is shown.
    assertEquals("My Magazines", page.getTitle(host));
    show(host, page.getFragment(host));
    View screen = host.getWindow().getDecorView();

    // By month (the default sort): the month's shelf shows two rows of three, its button the other one.
    idleUntil(() -> texts(screen).contains("1 more"));
    // The shelf is headed by the month of the issues' publication times.
    assertTrue(texts(screen).contains("April 2024"));
    assertTrue(texts(screen).contains("Your magazines are kept here, newest issues first"));
    // Seven issues minus two rows of three leaves 7 − 6 = 1 for the button's count.
    find(screen, "1 more").performClick();
    // The shadow records the started intent without launching it, so its component and extras can
    // be read here.
    Intent month = shadowOf(host).getNextStartedActivity();
    assertEquals(YearMonthIssuesActivity.class.getName(), month.getComponent().getClassName());
    YearMonthIssuesFragmentState monthState =
        month.getParcelableExtra(YearMonthIssuesFragment.EXTRA_STATE);
    // The state carries the shelf's year and month, with the month numbered from 1.
    assertEquals(2024, monthState.year);
    assertEquals(4, monthState.month);

    // Sorted by title, the page shelves the magazine's own issues under its name, in one row.
    NSInject.get(Preferences.class).forCurrentAccount().setMyMagazinesSortByField(1);
    // One row of three out of seven issues leaves 7 − 3 = 4 for the button.
    idleUntil(() -> texts(screen).contains("4 more"));
    assertTrue(texts(screen).contains("Harbour Monthly"));
    find(screen, "4 more").performClick();
    // This time the started intent targets the title issues screen, with the family id in its
    // state.
    Intent title = shadowOf(host).getNextStartedActivity();
    assertEquals(TitleIssuesActivity.class.getName(), title.getComponent().getClassName());
    assertEquals("harbour", ((TitleIssuesFragmentState)
        title.getParcelableExtra(TitleIssuesFragment.EXTRA_STATE)).appFamilyId);
  }

  @Test
  public void theNestedPageOfAnEmptyLibraryWelcomesUntilDismissedThenShowsItsEmptyRow()
      throws Exception {
    // An empty root: the library has no nodes at all.
    write(content.getRoot(), PERSONAL + "library_v4", root());
    server = NewsContent.serve(content.getRoot());
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    // The nested fragment is shown directly, without a page wrapping it.
    show(host, new NeueNestedMagazinesFragment());
    View screen = host.getWindow().getDecorView();

    // Committing the fragment has already set the host's title.
    assertEquals("Magazines", host.getTitle().toString());
    idleUntil(() -> texts(screen).contains("Your magazines are kept here, newest issues first"));
    // After Dismiss the wait lasts until the empty-row message shows, and the next check confirms
    // the welcome text is gone.
    find(screen, "Dismiss").performClick();
    idleUntil(() -> texts(screen).contains("Magazines you buy or subscribe to appear here"));
    assertTrue(!texts(screen).contains("Your magazines are kept here, newest issues first"));
  }

  /**
   * commitNow runs the transaction at once, so the fragment's views are in the decor view when the
   * test reads it; the Host never fills the content frame itself.
   */
  private static void show(Host host, Fragment fragment) {
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, fragment).commitNow();
  }

  /**
   * Each issue belongs to the "harbour" family and uses the same value for its publication and
   * update times, so ordering by either gives one order.
   */
  private static DotsSyncV3$Node issue(String appId, String title, long published) {
    return node(DotsSyncV3$Node$Type.APPLICATION_NODE,
        "appSummary_", with(DotsShared$ApplicationSummary.DEFAULT_INSTANCE,
            "appId_", appId, "appFamilyId_", "harbour", "title_", title,
            "publicationDate_", published, "updateTime_", published,
            "appType_", with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE,
                "type_", 5, "appId_", appId)));
  }
}
