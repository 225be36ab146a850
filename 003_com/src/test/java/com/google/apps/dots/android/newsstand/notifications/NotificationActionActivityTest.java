package com.google.apps.dots.android.newsstand.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Looper;
import com.google.android.libraries.social.notifications.NotificationInfo;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.people.notifications.proto.guns.render.nano.AppPayload;
import com.google.protobuf.nano.MessageNano;
import host.ProgramTestRunner;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The notification action screen, opened as the GUNS selection handler opens it when a
 * notification carrying a summary is selected; it acts on the extras it knows and finishes a
 * second later.
 */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class NotificationActionActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aSelectedNotificationOpensTheActionScreen() throws Exception {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    // The notification's payload: the app's payload message with an (empty) summary in field 1.
    AppPayload payload = MessageNano.mergeFrom(new AppPayload(), new byte[] {0x0a, 0x00});
    NotificationInfo selected = new NotificationInfo() {
      @Override
      public String getKey() {
        return "notification-1";
      }

      @Override
      public AppPayload getAppPayload() {
        return payload;
      }
    };

    new NSNotificationSelectionHandler().notificationSelected(0, new NotificationInfo[] {selected}, null);
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(NotificationActionActivity.class.getName(), intent.getComponent().getClassName());

    ActivityController<NotificationActionActivity> controller =
        Robolectric.buildActivity(NotificationActionActivity.class, intent).setup();
    assertFalse(controller.get().isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(controller.get().isFinishing());
  }
}
