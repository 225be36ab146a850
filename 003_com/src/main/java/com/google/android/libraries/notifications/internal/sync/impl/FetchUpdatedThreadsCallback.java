/*
 * On a successful scheduled updated-threads fetch, onSuccess casts the response and passes its
 * threads and sync version to FetchedThreads.receive, the same path the latest-threads callback
 * uses. That helper posts any threads through the receiver and writes the version to account
 * storage only when it exceeds the account's current one. A failure is only logged.
 */
package com.google.android.libraries.notifications.internal.sync.impl;

import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.notifications.frontend.data.NotificationsFetchUpdatedThreadsResponse;
import com.google.protobuf.MessageLite;

/**
 * Hands the threads of a scheduled updated-threads fetch to the receiver (which shows, updates or
 * removes them as their state says) and keeps the response's sync version for the next fetch.
 */
public final class FetchUpdatedThreadsCallback implements ScheduledRpcCallback {
  final ChimeReceiver chimeReceiver;
  final GnpAccountStorage gnpAccountStorage;
  final ChimeClearcutLogger chimeClearcutLogger;
  final SystemClockImpl systemClockImpl;

  public FetchUpdatedThreadsCallback(ChimeReceiver chimeReceiver, GnpAccountStorage gnpAccountStorage, ChimeClearcutLogger chimeClearcutLogger, SystemClockImpl systemClockImpl) {
    this.chimeReceiver = chimeReceiver;
    this.gnpAccountStorage = gnpAccountStorage;
    this.chimeClearcutLogger = chimeClearcutLogger;
    this.systemClockImpl = systemClockImpl;
  }

  @Override
  public void onSuccess(GnpAccount account, MessageLite request, MessageLite response) {
    // Only an updated-threads response may reach this callback; another message type throws
    // ClassCastException here.
    NotificationsFetchUpdatedThreadsResponse updated = (NotificationsFetchUpdatedThreadsResponse) response;
    // The response's own sync version is passed, so a reply carrying version 7 for an account at
    // version 9 posts its threads but leaves the account at 9.
    FetchedThreads.receive(chimeReceiver, gnpAccountStorage, systemClockImpl, account, updated.getNotificationThreadList(), updated.getSyncVersion());
  }

  @Override
  public void onFailure(GnpAccount account, MessageLite request, Throwable error) {
    // The account and its sync version are not touched on failure.
    FetchedThreads.logger.atWarning().withCause(error).log("Failed to fetch the updated threads.");
  }
}
