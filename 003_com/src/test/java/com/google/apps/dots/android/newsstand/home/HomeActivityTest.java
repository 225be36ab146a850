package com.google.apps.dots.android.newsstand.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import androidx.compose.ui.platform.ComposeView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.home.HomeFragmentState;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.compose.RevampComposeFragment;
import com.google.apps.dots.android.modules.revamp.shared.LoadingState;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home screen, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class HomeActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheHomeOnItsListenFeed() throws Exception {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    NewsContent.goOffline();
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new HomeIntentBuilder(opener).setHomeTab(HomeTab.listen).build();

    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();

    // The home fragment is resumed with the activity and shows the listen tab's feed: the compose feed, in its
    // first state.
    HomeFragment home =
        (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
    assertTrue(home.isResumed());
    Fragment tab = home.getChildFragmentManager().findFragmentById(R.id.home_fragment_content);
    assertTrue(tab instanceof RevampComposeFragment);
    assertTrue(tab.isResumed());
    assertTrue(tab.getView() instanceof ComposeView);
    // The device is offline here, so the feed's sections request fails and the feed shows its error state.
    NewsContent.idleUntil(() -> LoadingState.ERROR
        == ((RevampComposeFragment) tab).getViewModel().getUiState().getValue().getLoadingState());
  }

  @Test
  public void aNewIntentToTheRunningHomeOpensItsTab() throws Exception {
    NewsContent.signIn("reader@example.com");
    NewsContent.goOffline();
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
        new HomeIntentBuilder(opener).setHomeTab(HomeTab.listen).build()).setup();
    HomeFragment home = (HomeFragment)
        controller.get().getSupportFragmentManager().findFragmentById(R.id.home_fragment);

    // The running home (its state not saved) gets an intent for the Following tab.
    controller.newIntent(new HomeIntentBuilder(opener).setHomeTab(HomeTab.FOLLOWING_TAB).build());

    assertEquals(HomeTab.FOLLOWING_TAB, home.state().tab);
  }
}
