/*
 * Posts new-issue notifications for two magazine editions for a signed-in reader, the second
 * without a family summary. It then checks that the tray holds a single notification whose title
 * is the multi-magazine text.
 */
package com.google.apps.dots.android.newsstand.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * New issues of two magazines, one of them without a family summary: one combined notification,
 * for no single family.
 */
@RunWith(ProgramTestRunner.class)
public class NewIssueNotificationsTest {

  @After
  public void unbind() {
    // Takes the posted notifications off the tray before the injection maps are cleared, so none
    // carry into a later test.
    NewIssueNotifications.clearAllNotifications(RuntimeEnvironment.getApplication());
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void twoNewIssuesOneWithoutAFamilyShowOneNotification() {
    Application context = RuntimeEnvironment.getApplication();
    NewsContent.signIn("reader@example.com");
    // Editions app1 and app2 belong to families f1 and f2, and only the first is given its family
    // summary.
    NewIssueNotifications.notifyForEdition(context, new EditionSummary(Edition.newsEdition("app1"),
        NewsContent.appSummary("app1", "f1", "First"), NewsContent.familySummary("f1", "First")));
    NewIssueNotifications.notifyForEdition(context, new EditionSummary(Edition.newsEdition("app2"),
        NewsContent.appSummary("app2", "f2", "Second"), null));

    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Two notify calls still leave one entry on the tray.
    assertEquals(1, shadowOf(manager).size());
    assertEquals(
        context.getString(
            com.google.android.apps.magazines.R.string.new_multi_magazine_notification_content),
        shadowOf(manager.getActiveNotifications()[0].getNotification()).getContentTitle());
  }
}
