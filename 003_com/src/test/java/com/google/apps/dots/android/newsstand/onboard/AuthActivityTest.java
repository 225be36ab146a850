/*
 * Builds the sign-in intent from a signed-in reader's activity, opens the sign-in screen with it,
 * and checks that the splash shows without the screen finishing. It then checks the static
 * onboarding preference: neither the initial state nor a splash-shown status counts as finished,
 * and only marking it finished does.
 */
package com.google.apps.dots.android.newsstand.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.AuthActivityIntentBuilder;
import com.google.apps.dots.android.newsstand.util.StaticOnboardingUtil;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Sign-in, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class AuthActivityTest {

  /**
   * Clears the injection maps bound during the test, so later tests start unbound.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentShowsTheSplashWhileSignInRuns() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    // The opener is started with the reader's name under authAccount, and the built intent must
    // carry that same name.
    Intent opening = new Intent().putExtra("authAccount", reader.name);
    Activity opener = Robolectric.buildActivity(Activity.class, opening).setup().get();
    Intent intent = new AuthActivityIntentBuilder(opener).build();
    assertEquals(reader.name, intent.getStringExtra("authAccount"));

    AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
    // Idling the main looper runs the work the screen posted during setup before its views are
    // checked.
    shadowOf(Looper.getMainLooper()).idle();

    // The splash shows, its overlay below the search bar's height and a card's inset.
    View splash = activity.findViewById(R.id.splash);
    assertEquals(View.VISIBLE, splash.getVisibility());
    // The overlay's top padding must equal the search toolbar height plus the card inset, both
    // read as pixel offsets.
    assertEquals(
        activity.getResources().getDimensionPixelOffset(R.dimen.search_toolbar_height)
            + activity.getResources().getDimensionPixelOffset(R.dimen.play_card_default_inset),
        splash.findViewById(R.id.background_overlay).getPaddingTop());
    assertFalse(activity.isFinishing());

    // The static onboarding counts as finished only once it is marked so, not at its splash.
    assertFalse(StaticOnboardingUtil.isStaticOnboardingFinished());
    // Recording the splash-shown status is not enough for the check to report finished.
    NSDepend.prefs().setStaticOnboardingStatus(
        1, StaticOnboardingUtil.StaticOnboardingStatus.SPLASH_SHOWN);
    assertFalse(StaticOnboardingUtil.isStaticOnboardingFinished());
    StaticOnboardingUtil.setStaticOnboardingFinished();
    assertTrue(StaticOnboardingUtil.isStaticOnboardingFinished());
  }
}
