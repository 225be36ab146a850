package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.AccountStore;
import unnamed.BlockStateCounter;
import unnamed.EventAccounts;
import unnamed.EventBuilder;
import unnamed.EventBuilders;
import unnamed.EventLogger;
import unnamed.NotificationChannelType;
import unnamed.NotificationChannels;
import unnamed.NotificationEvents;
import unnamed.NotificationStats;

/** Receiver for notification channel events (such as disablement). */
public class NotificationChannelsReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();

    if (action == null) {
      return;
    }
    // The channel, group and app block-state broadcasts and their extras exist only from API 28,
    // so older releases are ignored.
    if (Build.VERSION.SDK_INT < 28) {
      return;
    }

    // A missing extra counts as unblocked.
    boolean blockState = intent.getBooleanExtra(NotificationManager.EXTRA_BLOCKED_STATE, false);
    EventBuilder paneEvent = null;

    switch (action) {
      case NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED:
        String channel =
            NotificationChannels.toChannelId(
                intent.getStringExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID));
        // Channel ids with no known type are counted and logged under UNKNOWN_CHANNEL's name.
        String name =
            ((NotificationChannelType)
                    NotificationChannels.CHANNEL_TYPES.getOrDefault(
                        channel, NotificationChannelType.UNKNOWN_CHANNEL))
                .name();
        ((BlockStateCounter)
                ((NotificationStats) NSInject.get(NotificationStats.class))
                    .channelBlockedCounter.get())
            .incrementFor(1L, name, blockState);
        if (blockState) {
          // Blocked and unblocked use separate event codes, and the same pair is reused by all
          // three actions.
          paneEvent = EventBuilders.create(162784);
          paneEvent.setEventData(NotificationEvents.blockedEventData(name, null));
        } else {
          paneEvent = EventBuilders.create(162785);
          paneEvent.setEventData(NotificationEvents.unblockedEventData(name, null));
        }
        break;
      case NotificationManager.ACTION_NOTIFICATION_CHANNEL_GROUP_BLOCK_STATE_CHANGED:
        // Groups are counted and logged by id rather than mapped to a type name.
        String group =
            NotificationChannels.toChannelId(
                intent.getStringExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_GROUP_ID));
        ((BlockStateCounter)
                ((NotificationStats) NSInject.get(NotificationStats.class))
                    .channelGroupBlockedCounter.get())
            .incrementFor(1L, group, blockState);
        if (blockState) {
          paneEvent = EventBuilders.create(162784);
          paneEvent.setEventData(NotificationEvents.blockedEventData(null, group));
        } else {
          paneEvent = EventBuilders.create(162785);
          paneEvent.setEventData(NotificationEvents.unblockedEventData(null, group));
        }
        break;
      // App-wide changes carry neither a channel nor a group.
      case NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED:
        ((BlockStateCounter)
                ((NotificationStats) NSInject.get(NotificationStats.class))
                    .appBlockedCounter.get())
            .increment(1L, blockState);
        if (blockState) {
          paneEvent = EventBuilders.create(162784);
          paneEvent.setEventData(NotificationEvents.blockedEventData(null, null));
        } else {
          paneEvent = EventBuilders.create(162785);
          paneEvent.setEventData(NotificationEvents.unblockedEventData(null, null));
        }
        break;
      // Unrecognized actions leave paneEvent null, so nothing is counted or logged.
      default:
        // Do nothing.
    }

    if (paneEvent != null) {
      EventLogger eventLogger = NotificationEvents.getEventLogger();
      // The event is tagged with whatever account AccountStore holds when the broadcast arrives.
      paneEvent.setAccountData(
          EventAccounts.forAccount(
              ((AccountStore) NSInject.get(AccountStore.class))
                  .getAccountState()
                  .getAccount()));
      eventLogger.log(paneEvent.build());
    }
  }
}
