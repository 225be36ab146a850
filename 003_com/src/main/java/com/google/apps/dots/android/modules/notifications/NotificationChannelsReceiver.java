/*
 * Turns the system's notification block-state broadcasts into metrics: for a blocked or unblocked
 * channel, channel group or the whole app it bumps the matching ClientStreamz counter, builds a
 * semantic event for that change and logs it with the current account's side channel. A missing
 * action, any other action, or a system older than Android P leaves it doing nothing.
 */
package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.android.libraries.streamz.Counter;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;
import com.google.apps.dots.shared.NotificationChannelConstants;

/** Receiver for notification channel events (such as disablement). */
public class NotificationChannelsReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();

    if (action == null) {
      return;
    }
    // These block-state broadcasts and their extras exist only from Android P (API 28), so older
    // systems stop here.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      return;
    }

    // A missing EXTRA_BLOCKED_STATE reads as false, so such a broadcast is counted and logged as
    // an unblock.
    boolean blockState = intent.getBooleanExtra(NotificationManager.EXTRA_BLOCKED_STATE, false);
    SemanticEvent$Builder paneEvent = null;

    switch (action) {
      case NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED:
        String channel =
            NotificationChannelConstants.channelName(
                intent.getStringExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID));
        // The channel name is mapped to its enum, and that enum's name() labels both the counter
        // and the event; a name absent from the map falls back to UNKNOWN_CHANNEL, so the label
        // becomes "UNKNOWN_CHANNEL".
        String name =
            ((DotsNotificationConstants$NotificationChannel)
                    NotificationChannelConstants.NOTIFICATION_CHANNEL_CONSTANTS_MAP.getOrDefault(
                        channel, DotsNotificationConstants$NotificationChannel.UNKNOWN_CHANNEL))
                .name();
        ((Counter)
                NSInject.get(ClientStreamz.class)
                    .channelBlockedCounter.get())
            .incrementBy(1L, name, blockState);
        if (blockState) {
          // Event id 162784 serves every block and 162785 every unblock across all three actions;
          // only the metadata's channel and group arguments tell them apart.
          paneEvent = SemanticEvent.builder(162784);
          paneEvent.addMetadata(SemanticEventUtil.buildNotificationSystemSettingDisabledInteractionInfo(name, null));
        } else {
          paneEvent = SemanticEvent.builder(162785);
          paneEvent.addMetadata(SemanticEventUtil.buildNotificationSystemSettingEnabledInteractionInfo(name, null));
        }
        break;
      case NotificationManager.ACTION_NOTIFICATION_CHANNEL_GROUP_BLOCK_STATE_CHANGED:
        // Unlike the channel case, the group label is the raw channelName result with no enum
        // mapping, and it goes into the metadata's second argument.
        String group =
            NotificationChannelConstants.channelName(
                intent.getStringExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_GROUP_ID));
        ((Counter)
                NSInject.get(ClientStreamz.class)
                    .channelGroupBlockedCounter.get())
            .incrementBy(1L, group, blockState);
        if (blockState) {
          paneEvent = SemanticEvent.builder(162784);
          paneEvent.addMetadata(SemanticEventUtil.buildNotificationSystemSettingDisabledInteractionInfo(null, group));
        } else {
          paneEvent = SemanticEvent.builder(162785);
          paneEvent.addMetadata(SemanticEventUtil.buildNotificationSystemSettingEnabledInteractionInfo(null, group));
        }
        break;
      // The app-wide counter is labelled only by the block state, and both metadata arguments are
      // null.
      case NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED:
        ((Counter)
                NSInject.get(ClientStreamz.class)
                    .appBlockedCounter.get())
            .incrementBy(1L, blockState);
        if (blockState) {
          paneEvent = SemanticEvent.builder(162784);
          paneEvent.addMetadata(SemanticEventUtil.buildNotificationSystemSettingDisabledInteractionInfo(null, null));
        } else {
          paneEvent = SemanticEvent.builder(162785);
          paneEvent.addMetadata(SemanticEventUtil.buildNotificationSystemSettingEnabledInteractionInfo(null, null));
        }
        break;
      // An unknown action leaves paneEvent null, so nothing is logged below.
      default:
        // Do nothing.
    }

    if (paneEvent != null) {
      SemanticLogger eventLogger = SemanticEventUtil.getSemanticLogger();
      // The event is tagged with whatever account the preferences hold when the broadcast arrives.
      paneEvent.addSideChannel(
          DotsVisualElements.getAuthSideChannel(
              NSInject.get(Preferences.class)
                  .global()
                  .getCurrentAccount()));
      // The side channel has to be added before build(), because only the built event is logged.
      eventLogger.logSemanticEvent(paneEvent.build());
    }
  }
}
