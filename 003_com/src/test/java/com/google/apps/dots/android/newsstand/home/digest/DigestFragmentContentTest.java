/*
 * Opens DigestFragment in the test Host activity against a ContentServer serving files from a
 * temporary folder, and checks what the library page, the clusters page and the welcome card show.
 * open writes the one-source library, stores a client config with the legacy welcome card flag,
 * starts the server and commits the fragment. Tests needing more content write it before calling
 * open. Every test calls open, which sets server, before stop closes it and clears the injection
 * bindings.
 */
package com.google.apps.dots.android.newsstand.home.digest;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.find;
import static host.NewsContent.idleUntil;
import static host.NewsContent.post;
import static host.NewsContent.postSummary;
import static host.NewsContent.root;
import static host.NewsContent.texts;
import static host.NewsContent.write;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.view.View;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.home.magazines.MyMagazinesPageContentTest.Host;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import server.ContentServer;

/**
 * The older digest page, with the news server stand-in holding the reader's library and digest.
 * Nothing in the program opens the page (the library pager's digest tab is a plain edition page):
 * a plain drawer screen of the test hosts it.
 */
@RunWith(ProgramTestRunner.class)
public class DigestFragmentContentTest {
  /**
   * Gives each test a fresh folder, which the server serves as its content.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;
  /**
   * Kept so a test can pause and resume the screen.
   */
  private ActivityController<Host> controller;

  @After
  public void stop() {
    server.close();
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theLibraryPageShowsTheReadersSourcesAndTheAddMoreCard() throws Exception {
    View screen = open(NewsContent.signIn("reader@example.com"), false);

    idleUntil(() -> texts(screen).contains("Daily Example"));
    assertTrue(texts(screen).contains("Add more"));
  }

  @Test
  public void theClustersPageShowsTheDigestsArticles() throws Exception {
    Account reader = NewsContent.signIn("reader@example.com");
    write(content.getRoot(), PERSONAL + "digest", root(post(postSummary("post-1", "daily-app",
        "section-1", "Daily Example", "Harbour bridge reopens", "The bridge opens again."))));
    // Set before open commits the fragment, so the page comes up on the written digest rather than
    // the library.
    NSInject.get(Preferences.class).setDigestPage(DigestFragmentState.DigestPage.CLUSTERS);
    View screen = open(reader, false);

    idleUntil(() -> texts(screen).contains("Harbour bridge reopens"));
    assertFalse(texts(screen).contains("Add more"));
  }

  @Test
  public void theWelcomeCardDismissedWithGotItLeavesAndStaysAwayWhenTheScreenComesBack()
      throws Exception {
    // Passing true turns on the older welcome cards, which put the "Your library" card on this
    // page.
    View screen = open(NewsContent.signIn("reader@example.com"), true);
    idleUntil(() -> texts(screen).contains("Your library"));

    find(screen, "Got it").performClick();
    idleUntil(() -> !texts(screen).contains("Your library"));
    // Pausing and resuming brings the screen back; once the library text shows again the card must
    // still be absent, so its dismissal lasted past the pause.
    controller.pause().resume();
    idleUntil(() -> texts(screen).contains("Daily Example"));
    assertFalse(texts(screen).contains("Your library"));
  }

  /** Opens the page on the reader's one-source library, the older welcome cards on if asked. */
  private View open(Account reader, boolean legacyWelcomeCards) throws Exception {
    // The family and app builders come from LibraryTabGridContentTest; the one app here has type
    // 1.
    write(content.getRoot(), PERSONAL + "library_v4", root(LibraryTabGridContentTest.family(
        "daily", "Daily Example",
        LibraryTabGridContentTest.app("daily-app", "daily", "Daily Example", 1))));
    // The config is stored for the reader with timestamp 0; with() sets the named generated field
    // on the default instance.
    NSInject.get(Preferences.class).setClientConfigData(reader, ProtoUtil.encodeBase64(
        with(DotsShared$ClientConfig.DEFAULT_INSTANCE,
            "useLegacyGotItCardsInNonHighlightsContexts_", legacyWelcomeCards)), 0L);
    server = NewsContent.serve(content.getRoot());
    controller = Robolectric.buildActivity(Host.class).setup();
    Host host = controller.get();
    // commitNow adds the fragment at once, so it is attached before the decor view is returned.
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new DigestFragment()).commitNow();
    return host.getWindow().getDecorView();
  }
}
