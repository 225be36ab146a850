/*
 * Opens the full coverage activity from an intent made by FullCoverageIntentBuilder and then
 * follows its view model's UI state until loading settles. The first test runs no content server,
 * and the state has to reach ERROR with a single card. The second test serves a story edition with
 * no sections from a local ContentServer, and the state reaches NO_MORE_CARDS with one
 * EmptyResults card. After each test, any server it started is closed and the static NSInject
 * provider maps are cleared.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.carddata.EmptyResults;
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.intent.FullCoverageIntentBuilder;
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageState;
import com.google.apps.dots.android.modules.revamp.shared.LoadingState;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.ContentServer;

/** A story's full coverage page, opened with the intent the start's story links build. */
@RunWith(ProgramTestRunner.class)
public class FullCoverageActivityTest {
  /**
   * JUnit gives each test a fresh directory here for the content NewsContent writes, and deletes
   * it after the test.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  /**
   * Only the second test sets this; it stays null otherwise, which is why the after-method checks
   * it before closing.
   */
  private ContentServer server;

  @After
  public void unbind() {
    // A null check, because the offline test never starts a server.
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aStoryLinkOpensItsFullCoverageOnItsOfflineError() throws Exception {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    // An encoded default ClientConfig is stored for the reader, with 0L as the last argument.
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    // A plain activity only serves as the context the intent builder starts from.
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    FullCoverageIntentBuilder builder = new FullCoverageIntentBuilder(opener);
    // storyEdition is the only builder field set before build(); the edition's arguments are taken
    // as they stand.
    builder.storyEdition =
        new CuratedTopicEdition("family", "story", "A story", true, true, null, null, Boolean.TRUE);
    Intent intent = builder.build();

    FullCoverageActivity activity =
        Robolectric.buildActivity(FullCoverageActivity.class, intent).setup().get();

    assertFalse(activity.isFinishing());
    // The page's content is composed into the activity's content view.
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertTrue(content.getChildAt(0) instanceof ComposeView);
    // Offline, the story's sections fail to load: the page shows one large error card.
    FullCoverageState state = activity.getViewModel().getUiState().getValue();
    // The load finishes off the main thread, so each pass sleeps 50 ms and drains the main looper.
    // The loop gives up after 1200 passes, about 60 seconds, and the assert below then reports a
    // state that never reached ERROR.
    for (int i = 0; i < 1200 && state.getLoadingState() != LoadingState.ERROR; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      state = activity.getViewModel().getUiState().getValue();
    }
    assertEquals(LoadingState.ERROR, state.getLoadingState());
    assertEquals(1, state.getCards().size());
  }

  @Test
  public void aStoryWithNoSectionsShowsAnEmptyResult() throws Exception {
    // signIn's result goes straight into syncedConfig, so the reader is signed in and has a synced
    // config before any content is written.
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    // The story's edition is written under NewsContent.PERSONAL plus "editions/story", built from
    // the same three strings the CuratedTopicEdition below uses.
    NewsContent.write(folder.getRoot(), NewsContent.PERSONAL + "editions/story",
        NewsContent.root(NewsContent.app("story", "family", "A story")));
    // serve starts a server over the folder; it is kept in the field so the after-method can close
    // it.
    server = NewsContent.serve(folder.getRoot());
    FullCoverageIntentBuilder builder =
        new FullCoverageIntentBuilder(Robolectric.buildActivity(Activity.class).setup().get());
    builder.storyEdition =
        new CuratedTopicEdition("family", "story", "A story", true, true, null, null, Boolean.TRUE);

    FullCoverageActivity activity =
        Robolectric.buildActivity(FullCoverageActivity.class, builder.build()).setup().get();

    // The story's edition loads with no sections: the page leaves its loading state for an empty
    // result.
    NewsContent.idleUntil(() -> activity.getViewModel().getUiState().getValue().getLoadingState()
        == LoadingState.NO_MORE_CARDS);
    // idleUntil has already returned, so the state read here is the settled one.
    FullCoverageState state = activity.getViewModel().getUiState().getValue();
    assertEquals(1, state.getCards().size());
    assertTrue(state.getCards().get(0) instanceof EmptyResults);
  }
}
