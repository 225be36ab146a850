/*
 * Starts the program's HomeActivity against a local ContentServer serving the example content
 * directory. It waits until both example headlines appear among the window's texts, then inspects
 * the cards around them. Each card is taken to be its headline's parent view, and its source name
 * is searched among that parent's texts. Its menu button is the parent's direct CardActionMenuView
 * child, which is clicked to open a PopupMenu whose item titles are collected.
 */
package com.google.apps.dots.android.newsstand.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.widget.CardActionMenuView;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;
import server.ContentServer;

/** The home's article cards show their source's name and a menu button that shows their actions. */
@RunWith(ProgramTestRunner.class)
public class ArticleCardMenuTest {
  /**
   * The server is started inside the test, so it is null if the test fails before serving, which
   * the teardown checks.
   */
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
  public void eachCardShowsItsSourceAndItsMenuShowsSaveAndShare() throws Exception {
    // The README's start: signed in, on the example content (two posts of two sources).
    NewsContent.signIn("reader@example.com");
    // The path is relative to the working directory, so the test must run from the directory that
    // holds 003_com.
    server = NewsContent.serve(new File("003_com/src/test/resources/content"));
    HomeActivity home = NewsContent.startHome();
    View screen = home.getWindow().getDecorView();
    // Content loads asynchronously; idleUntil waits until both headlines are present, not just the
    // first.
    NewsContent.idleUntil(() -> NewsContent.texts(screen).containsAll(
        Arrays.asList("Harbour bridge reopens", "Library extends its hours")));

    // Each card shows its own source's name.
    ViewGroup riverside = (ViewGroup) NewsContent.find(screen, "Harbour bridge reopens").getParent();
    // Each headline's parent is taken as its card, so the source name and the menu button must sit
    // under that same parent.
    ViewGroup hill = (ViewGroup) NewsContent.find(screen, "Library extends its hours").getParent();
    assertTrue(NewsContent.texts(riverside).contains("Riverside Gazette"));
    assertTrue(NewsContent.texts(hill).contains("Hill Herald"));

    // A tap on a card's menu button (described by its article's title) shows its actions, Save and
    // Share among them.
    CardActionMenuView menuButton = menuButtonOf(riverside);
    assertEquals(View.VISIBLE, menuButton.getVisibility());
    // The button's content description includes its article's title, which tells the two cards'
    // buttons apart.
    assertTrue(menuButton.getContentDescription().toString().contains("Harbour bridge reopens"));
    menuButton.performClick();
    // The popup may appear only after the click's work runs, so the test waits for Robolectric's
    // latest popup instead of reading it at once.
    NewsContent.idleUntil(() -> ShadowPopupMenu.getLatestPopupMenu() != null);
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    assertTrue(shadowOf(popup).isShowing());
    Menu menu = popup.getMenu();
    List<String> labels = new ArrayList<>();
    for (int i = 0; i < menu.size(); i++) {
      labels.add(menu.getItem(i).getTitle().toString());
    }
    // The collected labels are the failure message, so a missing action shows what the menu
    // offered instead.
    assertTrue(labels.toString(), labels.containsAll(Arrays.asList("Save", "Share")));
  }

  /**
   * Looks only at the card's direct children, not nested views; a card without such a child fails
   * with a clear message instead of a null pointer later.
   */
  private static CardActionMenuView menuButtonOf(ViewGroup card) {
    for (int i = 0; i < card.getChildCount(); i++) {
      if (card.getChildAt(i) instanceof CardActionMenuView) {
        return (CardActionMenuView) card.getChildAt(i);
      }
    }
    throw new AssertionError("the card has no menu button");
  }
}
