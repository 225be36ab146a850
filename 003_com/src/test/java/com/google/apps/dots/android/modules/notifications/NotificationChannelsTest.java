/*
 * Creates NotificationChannels with a supplier that returns null and checks the hashed
 * news-channel id for an account. Then it feeds a client config with one group holding a news
 * channel into the NotificationChannels$1 callback, as a successful config load would. Before that
 * call, addChannelIdToNotificationForAccount leaves builders without a channel id. Afterwards the
 * manager holds the account's channel with the config's name and an account-specific group, and
 * builders get that channel's id. isChannelDisabled is checked against the channel's importance.
 * The helper config builds the protos by writing fields directly.
 */
package com.google.apps.dots.android.modules.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat$Builder;

import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientConfig$Builder;
import com.google.apps.dots.proto.DotsShared$ClientConfig$DotsNotificationChannel;
import com.google.apps.dots.proto.DotsShared$ClientConfig$DotsNotificationChannel$Builder;
import com.google.apps.dots.proto.DotsShared$ClientConfig$DotsNotificationChannelGroup;
import com.google.apps.dots.proto.DotsShared$ClientConfig$DotsNotificationChannelGroup$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The config's channels are made per account (ids with the account's suffix) and a notification
 * is put on the account's news channel only once that channel exists.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationChannelsTest {

  @Test
  public void configChannelsAreMadePerAccountAndNotificationsGoToTheNewsChannel() {
    Context context = RuntimeEnvironment.getApplication();
    NotificationChannels channels = new NotificationChannels(context, () -> null);
    NotificationManager manager = channels.getNotificationManager();
    Account account = new Account("reader@example.com", "com.google");
    String newsId = NotificationChannels.getHashedChannelId$ar$edu$ar$ds(account);
    // The id is the news prefix followed by the decimal String.hashCode of the account name, which
    // may be negative.
    assertEquals("news_newsstand_notification_channel_id_" + "reader@example.com".hashCode(), newsId);

    NotificationCompat$Builder before = new NotificationCompat$Builder(context);
    channels.addChannelIdToNotificationForAccount$ar$ds(account, before);
    // No channel exists yet, so the builder is left without a channel id and build() reports null.
    assertNull(before.build().getChannelId());

    // The callback is constructed directly with the channels, account and manager; onSuccess
    // creates the config's groups and channels for that account.
    new NotificationChannels$1(channels, account, manager).onSuccess(config());

    // The config carried the bare NEWS_CHANNEL_ID, yet the channel is found under the hashed id,
    // so the callback adds the account suffix.
    NotificationChannel news = manager.getNotificationChannel(newsId);
    assertEquals("News", news.getName().toString());
    // The group id is the config's "group" joined by an underscore to the account's suffix.
    assertEquals(
        "group_" + NotificationChannels.getChannelSuffixForAccount(account), news.getGroup());
    // The config set no sound, and the created channel has none.
    assertNull(news.getSound());
    // IMPORTANCE_DEFAULT from the config counts as enabled.
    assertFalse(channels.isChannelDisabled(news));
    NotificationCompat$Builder after = new NotificationCompat$Builder(context);
    channels.addChannelIdToNotificationForAccount$ar$ds(account, after);
    // Now that the channel exists, the same call puts the hashed id on the notification.
    assertEquals(newsId, after.build().getChannelId());

    // Importance is changed on the local object only; isChannelDisabled judges the object it is
    // given, and IMPORTANCE_NONE reads as disabled.
    news.setImportance(NotificationManager.IMPORTANCE_NONE);
    assertTrue(channels.isChannelDisabled(news));
  }

  /**
   * Builds one group "group" holding one channel with NEWS_CHANNEL_ID, display name "News" and
   * default importance, inside an otherwise default config.
   */
  private static DotsShared$ClientConfig config() {
    DotsShared$ClientConfig$DotsNotificationChannel$Builder channel =
        (DotsShared$ClientConfig$DotsNotificationChannel$Builder)
            DotsShared$ClientConfig$DotsNotificationChannel.DEFAULT_INSTANCE.createBuilder();
    channel.copyOnWrite();
    DotsShared$ClientConfig$DotsNotificationChannel channelInstance =
        (DotsShared$ClientConfig$DotsNotificationChannel) channel.instance;
    channelInstance.channelId_ = NotificationChannels.NEWS_CHANNEL_ID;
    channelInstance.channelDisplayName_ = "News";
    channelInstance.importance_ = NotificationManager.IMPORTANCE_DEFAULT;
    DotsShared$ClientConfig$DotsNotificationChannelGroup$Builder group =
        (DotsShared$ClientConfig$DotsNotificationChannelGroup$Builder)
            DotsShared$ClientConfig$DotsNotificationChannelGroup.DEFAULT_INSTANCE.createBuilder();
    group.copyOnWrite();
    DotsShared$ClientConfig$DotsNotificationChannelGroup groupInstance =
        (DotsShared$ClientConfig$DotsNotificationChannelGroup) group.instance;
    groupInstance.notificationChannelGroupId_ = "group";
    // mutableCopy gives a list that accepts add; it replaces the instance's list before the
    // channel goes in.
    Internal$ProtobufList channels = GeneratedMessageLite.mutableCopy(groupInstance.notificationChannels_);
    channels.add(channel.build());
    groupInstance.notificationChannels_ = channels;
    DotsShared$ClientConfig$Builder config =
        (DotsShared$ClientConfig$Builder) DotsShared$ClientConfig.DEFAULT_INSTANCE.createBuilder();
    config.copyOnWrite();
    DotsShared$ClientConfig configInstance = (DotsShared$ClientConfig) config.instance;
    // The config's group list is replaced the same way before the group is added.
    Internal$ProtobufList groups = GeneratedMessageLite.mutableCopy(configInstance.dotsNotificationChannelGroups_);
    groups.add(group.build());
    configInstance.dotsNotificationChannelGroups_ = groups;
    return (DotsShared$ClientConfig) config.build();
  }
}
