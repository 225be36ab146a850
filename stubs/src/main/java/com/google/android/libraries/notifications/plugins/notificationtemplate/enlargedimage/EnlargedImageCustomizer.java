package com.google.android.libraries.notifications.plugins.notificationtemplate.enlargedimage;

import android.content.Context;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.systemtray.impl.NotificationBuilderHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;

/**
 * Stand-in for the notifications library's EnlargedImageCustomizer, which this program does not hold: it keeps what its
 * Dagger factory (EnlargedImageCustomizer_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class EnlargedImageCustomizer {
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
}
