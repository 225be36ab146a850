package com.google.apps.dots.android.newsstand.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinePagerFragment;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A magazine's issues, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class MagazinePagerActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheIssuesLanding() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    MagazinesIntentBuilder builder = new MagazinesIntentBuilder(opener);
    builder.setIssuesLandingAppFamilyId("family-1");
    Intent intent = builder.build();

    MagazinePagerActivity activity =
        Robolectric.buildActivity(MagazinePagerActivity.class, intent).setup().get();

    // It hosts the issues fragment, which shows the issues in its pager.
    Fragment issues =
        activity.getSupportFragmentManager().findFragmentById(R.id.magazine_issues_fragment);
    assertTrue(issues instanceof MagazinePagerFragment);
    assertNotNull(issues.getView().findViewById(R.id.pager));
  }
}
