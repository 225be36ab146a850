package com.google.apps.dots.android.newsstand.saved;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.navigation.SavedIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The saved articles screen, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class SavedActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheSavedList() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new SavedIntentBuilder(opener).build();

    SavedActivity activity = Robolectric.buildActivity(SavedActivity.class, intent).setup().get();

    assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.saved_fragment));
    // The saved fragment's plain edition fragment shows the saved edition's list.
    assertNotNull(activity.findViewById(R.id.recycler_view));
  }
}
