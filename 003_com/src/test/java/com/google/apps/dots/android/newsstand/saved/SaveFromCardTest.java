package com.google.apps.dots.android.newsstand.saved;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.navigation.SavedIntentBuilder;
import com.google.apps.dots.android.newsstand.widget.CardActionMenuView;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
    Application application = RuntimeEnvironment.getApplication();
    Intent launch =
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    Activity start = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    NewsContent.idleUntil(start::isFinishing);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
        shadowOf(start).getNextStartedActivity()).setup().get();
    NewsContent.idleUntil(() -> NewsContent.texts(home.getWindow().getDecorView())
        .contains("Harbour bridge reopens"));

    // The first card's actions (its article "Harbour bridge reopens"), as its menu holds them.
    View title = NewsContent.find(home.getWindow().getDecorView(), "Harbour bridge reopens");
    View list = title;
    while (!(list instanceof RecyclerView)) {
      list = (View) list.getParent();
    }
    RecyclerViewAdapter cards = (RecyclerViewAdapter) ((RecyclerView) list).getAdapter();
    Data card = null;
    for (int i = 0; card == null; i++) {
      Data data = cards.getItem(i);
      card = data != null && data.containsKey(CardActionMenuView.DK_ACTIONS) ? data : null;
    }
    // The menu's choice of Save runs the action against the card's activity.
    for (BaseAction action : card.get(CardActionMenuView.DK_ACTIONS)) {
      if (action.getLabelText().equals(home.getString(R.string.add_to_read_later))) {
        action.onExecute(NSActivity.getNSActivityFromView(title), title);
      }
    }
    // The save reaches the server.
    NewsContent.idleUntil(() -> server.requests().toString().contains("POST /api/v3/people/me/saved"));

    // The saved list, opened as the program opens it, shows the article.
    new SavedIntentBuilder(home).start();
    Activity saved = Robolectric.buildActivity(SavedActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    NewsContent.idleUntil(() -> NewsContent.texts(saved.getWindow().getDecorView())
        .contains("Harbour bridge reopens"));
  }
}
