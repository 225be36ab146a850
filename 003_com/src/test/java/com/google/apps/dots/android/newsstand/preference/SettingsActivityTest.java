package com.google.apps.dots.android.newsstand.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderImpl;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The settings screen, opened with the intent its intent builder makes, titled from its settings fragment. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class SettingsActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheSettingsList() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    // The settings list asks the store for the available editions, which needs a client config.
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new SettingsIntentBuilderImpl(opener).build();

    SettingsActivity activity =
        Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();

    assertTrue(
        activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
            instanceof SettingsFragment);
    // Its screens take the title from the settings fragment (R.id.settings_fragment).
    assertEquals(
        activity.getString(com.google.android.apps.magazines.R.string.settings),
        ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
  }
}
