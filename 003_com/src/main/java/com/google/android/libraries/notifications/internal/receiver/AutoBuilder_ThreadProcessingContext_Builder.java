/*
 * Collects the settings for processing one thread and hands itself to the ThreadProcessingContext
 * constructor, which copies each field. Every setter returns the builder so calls chain, and a
 * repeated call keeps the last value. Booleans that are not set stay false and object fields stay
 * null, except that the context turns a null timeout into Timeout.infinite().
 */
package com.google.android.libraries.notifications.internal.receiver;

import com.google.android.libraries.notifications.internal.clearcut.TraceInfo;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.proto.LocalThreadState;

/** Builder of {@link ThreadProcessingContext}; the target is required. */
public final class AutoBuilder_ThreadProcessingContext_Builder {
  NotificationTarget notificationTarget;
  boolean forceNotification;
  boolean muteNotification;
  boolean applyTrayManagementInstructions;
  boolean isLocalNotification;
  Timeout timeout;
  TraceInfo traceInfo;
  LocalThreadState localThreadState;

  public AutoBuilder_ThreadProcessingContext_Builder setNotificationTarget(NotificationTarget target) {
    this.notificationTarget = target;
    return this;
  }

  public AutoBuilder_ThreadProcessingContext_Builder setForceNotification(boolean force) {
    this.forceNotification = force;
    return this;
  }

  public AutoBuilder_ThreadProcessingContext_Builder setMuteNotification(boolean mute) {
    this.muteNotification = mute;
    return this;
  }

  public AutoBuilder_ThreadProcessingContext_Builder setApplyTrayManagementInstructions(boolean apply) {
    this.applyTrayManagementInstructions = apply;
    return this;
  }

  public AutoBuilder_ThreadProcessingContext_Builder setIsLocalNotification(boolean isLocal) {
    this.isLocalNotification = isLocal;
    return this;
  }

  public AutoBuilder_ThreadProcessingContext_Builder setTimeout(Timeout timeout) {
    this.timeout = timeout;
    return this;
  }

  public AutoBuilder_ThreadProcessingContext_Builder setTraceInfo(TraceInfo traceInfo) {
    this.traceInfo = traceInfo;
    return this;
  }

  public AutoBuilder_ThreadProcessingContext_Builder setLocalThreadState(LocalThreadState state) {
    this.localThreadState = state;
    return this;
  }

  public ThreadProcessingContext build() {
    // Only the target is checked: building without it throws IllegalStateException, while a
    // missing trace info or local thread state reaches the context as null. build does not reset
    // the builder, so it can build again with the same fields.
    if (notificationTarget == null) {
      throw new IllegalStateException("Missing required properties: notificationTarget");
    }
    return new ThreadProcessingContext(this);
  }
}
