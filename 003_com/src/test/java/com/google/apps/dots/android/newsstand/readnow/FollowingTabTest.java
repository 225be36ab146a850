package com.google.apps.dots.android.newsstand.readnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.support.v4.app.Fragment;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.home.HomeFragmentState;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.home.following.FollowingFragment;
import com.google.apps.dots.android.newsstand.search.SearchActivity;
import com.google.apps.dots.android.newsstand.search.SearchFragmentState;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import server.ContentServer;

/** The home's bottom bar opens the Following tab, through the services the program binds. */
@RunWith(ProgramTestRunner.class)
public class FollowingTabTest {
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
  public void theBottomBarsFollowingButtonShowsTheFollowingTab() throws Exception {
    // The README's start: signed in, on the example content (the reader follows two news sources).
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(new File("003_com/src/test/resources/content"));
    HomeActivity home = NewsContent.startHome();
    NewsContent.idleUntil(() -> NewsContent.texts(home.getWindow().getDecorView())
        .contains("Harbour bridge reopens"));
    HomeFragment homeFragment =
        (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment);

    home.findViewById(R.id.tab_following).performClick();

    // The Following tab is the home's tab, its button selected, its page shown: the followed
    // editions' list, the example reader's two sources by name.
    assertEquals(HomeTab.FOLLOWING_TAB, homeFragment.state().tab);
    assertTrue(home.findViewById(R.id.tab_following).isSelected());
    Fragment tab = homeFragment.getChildFragmentManager().findFragmentById(R.id.home_fragment_content);
    assertTrue(tab instanceof FollowingFragment);
    assertTrue(tab.isResumed());
    NewsContent.idleUntil(() -> NewsContent.texts(tab.getView())
        .containsAll(Arrays.asList("Riverside Gazette", "Hill Herald")));

    // A source's tile opens that source.
    ((View) NewsContent.find(tab.getView(), "Riverside Gazette").getParent()).performClick();
    Intent opened = shadowOf(home).getNextStartedActivity();
    assertTrue(opened != null && opened.getComponent() != null);
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a whole phone screen, 1080 by 1920 pixels
  public void theFollowingTabSeenOnAWholeScreenKeepsRunningAndItsAddButtonOpensSearch()
      throws Exception {
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(new File("003_com/src/test/resources/content"));
    HomeActivity home = NewsContent.startHome();
    NewsContent.idleUntil(() -> NewsContent.texts(home.getWindow().getDecorView())
        .contains("Harbour bridge reopens"));
    home.findViewById(R.id.tab_following).performClick();
    NewsContent.idleUntil(() -> NewsContent.texts(home.getWindow().getDecorView())
        .contains("Hill Herald"));

    // Laid out and drawn on a whole screen for some seconds: each tile's seen listener tracks the
    // tile's seen event.
    View screen = home.getWindow().getDecorView();
    Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
    long seen = System.currentTimeMillis() + 3_000;
    NewsContent.idleUntil(() -> {
      NewsContent.layOut(home);
      screen.draw(canvas);
      return System.currentTimeMillis() > seen && ShadowLog.getLogsForTag("OnCardSeenHelper")
          .stream().filter(log -> log.msg.equals("onCardSeen AnalyticsOnCardSeenListener"))
          .count() >= 2;
    });

    // The add button opens search on the favourites zero state.
    View add = home.findViewById(R.id.floating_action_button);
    assertEquals(home.getString(R.string.add_following_library_add_following_title),
        add.getContentDescription());
    add.performClick();
    Intent opened = shadowOf(home).getNextStartedActivity();
    assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
    assertTrue(((SearchFragmentState) opened.getParcelableExtra("UnifiedSearchFragment_state"))
        .useFavoriteZeroState());
  }
}
