/*
 * Checks that NotificationSettingsActivity passes the int extra notification_id to the
 * NotificationSettingsHandler bound on the application's Binder, and then finishes. It also checks
 * that the activity still finishes when the intent carries nothing and no handler is bound.
 */
package com.google.android.libraries.social.notifications.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.google.android.libraries.stitch.binder.Binder;
import host.ProgramTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings activity hands the notification's id to the bound handler and closes at once. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationSettingsActivityTest {
  private static NotificationSettingsActivity start(Intent intent) {
    // Only create() is run, so the hand-off and the finish must both happen in onCreate for the
    // assertions to hold.
    return Robolectric.buildActivity(NotificationSettingsActivity.class, intent).create().get();
  }

  @Test
  public void boundHandler_getsTheNotificationId_andTheActivityFinishes() {
    List<Integer> selected = new ArrayList<>();
    // The handler is the list's add method, so each id the activity reports lands in selected.
    Binder.findBinder(RuntimeEnvironment.getApplication())
        .bind(NotificationSettingsHandler.class, (NotificationSettingsHandler) selected::add);

    NotificationSettingsActivity activity =
        start(new Intent(RuntimeEnvironment.getApplication(), NotificationSettingsActivity.class)
            .putExtra("notification_id", 27));

    assertEquals(List.of(27), selected);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void withoutAHandler_theActivityStillFinishes() {
    // A bare intent has no notification_id and no handler is bound in this test, yet the activity
    // must still finish.
    assertTrue(start(new Intent()).isFinishing());
  }
}
