/*
 * Exercises the notification settings screen against a local ContentServer that serves files from
 * a temporary folder. The test writes a notification-preferences node with one category under the
 * personal path, signs in, syncs the config and starts the server. It then opens SettingsActivity
 * from NotificationSettingsIntentBuilder and waits for the rows to render. After clicking the
 * category row, it reads the preferences back through PushMessageActionDirectorShim. The After
 * method closes the server only if it was started, then clears both injection maps.
 */
package com.google.apps.dots.android.newsstand.preference;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.idleUntil;
import static host.NewsContent.node;
import static host.NewsContent.root;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.settings.NotificationSettingsIntentBuilder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Future;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * The notification settings, opened with their intent builder, the news server stand-in answering
 * with the reader's notification preferences, show the global switch, the frequency slider and a
 * switch for each category; a category's switch turned off is stored in the preferences the
 * program reads.
 */
@RunWith(ProgramTestRunner.class)
public class NotificationSettingsFragmentTest {
  /**
   * The rule creates a fresh folder before each test and deletes it afterwards, so served content
   * never carries over between tests.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  /**
   * Stays null until serve returns. The null check in stop keeps an earlier failure from being
   * followed by a second exception.
   */
  private ContentServer server;

  @After
  public void stop() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentShowsTheServedRowsAndStoresAChangedSwitch() throws Exception {
    File folder = content.getRoot();
    // The node's fields are set by their proto field names. The single category starts with state_
    // 3, which the click is expected to change.
    write(folder, PERSONAL + "preferences/notifications", root(node(
        DotsSyncV3$Node$Type.NOTIFICATION_PREFERENCES_NODE, "notificationPreferences_",
        with(DotsShared$NotificationPreferences.DEFAULT_INSTANCE, "globalEnable_", true,
            "showFrequencyPreference_", true, "frequencyPreference_", 60,
            "categoryPreferences_", Arrays.asList(with(
                DotsShared$NotificationPreferences$CategoryPreference.DEFAULT_INSTANCE,
                "category_", "BREAKING", "title_", "Breaking news", "state_", 3))))));
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.syncedConfig(reader);
    // The content is written before the server starts on the folder, so it is in place when the
    // screen asks for it.
    server = NewsContent.serve(folder);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class,
        new NotificationSettingsIntentBuilder(opener).build()).setup().get();

    // idleUntil keeps running queued work until all three texts are found in the view tree: the
    // disable-all label, the frequency label and the category title.
    idleUntil(() -> NewsContent.texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList(
        screen.getString(R.string.notification_settings_menu_disable_all),
        screen.getString(R.string.notification_frequency), "Breaking news")));

    // The reader turns the category's switch off: its row's click.
    View row = NewsContent.find(screen.getWindow().getDecorView(), "Breaking news");
    // The view found by its title carries no click listener. Walking up the parents reaches the
    // row view that has one.
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    assertTrue(row.isEnabled());
    row.performClick();
    // Reads the preferences back under the user token with the ANY version constraint, and the
    // result arrives as a Future.
    Future<DotsShared$NotificationPreferences> stored =
        NSInject.get(PushMessageActionDirectorShim.class)
            .getNotificationPreferences(reader, NSAsyncScope.userToken(), StoreRequest$VersionConstraint.ANY);
    // Waiting until the Future is done lets get() below return without blocking the test thread.
    idleUntil(stored::isDone);
    // One click on the row changes the category's stored state_ from 3 to 2.
    assertEquals(2, stored.get().categoryPreferences_.get(0).state_);
  }
}
