package com.google.android.libraries.notifications.internal.receiver;

import com.google.android.libraries.notifications.internal.clearcut.TraceInfo;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.proto.LocalThreadState;

/** How one thread is to be shown: for which target, whether silently, within what time. */
public final class ThreadProcessingContext {
  public final NotificationTarget notificationTarget;
  /** Show the thread even when the stored one is as new. */
  public final boolean forceNotification;
  /** Show the thread without sound or vibration. */
  public final boolean muteNotification;
  /** Keep the tray within the slot and tray limits of the thread. */
  public final boolean applyTrayManagementInstructions;
  public final boolean isLocalNotification;
  public final Timeout timeout;
  public final TraceInfo traceInfo;
  public final LocalThreadState localThreadState;

  ThreadProcessingContext(AutoBuilder_ThreadProcessingContext_Builder builder) {
    this.notificationTarget = builder.notificationTarget;
    this.forceNotification = builder.forceNotification;
    this.muteNotification = builder.muteNotification;
    this.applyTrayManagementInstructions = builder.applyTrayManagementInstructions;
    this.isLocalNotification = builder.isLocalNotification;
    this.timeout = builder.timeout != null ? builder.timeout : Timeout.infinite();
    this.traceInfo = builder.traceInfo;
    this.localThreadState = builder.localThreadState;
  }

  public static AutoBuilder_ThreadProcessingContext_Builder builder() {
    return new AutoBuilder_ThreadProcessingContext_Builder();
  }
}
