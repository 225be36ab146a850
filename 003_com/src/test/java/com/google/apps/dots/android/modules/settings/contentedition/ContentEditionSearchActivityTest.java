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
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import unnamed.PickerSkipListener;

/**
 * The content edition search, opened as the home's edition picker card opens it: its "all
 * languages" button (PickerSkipListener) starts it for request code 205.
 */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class ContentEditionSearchActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void thePickerCardsAllLanguagesButtonOpensTheSearch() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    // The settings ask the store for the available editions, which needs a client config.
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    // The card's host: the edition settings screen (an NSActivity, as the home is).
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    ContentEditionSettingsActivity host = Robolectric.buildActivity(
        ContentEditionSettingsActivity.class,
        new ContentEditionSettingsActivityIntentBuilder(opener).build()).setup().get();
    ContentEditionPickerActionCardManager card = new ContentEditionPickerActionCardManager(null);
    card.activity = host;

    new PickerSkipListener(card).onClick(null);
    ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
    assertEquals(205, started.requestCode);
    Intent intent = started.intent;

    ContentEditionSearchActivity activity =
        Robolectric.buildActivity(ContentEditionSearchActivity.class, intent).setup().get();

    assertNotNull(activity.findViewById(com.google.android.apps.magazines.R.id.content_edition_search_results));
    assertNotNull(activity.editions);
  }
}
