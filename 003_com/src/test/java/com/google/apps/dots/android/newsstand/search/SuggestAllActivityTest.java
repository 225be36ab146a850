package com.google.apps.dots.android.newsstand.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.SuggestAllIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The all-suggestions screen, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class SuggestAllActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheSuggestionList() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    SuggestAllIntentBuilder builder = new SuggestAllIntentBuilder(opener);
    builder.title = "weather";
    builder.section = "topics";
    Intent intent = builder.build();

    SuggestAllActivity activity =
        Robolectric.buildActivity(SuggestAllActivity.class, intent).setup().get();

    assertNotNull(activity);
  }

  @Test
  public void theStateKeepsItsSectionThroughAParcel() {
    Parcel parcel = Parcel.obtain();
    new SuggestAllState("weather", "topics").writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    SuggestAllState read = SuggestAllState.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals("weather", read.query);
    assertEquals("topics", read.label);
  }
}
