package com.google.apps.dots.android.newsstand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.home.HomeFragmentState;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.fragment.ActionMessageFragment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.android.newsstand.edition.AppHomeFragment;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment;

import host.NewsContent;
import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start: the manifest's launcher activity, launched as the launcher does. With no
 * account signed in, it stays open and shows the onboarding screen while sign-in runs; with a
 * signed-in reader, it hands on to the home screen (HomeIntentBuilder) and finishes.
 */
@RunWith(ProgramTestRunner.class)
public class StartActivityTest {
  /**
   * The application binds the program's parts when the sandbox creates it; later tests in this
   * sandbox (under a plain application) bind their own.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void launchWithoutAccountShowsOnboardingWhileSigningIn() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    Intent launch =
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    assertTrue(StartActivity.class.isAssignableFrom(launcher));

    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

    assertFalse(activity.isFinishing());
    // The screen shows its own header lockup, with no window action bar above it.
    assertNull(activity.getActionBar());
    View onboarding = activity.findViewById(R.id.start_activity_onboarding);
    assertNotNull(onboarding);
    assertEquals(View.VISIBLE, onboarding.getVisibility());
    TextView progress = activity.findViewById(R.id.progress_text);
    assertEquals(View.VISIBLE, progress.getVisibility());
    assertEquals(activity.getString(R.string.onboarding_signing_in), progress.getText().toString());
  }

  @Test
  public void launchWithSignedInReaderHandsOnToTheHome() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    // A signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(application)).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    NewsContent.goOffline();
    Intent launch =
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    NewsContent.idleUntil(activity::isFinishing);

    // It starts the home screen on the home tab, as HomeIntentBuilder builds the intent, and finishes.
    assertTrue(activity.isFinishing());
    Intent home = shadowOf(activity).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    HomeFragmentState state = home.getParcelableExtra("HomeFragment_state");
    assertEquals(HomeTab.APP_HOME_TAB, state.tab);

    // The home it starts opens on that tab, the "for you" AppHomeFragment, resumed. The device is
    // offline here, so its section list's refresh fails offline and the pager shows its error page:
    // the offline message, with a retry.
    HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    View screen = homeActivity.getWindow().getDecorView();
    NewsContent.idleUntil(() -> NewsContent.texts(screen)
        .contains(homeActivity.getString(R.string.content_error_offline)));
    HomeFragment homeFragment =
        (HomeFragment) homeActivity.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
    assertTrue(homeFragment.isResumed());
    Fragment tab = homeFragment.getChildFragmentManager().findFragmentById(R.id.home_fragment_content);
    assertTrue(tab instanceof AppHomeFragment);
    assertTrue(tab.isResumed());
    NSFragmentDataStatePagerAdapter pages =
        (NSFragmentDataStatePagerAdapter) ((ViewPager) tab.getView().findViewById(R.id.pager)).getAdapter();
    assertEquals(1, pages.getCount());
    assertTrue(pages.lastRefreshException().getCause() instanceof OfflineSyncException);
    Fragment page = pages.getCachedItem(0);
    assertTrue(page instanceof ActionMessageFragment);
    assertTrue(page.isResumed());
    assertTrue(NewsContent.texts(page.getView()).contains(homeActivity.getString(R.string.retry)));
  }
}
