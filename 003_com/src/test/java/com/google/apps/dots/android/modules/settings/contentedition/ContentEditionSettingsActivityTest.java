package com.google.apps.dots.android.modules.settings.contentedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocaleConfiguration;
import com.google.protobuf.GeneratedMessageLite;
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

/** The content edition settings, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class ContentEditionSettingsActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheEditionSettings() throws InterruptedException {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    // The settings ask the store for the available editions, which needs a client config.
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new ContentEditionSettingsActivityIntentBuilder(opener).build();

    ContentEditionSettingsActivity activity =
        Robolectric.buildActivity(ContentEditionSettingsActivity.class, intent).setup().get();

    assertNotNull(activity);
    // Offline, the store gives no editions: both lists show none.
    ListView selected = activity.findViewById(R.id.content_edition_picker_selected);
    ListView suggested = activity.findViewById(R.id.content_edition_picker_available);
    // The store answers on a background thread; its answer reaches the lists on the main thread.
    NewsContent.idleUntil(() -> selected.getAdapter() != null && suggested.getAdapter() != null);
    assertEquals(0, selected.getAdapter().getCount());
    assertEquals(0, suggested.getAdapter().getCount());

    // Loaded: with no edition picked yet, the default one is the primary; the one in the device's
    // language (en-US) is suggested, the other is not.
    DotsContentLocale$ClientContentLocaleConfiguration configuration =
        (DotsContentLocale$ClientContentLocaleConfiguration)
            DotsContentLocale$ClientContentLocaleConfiguration.DEFAULT_INSTANCE.createBuilder().build();
    configuration.locales_ = GeneratedMessageLite.mutableCopy(configuration.locales_);
    configuration.locales_.add(edition("en_gb", "English (UK)", "en-GB", true));
    configuration.locales_.add(edition("en_us", "English (US)", "en-US", false));
    configuration.locales_.add(edition("fr_fr", "Français (France)", "fr-FR", false));
    activity.onAvailableContentEditionsLoaded(configuration);
    assertEquals("English (UK)", label(selected.getAdapter(), 0, selected));
    assertEquals(1, selected.getAdapter().getCount());
    assertEquals(1, suggested.getAdapter().getCount());
    assertEquals("English (US)", label(suggested.getAdapter(), 0, suggested));

    // The suggestion's add button selects it, after the primary, and it is suggested no more.
    suggested.getAdapter().getView(0, null, suggested).findViewById(R.id.add_button).performClick();
    assertEquals(2, selected.getAdapter().getCount());
    assertEquals("English (US)", label(selected.getAdapter(), 1, selected));
    assertEquals(0, suggested.getAdapter().getCount());
    // The selection is kept for the reader: the first as the primary edition, the other secondary.
    assertEquals("en_gb", preferences.getPrimaryContentEdition());
    assertEquals(Arrays.asList("en_us"), preferences.forCurrentAccount().getSecondaryContentEditions());
  }

  private static DotsContentLocale$ClientContentLocale edition(
      String id, String label, String localeTag, boolean isDefault) {
    DotsContentLocale$ClientContentLocale edition =
        (DotsContentLocale$ClientContentLocale)
            DotsContentLocale$ClientContentLocale.DEFAULT_INSTANCE.createBuilder().build();
    edition.dotsContentEditionId_ = id;
    edition.label_ = label;
    edition.javaLocaleTag_ = localeTag;
    edition.isDefault_ = isDefault;
    // Present: the id, label, default flag and locale tag (the message compares present fields).
    edition.bitField0_ = 0x2D;
    return edition;
  }

  /** The label a list's row shows (without the bidi marks the label helper wraps it in). */
  private static String label(ListAdapter adapter, int position, ListView list) {
    TextView label = adapter.getView(position, null, list).findViewById(R.id.content_edition_label);
    return label.getText().toString().replaceAll("[\\u200e\\u200f\\u202a-\\u202e]", "");
  }
}
