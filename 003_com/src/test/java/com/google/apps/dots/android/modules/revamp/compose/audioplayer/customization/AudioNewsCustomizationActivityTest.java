/*
 * Opens the audio news customization screen through Robolectric, under the program's application,
 * for a signed-in account and with an intent naming a briefing id. The screen's view model must
 * hold that id, and the first child of the content view must be a Compose view. Static injection
 * bindings are cleared after the test.
 */
package com.google.apps.dots.android.modules.revamp.compose.audioplayer.customization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The audio news customization screen, opened for a briefing as its extra names it. */
@RunWith(ProgramTestRunner.class)
public class AudioNewsCustomizationActivityTest {

  /**
   * The application binds the program's parts into the static injection maps, and clearing them
   * after the test keeps those bindings from carrying into later tests in the same process.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void opensOnTheBriefingItsIntentNames() {
    // The account is added to the shadow account manager and made current in global preferences
    // before the activity is built, so it is in place when the screen's setup runs.
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), AudioNewsCustomizationActivity.class)
            .putExtra("extra_briefing_id", "briefing");

    AudioNewsCustomizationActivity activity =
        Robolectric.buildActivity(AudioNewsCustomizationActivity.class, intent).setup().get();

    // The view model customizes the intent's briefing, and the page is composed into the content view.
    assertEquals("briefing", activity.getViewModel().getBriefingId().getValue());
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The page is composed into a ComposeView that sits directly as the first child of the
    // platform content frame.
    assertTrue(content.getChildAt(0) instanceof ComposeView);
  }
}
