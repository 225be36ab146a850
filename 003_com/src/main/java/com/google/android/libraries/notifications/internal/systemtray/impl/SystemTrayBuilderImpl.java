/*
 * Builds system tray notifications and returns each builder together with its optional style and
 * its public (lock-screen) version. Single-thread notifications are handed straight to
 * NotificationBuilderHelper. Summaries are built here from the helper's context, tray config,
 * channel helper and pending-intent helper. The summary path depends on the platform check: when
 * it passes, the summary is a plain grouped builder whose children do the alerting. Otherwise, one
 * thread falls back to the single-thread builder, and two or more threads get an inbox-style
 * summary with one line per thread.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayBuilder;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.config.AutoValue_SystemTrayNotificationConfig;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.platform.internal.util.platform.SdkUtils;
import com.google.android.libraries.notifications.proto.LocalThreadState;
import com.google.android.libraries.notifications.proxy.NotificationBuilderAndComponents;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.notifications.frontend.data.common.AndroidSdkMessage$AndroidNotificationPriority;

import java.util.Collections;
import java.util.List;

public final class SystemTrayBuilderImpl implements SystemTrayBuilder {
    /**
     * Holds the context, tray config, channel helper and intent helpers that every build step
     * below reads; this class keeps no other state.
     */
    private final NotificationBuilderHelper notificationBuilderHelper;

    public SystemTrayBuilderImpl(NotificationBuilderHelper notificationBuilderHelper) {
        this.notificationBuilderHelper = notificationBuilderHelper;
    }

    @Override // com.google.android.libraries.notifications.internal.systemtray.SystemTrayBuilder
    public final NotificationBuilderAndComponents getNotificationBuilderAndComponents(String clientLabel, GnpAccount account, ChimeSystemTrayThread chimeSystemTrayThread, ListenableFuture listenableFuture, boolean makeSound, Timeout timeout, LocalThreadState existingThreadState) {
        return this.notificationBuilderHelper.getNotificationBuilderAndComponents(clientLabel, account, chimeSystemTrayThread, listenableFuture, makeSound, timeout, existingThreadState);
    }

    @Override // com.google.android.libraries.notifications.internal.systemtray.SystemTrayBuilder
    public final NotificationBuilderAndComponents getSummaryNotificationBuilder(String clientLabel, GnpAccount account, List<ChimeSystemTrayThread> threads, boolean makeSound, LocalThreadState existingThreadState) {
        boolean hasThreads;
        // When SdkUtils.isAtLeastN() holds, the summary gets no inbox style and sets no sound
        // defaults. Otherwise the result depends on how many threads there are.
        if (SdkUtils.isAtLeastN()) {
            if (threads != null) {
                hasThreads = true;
            } else {
                hasThreads = false;
            }
            NotificationBuilderHelper notificationBuilderHelper = this.notificationBuilderHelper;
            // These checks throw IllegalArgumentException for a null or empty list, before
            // threads.get(0) below could fail.
            Preconditions.checkArgument(hasThreads);
            Preconditions.checkArgument(true ^ threads.isEmpty());
            Context appContext = notificationBuilderHelper.context;
            NotificationCompat.Builder initialBuilder = new NotificationCompat.Builder(appContext);
            // The summary stays silent and only the children alert.
            initialBuilder.mGroupAlertBehavior = NotificationCompat.GROUP_ALERT_CHILDREN;
            AutoValue_SystemTrayNotificationConfig trayConfig = (AutoValue_SystemTrayNotificationConfig) notificationBuilderHelper.trayConfig;
            initialBuilder.setSmallIcon$ar$ds(trayConfig.iconResourceId);
            // The priority starts at 1 and is replaced only by a nonzero mapped value. It comes
            // from the thread that the comparator ranks highest, so if the mapping of its raw
            // priority_ gives 0, the value 1 is passed to the conversion.
            int priority = 1;
            int rawPriority = Collections.max(threads, new NotificationBuilderHelper$$ExternalSyntheticLambda0()).androidSdkMessage.priority_;
            int notificationPriority = AndroidSdkMessage$AndroidNotificationPriority.forNumber$ar$edu$4f72ff16_0(rawPriority);
            if (notificationPriority != 0) {
                priority = notificationPriority;
            }
            initialBuilder.mPriority = NotificationBuilderHelper.convertToAndroidNotificationPriority$ar$edu(priority);
            String summarySubText = notificationBuilderHelper.getSummarySubText(account, threads);
            // TextUtils.isEmpty covers both null and "", so a summary without sub-text never shows
            // an empty sub-text line.
            if (!TextUtils.isEmpty(summarySubText)) {
                initialBuilder.setSubText$ar$ds(summarySubText);
            }
            Integer colorResourceId = trayConfig.colorResourceId;
            // The color is set only when the config carries a color resource id, and it is then
            // read from app_color_material.
            if (colorResourceId != null) {
                initialBuilder.mColor = appContext.getResources().getColor(R.color.app_color_material);
            }
            // The first thread in the list decides the channel for the whole summary.
            notificationBuilderHelper.notificationChannelHelper.setChannelId(initialBuilder, threads.get(0));
            NotificationBuilderHelper notificationBuilderHelper2 = notificationBuilderHelper;
            NotificationCompat.Builder builder = initialBuilder;
            Notification publicNotification = notificationBuilderHelper2.populateSummaryPublicNotificationInfo(builder, account, threads.size());
            PendingIntentHelper pendingIntentHelper = notificationBuilderHelper2.pendingIntentHelper;
            // The content intent receives the existing thread state here, whereas the inbox-style
            // branch passes null.
            initialBuilder.mContentIntent = pendingIntentHelper.getContentIntent(clientLabel, account, threads, existingThreadState);
            initialBuilder.setDeleteIntent$ar$ds(pendingIntentHelper.getDeleteIntent(clientLabel, account, threads));
            // The style is null because this summary has no inbox style.
            return new NotificationBuilderAndComponents(initialBuilder, null, publicNotification);
        } else if (threads.size() == 1) {
            // A single thread is shown as an ordinary notification, with no future and an infinite
            // timeout.
            return this.notificationBuilderHelper.getNotificationBuilderAndComponents(clientLabel, account, threads.get(0), null, makeSound, Timeout.infinite(), existingThreadState);
        } else {
            if (threads != null) {
                hasThreads = true;
            } else {
                hasThreads = false;
            }
            NotificationBuilderHelper notificationBuilderHelper3 = this.notificationBuilderHelper;
            Preconditions.checkArgument(hasThreads);
            // This branch builds one line per thread, so it needs at least two threads.
            Preconditions.checkArgument(threads.size() >= 2);
            NotificationCompat.InboxStyle summaryNotificationStyle = new NotificationCompat.InboxStyle();
            for (ChimeSystemTrayThread thread : threads) {
                AndroidSdkMessage androidSdkMessage = thread.androidSdkMessage;
                // A thread with empty text contributes only its title, formatted through
                // chime_notification_title. Otherwise title and text are joined through
                // combined_notification_text.
                if (androidSdkMessage.text_.isEmpty()) {
                    summaryNotificationStyle.addLine$ar$ds(notificationBuilderHelper3.formatHtml(R.string.chime_notification_title, new Object[]{androidSdkMessage.title_}));
                } else {
                    summaryNotificationStyle.addLine$ar$ds(notificationBuilderHelper3.formatHtml(R.string.combined_notification_text, new Object[]{androidSdkMessage.title_, androidSdkMessage.text_}));
                }
            }
            Context appContext2 = notificationBuilderHelper3.context;
            NotificationCompat.Builder initialBuilder2 = new NotificationCompat.Builder(appContext2);
            AutoValue_SystemTrayNotificationConfig trayConfig2 = (AutoValue_SystemTrayNotificationConfig) notificationBuilderHelper3.trayConfig;
            initialBuilder2.setContentTitle$ar$ds(appContext2.getString(trayConfig2.appNameResourceId));
            // The plural form follows the thread count, which is also the format argument. For 3
            // threads, the quantity string for 3 is formatted with 3.
            initialBuilder2.setContentText$ar$ds(appContext2.getResources().getQuantityString(R.plurals.public_notification_text, threads.size(), Integer.valueOf(threads.size())));
            initialBuilder2.setSmallIcon$ar$ds(trayConfig2.iconResourceId);
            initialBuilder2.setStyle$ar$ds(summaryNotificationStyle);
            String summarySubText2 = notificationBuilderHelper3.getSummarySubText(account, threads);
            if (!TextUtils.isEmpty(summarySubText2)) {
                initialBuilder2.setSubText$ar$ds(summarySubText2);
            }
            Integer colorResourceId2 = trayConfig2.colorResourceId;
            if (colorResourceId2 != null) {
                initialBuilder2.mColor = appContext2.getResources().getColor(R.color.app_color_material);
            }
            // Sound and other defaults come from the first thread's message and the makeSound
            // flag. The other branch sets none, since its children alert instead.
            notificationBuilderHelper3.setDefaults(initialBuilder2, threads.get(0).androidSdkMessage, makeSound);
            NotificationBuilderHelper notificationBuilderHelper4 = notificationBuilderHelper3;
            NotificationCompat.Builder builder2 = initialBuilder2;
            Notification publicNotification2 = notificationBuilderHelper4.populateSummaryPublicNotificationInfo(builder2, account, threads.size());
            PendingIntentHelper pendingIntentHelper2 = notificationBuilderHelper4.pendingIntentHelper;
            initialBuilder2.mContentIntent = pendingIntentHelper2.getContentIntent(clientLabel, account, threads, null);
            initialBuilder2.setDeleteIntent$ar$ds(pendingIntentHelper2.getDeleteIntent(clientLabel, account, threads));
            // The inbox style is returned alongside the builder so the caller receives the
            // per-thread lines as well.
            return new NotificationBuilderAndComponents(initialBuilder2, summaryNotificationStyle, publicNotification2);
        }
    }
}
