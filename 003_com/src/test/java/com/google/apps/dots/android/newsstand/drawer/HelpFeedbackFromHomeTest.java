package com.google.apps.dots.android.newsstand.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.api.AccountMenuFragmentManager;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;
import server.ContentServer;

/**
 * From the home, a card's "Send feedback" and the account menu's help and feedback reach the Play
 * services feedback and help with the home's help context.
 */
@RunWith(ProgramTestRunner.class)
public class HelpFeedbackFromHomeTest {
  private ContentServer server;

  @After
  public void stop() {
    if (server != null) {
      server.close();
    }
    Logd.enableAll = false;
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aCardsFeedbackAndTheAccountMenusHelpTakeTheHomesHelpContext() throws Exception {
    // The README's start: signed in, on the example content.
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(new File("003_com/src/test/resources/content"));
    HomeActivity home = NewsContent.startHome();
    View screen = home.getWindow().getDecorView();
    NewsContent.idleUntil(() -> NewsContent.texts(screen).contains("Harbour bridge reopens"));
    // The program's own log tells the help context its feedback options take.
    Logd.enableAll = true;

    // The first card's menu: Send feedback reaches the feedback client with the home's context.
    NewsContent.chooseFromCardMenu(home, "Harbour bridge reopens", "Send feedback");
    assertTrue(logged("HelpFeedbackUtilImpl", "Context set to mobile_news360"));
    assertTrue(logged("FeedbackClient", "No feedback service: report for"));

    // The account menu's help and feedback: with no help service, the help launcher opens the
    // support page (in the device's browser), with the home's context.
    ShadowLog.clear();
    ComponentName browser = new ComponentName("com.example.browser", "Browser");
    IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
    pages.addCategory(Intent.CATEGORY_DEFAULT);
    pages.addDataScheme("https");
    shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
    shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, pages);
    home.findViewById(R.id.selected_account_disc).performClick();
    NewsContent.idleUntil(() -> home.getSupportFragmentManager()
        .findFragmentByTag(AccountMenuFragmentManager.FRAGMENT_TAG) != null);
    Fragment menu = home.getSupportFragmentManager().findFragmentByTag(AccountMenuFragmentManager.FRAGMENT_TAG);
    View help = NewsContent.find(menu.getView(), home.getString(R.string.og_help_feedback));
    while (!help.hasOnClickListeners()) {
      help = (View) help.getParent();
    }
    help.performClick();
    NewsContent.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
    Intent page = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals(home.getString(R.string.help_root_topic_uri), page.getDataString());
    assertTrue(logged("HelpFeedbackUtilImpl", "Context set to mobile_news360"));
  }

  private static boolean logged(String tag, String text) {
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (item.tag.equals(tag) && item.msg.startsWith(text)) {
        return true;
      }
    }
    return false;
  }
}
