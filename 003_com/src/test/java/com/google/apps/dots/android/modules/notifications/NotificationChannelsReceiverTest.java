/*
 * Confirms the manifest declares NotificationChannelsReceiver for the channel-block broadcast,
 * then calls onReceive by hand with a block intent and reads the receiver's counter from the
 * injected ClientStreamz. The counter is checked for both blocked states, so one delivery adds
 * exactly one count on the blocked side. The @After step clears the injection maps.
 */
package com.google.apps.dots.android.modules.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.google.android.libraries.streamz.Counter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The declared receiver counts a blocked notification channel under the channel's type. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class NotificationChannelsReceiverTest {

  /**
   * Both provider maps are emptied so bindings made during this test's application setup are not
   * found by later tests.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aBlockedChannelIsCountedUnderItsType() {
    Application context = RuntimeEnvironment.getApplication();
    // The channel id is the breaking-news prefix followed by a suffix, and the assertion below
    // expects it to be counted as BREAKING_NEWS_CHANNEL.
    Intent blocked =
        new Intent(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED)
            .setPackage(context.getPackageName())
            .putExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID,
                "breaking_news_gnews_notification_channel_id_7")
            .putExtra(NotificationManager.EXTRA_BLOCKED_STATE, true);
    boolean declared = false;
    // queryBroadcastReceivers resolves against the manifest, and |= keeps declared true once any
    // entry matches.
    for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(blocked, 0)) {
      declared |= info.activityInfo.name.equals(NotificationChannelsReceiver.class.getName());
    }
    assertTrue(declared);

    // The query only proves the declaration; the broadcast is delivered by calling onReceive
    // directly.
    new NotificationChannelsReceiver().onReceive(context, blocked);

    Counter counter =
        (Counter) NSInject.get(ClientStreamz.class).channelBlockedCounter.get();
    // The counter is keyed by channel type and blocked flag: one count under true, none under
    // false.
    assertEquals(1L, counter.get("BREAKING_NEWS_CHANNEL", true));
    assertEquals(0L, counter.get("BREAKING_NEWS_CHANNEL", false));
  }
}
