/*
 * Declares what the latency monitor offers: adding and removing NSTimer sinks, attaching them to
 * an account's client-config and read-now HTTP traffic, hooks for application create and resume,
 * and named timing events that are started, stopped and flushed.
 */
package com.google.apps.dots.android.modules.instrumentation;

import android.accounts.Account;
import android.app.Application;

/**
 * Times the app's latency events and hands them to the registered NSTimers.
 */
public interface LatencyMonitor {
  void addTimer(NSTimer nsTimer);

  void removeTimer(NSTimer nsTimer);

  void attachTimersToClientConfigHttp(Account account);

  void attachTimersToReadNowHttp(Account account);

  void configureLatencyMonitorOnCreate(Application application);

  void configureLatencyMonitorOnResume();

  void flushLatencyEventsToService();

  void onAppInteractive$ar$ds();

  void startTimingEvent(String timingEvent);

  void stopTimingEvent(String timingEvent);

  boolean tryEndLaunchSpan(boolean endEvent);

  void tryStartLaunchSpan$ar$ds(boolean hasDeeplinkTarget);
}
