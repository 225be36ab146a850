package com.google.apps.dots.android.modules.settings.contentedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The single content edition picker, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class ContentEditionPickerActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensThePicker() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    // The picker asks the store for the available editions, which needs a client config.
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent =
        new ContentEditionPickerActivityIntentBuilder(opener, Arrays.asList("en_us"), "en_us")
            .build();

    ContentEditionPickerActivity activity =
        Robolectric.buildActivity(ContentEditionPickerActivity.class, intent).setup().get();

    assertEquals("en_us", activity.selectedContentEditionId);
    assertNotNull(activity.loadingProgressBar);
  }

  @Test
  public void aRecreatedPickerKeepsTheIntentsChoice() {
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent =
        new ContentEditionPickerActivityIntentBuilder(opener, Arrays.asList("en_us"), "en_us")
            .build();

    // Recreated, as on a rotation: the intent's choice still holds.
    ContentEditionPickerActivity activity = Robolectric
        .buildActivity(ContentEditionPickerActivity.class, intent).setup().recreate().get();

    assertEquals("en_us", activity.selectedContentEditionId);
    assertEquals(Arrays.asList("en_us"), activity.previouslySelectedContentEditions);
  }
}
