package com.google.apps.dots.android.newsstand.home.library.favorites;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;
import com.google.apps.dots.android.newsstand.navigation.ManageLibraryGroupIntentBuilderV2;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A library group editor, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class ManageLibraryGroupActivityV2Test {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheGroupEditor() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // The client link for favourite locations opens it so.
    ManageLibraryGroupIntentBuilderV2 builder = new ManageLibraryGroupIntentBuilderV2(opener);
    builder.libraryGroup = FilteredLibraryGroup.LOCATIONS;
    Intent intent = builder.build();

    ManageLibraryGroupActivityV2 activity =
        Robolectric.buildActivity(ManageLibraryGroupActivityV2.class, intent).setup().get();

    assertNotNull(activity);
  }
}
