package com.google.apps.dots.android.newsstand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.apps.dots.android.app.activity.CurrentsStartActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.DeepLinkActivityIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The deep link activity, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class DeepLinkActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentIsHandedToTheStartAndFinishes() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    DeepLinkActivityIntentBuilder builder = new DeepLinkActivityIntentBuilder(opener);
    builder.deepLinkUrl = "https://news.google.com/topstories";
    builder.sourceNotificationId = "notification-1";
    Intent intent = builder.build();

    DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get();

    assertTrue(activity.isFinishing());
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(CurrentsStartActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("https://news.google.com/topstories", started.getDataString());
    assertEquals("notification-1", started.getStringExtra("sourceNotificationId"));
  }
}
