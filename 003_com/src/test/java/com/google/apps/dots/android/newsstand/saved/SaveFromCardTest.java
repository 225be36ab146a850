package com.google.apps.dots.android.newsstand.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.navigation.SavedIntentBuilder;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/** A "For you" card's Save keeps its article for later: the saved list shows it. */
@RunWith(ProgramTestRunner.class)
public class SaveFromCardTest {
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
  public void aCardsSaveShowsItsArticleInTheSavedList() throws Exception {
    // The README's start: signed in, on the example content.
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(new File("003_com/src/test/resources/content"));
    HomeActivity home = NewsContent.startHome();
    NewsContent.idleUntil(() -> NewsContent.texts(home.getWindow().getDecorView())
        .contains("Harbour bridge reopens"));

    // The first card's menu: Save.
    NewsContent.chooseFromCardMenu(home, "Harbour bridge reopens", "Save");
    // The save reaches the server.
    NewsContent.idleUntil(() -> server.requests().toString().contains("POST /api/v3/people/me/saved"));

    // The saved list, opened as the program opens it, shows the article.
    new SavedIntentBuilder(home).start();
    Activity saved = Robolectric.buildActivity(SavedActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    NewsContent.idleUntil(() -> NewsContent.texts(saved.getWindow().getDecorView())
        .contains("Harbour bridge reopens"));

    // Its menu's Share starts the program's share of the article (in the device's share sheet, as
    // the system gives one): its title and its link.
    ComponentName sheet = new ComponentName("android", "com.android.internal.app.ChooserActivity");
    IntentFilter shares = new IntentFilter(Intent.ACTION_CHOOSER);
    shares.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(home.getPackageManager()).addActivityIfNotPresent(sheet);
    shadowOf(home.getPackageManager()).addIntentFilterForActivity(sheet, shares);
    NewsContent.chooseFromCardMenu(home, "Harbour bridge reopens", "Share");
    Intent shared = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Riverside Gazette: Harbour bridge reopens.\nhttps://riverside.example/harbour-bridge",
        shared.getStringExtra(Intent.EXTRA_TEXT));
    assertTrue(shared.getStringExtra(Intent.EXTRA_SUBJECT).contains("Harbour bridge reopens"));
  }
}
