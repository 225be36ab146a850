/*
 * Hosts LibraryTabGridFragment, and in one test LibraryTabPagerFragment, in the test Host activity
 * over a ContentServer serving a temporary folder, and checks the grid's layout and
 * drag-to-remove. openGrid writes a three-family library, signs in with a synced config, starts
 * the server and waits for the grid to fill. card finds a list child by its text, and touch
 * dispatches one event and then advances the main looper. family and app build the library's nodes
 * and are shared with DigestFragmentContentTest. stop closes the server, which every test sets,
 * and clears the injection bindings.
 */
package com.google.apps.dots.android.newsstand.home.digest;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.idleUntil;
import static host.NewsContent.node;
import static host.NewsContent.root;
import static host.NewsContent.texts;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataView;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.home.magazines.MyMagazinesPageContentTest.Host;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * The older library tab's grid, with the news server stand-in holding the reader's library. Its
 * pager is not built: the test's plain drawer screen hosts the grid.
 */
@RunWith(ProgramTestRunner.class)
public class LibraryTabGridContentTest {
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    server.close();
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theGridShowsTheReadersSourcesAndTheAddMoreCard() throws Exception {
    View screen = openGrid();
    assertTrue(texts(screen).contains("Add more"));

    // Two source cards share a row; the magazines carousel, with its header, spans the list.
    View daily = card(screen, "Daily Example");
    View weekly = card(screen, "Weekly Example");
    // Equal tops, with weekly starting at or after daily's right edge, put the two cards side by
    // side in one row.
    assertEquals(daily.getTop(), weekly.getTop());
    assertTrue(weekly.getLeft() >= daily.getRight());
    View carousel = card(screen, "Magazines");
    // The carousel must span both columns: cards at 0–200 and 200–400, for example, need a width
    // of 400.
    assertEquals(weekly.getRight() - daily.getLeft(), carousel.getWidth());
  }

  @Test
  public void aSourceDraggedOntoTheRemoveBarIsUnfollowed() throws Exception {
    View screen = openGrid();
    RecyclerView list = screen.findViewById(R.id.play_header_listview);
    View daily = card(screen, "Daily Example");
    // The card's bound data gives the edition that must later leave the followed set.
    Object edition = ((DataView) daily).getData().get(ApplicationList.DK_EDITION);
    assertTrue(NSDepend.subscriptionUtil().getLibrarySnapshot().getFollowedEditionSet()
        .contains(edition));

    // A long press picks the card up; dragged up onto the remove bar and dropped, it leaves the
    // grid and the library.
    float x = daily.getLeft() + 20;
    // The touch point lies 20 px inside the card's top-left corner, so it lands on the card.
    float y = daily.getTop() + 20;
    // The down event is dispatched first, so the long press happens while a touch is in progress.
    touch(list, MotionEvent.ACTION_DOWN, x, y);
    assertTrue(daily.performLongClick());
    // The remove bar is found by its tag, the remove_hotspot string.
    View removeBar = screen.findViewWithTag(list.getContext().getString(R.string.remove_hotspot));
    int[] barAt = new int[2];
    removeBar.getLocationInWindow(barAt);
    int[] cardAt = new int[2];
    daily.getLocationInWindow(cardAt);
    // Moves go on while the finger is down: the next one finds the dragged image, laid out
    // where the first put it, over the bar.
    touch(list, MotionEvent.ACTION_MOVE, x, y - (cardAt[1] - barAt[1]));
    touch(list, MotionEvent.ACTION_MOVE, x, y - (cardAt[1] - barAt[1]));
    // The card leaves the list while the finger is still down, before the drop.
    idleUntil(() -> !texts(list).contains("Daily Example"));
    // Only after the up event must the edition leave the followed set, while the other source
    // stays listed.
    touch(list, MotionEvent.ACTION_UP, x, y - (cardAt[1] - barAt[1]));
    idleUntil(() -> !NSDepend.subscriptionUtil().getLibrarySnapshot().getFollowedEditionSet()
        .contains(edition));
    assertTrue(texts(list).contains("Weekly Example"));
  }

  /** The grid in a plain drawer screen, once the library's two sources and a magazine show. */
  private View openGrid() throws Exception {
    // The third family's app has type 5; the other two have type 1.
    write(content.getRoot(), PERSONAL + "library_v4", root(
        family("daily", "Daily Example", app("daily-app", "daily", "Daily Example", 1)),
        family("weekly", "Weekly Example", app("weekly-app", "weekly", "Weekly Example", 1)),
        family("harbour", "Harbour Monthly",
            app("harbour-1", "harbour", "Harbour Monthly issue 1", 5))));
    // The account is signed in and its config synced before the server starts and the screen
    // opens.
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(content.getRoot());
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new LibraryTabGridFragment()).commitNow();
    View screen = host.getWindow().getDecorView();
    // Waiting for the second source's text means the grid has loaded before any test measures or
    // touches it.
    idleUntil(() -> texts(screen).contains("Weekly Example"));
    return screen;
  }

  /** The grid's card (a child of the list) that shows the text. */
  private static View card(View screen, String text) {
    // Only direct children of the list are searched, so the card must be laid out; a text no card
    // shows fails with an AssertionError.
    RecyclerView list = screen.findViewById(R.id.play_header_listview);
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains(text)) {
        return list.getChildAt(i);
      }
    }
    throw new AssertionError("no card shows " + text);
  }

  private static void touch(View list, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    // Down time and event time are both now, with meta state 0.
    list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    // Lets main-thread work posted up to 300 ms ahead run before the next event.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
  }

  /**
   * Hosts the pager instead, over a one-family library, and expects the grid's content, "Add more"
   * included.
   */
  @Test
  public void theLibraryPagerOpensOnItsGridTab() throws Exception {
    write(content.getRoot(), PERSONAL + "library_v4", root(
        family("daily", "Daily Example", app("daily-app", "daily", "Daily Example", 1))));
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(content.getRoot());
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new LibraryTabPagerFragment()).commitNow();
    View screen = host.getWindow().getDecorView();

    idleUntil(() -> texts(screen).contains("Daily Example"));
    assertTrue(texts(screen).contains("Add more"));
  }


  /**
   * Builds an app family node with exactly one application node as its child.
   */
  static DotsSyncV3$Node family(String id, String name, DotsSyncV3$Node app) {
    return node(DotsSyncV3$Node$Type.APP_FAMILY_NODE,
        "appFamilySummary_", with(DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
            "appFamilyId_", id, "name_", name),
        "child_", Arrays.asList(app));
  }

  /**
   * The app id is set both on the summary and on its app type.
   */
  static DotsSyncV3$Node app(String appId, String familyId, String title, int type) {
    return node(DotsSyncV3$Node$Type.APPLICATION_NODE,
        "appSummary_", with(DotsShared$ApplicationSummary.DEFAULT_INSTANCE,
            "appId_", appId, "appFamilyId_", familyId, "title_", title,
            "appType_", with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE,
                "type_", type, "appId_", appId)));
  }
}
