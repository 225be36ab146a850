package com.google.android.libraries.social.licenses;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import android.view.ViewGroup;
import android.widget.ListView;

/** The open-source licence list, opened with the intent the help screen makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class LicenseMenuActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theHelpMenusIntentOpensTheLicenceList() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // The help screen's overflow menu opens it with an explicit intent to its class.
    Intent intent = new Intent(opener, LicenseMenuActivity.class);

    LicenseMenuActivity activity =
        Robolectric.buildActivity(LicenseMenuActivity.class, intent).setup().get();

    // It shows its licence list.
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertTrue(content.getChildAt(0) instanceof ListView);
  }
}
