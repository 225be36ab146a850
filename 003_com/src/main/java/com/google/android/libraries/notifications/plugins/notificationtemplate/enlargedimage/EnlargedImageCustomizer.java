package com.google.android.libraries.notifications.plugins.notificationtemplate.enlargedimage;

import android.content.Context;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.systemtray.impl.NotificationBuilderHelper;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.plugins.SystemTrayCustomizer;
import com.google.android.libraries.notifications.proxy.NotificationBuilderAndComponents;

/**
 * The tray manager's customizer of key 1, the enlarged-image template. The messages of this
 * program carry no image to enlarge, so a thread is shown as the builder made it: the thread is
 * kept and the builder is left as is (the no-op result).
 */
public final class EnlargedImageCustomizer implements SystemTrayCustomizer {
  final NotificationBuilderHelper notificationBuilderHelper;
  final Context context;
  final GnpConfig gnpConfig;
  final ChimeClearcutLogger chimeClearcutLogger;

  public EnlargedImageCustomizer(NotificationBuilderHelper notificationBuilderHelper, Context context, GnpConfig gnpConfig, ChimeClearcutLogger chimeClearcutLogger) {
    this.notificationBuilderHelper = notificationBuilderHelper;
    this.context = context;
    this.gnpConfig = gnpConfig;
    this.chimeClearcutLogger = chimeClearcutLogger;
  }

  @Override
  public ChimeSystemTrayThread getModifiedChimeThread(ChimeSystemTrayThread thread) {
    return thread;
  }

  @Override
  public int customizeNotificationBuilder$ar$edu(GnpAccount account, ChimeSystemTrayThread thread, NotificationBuilderAndComponents notification, Timeout timeout) {
    return SystemTrayCustomizer.begin$SystemTrayCustomizer$ar$NoOp;
  }
}
