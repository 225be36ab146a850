/*
 * On a successful scheduled latest-threads fetch, onSuccess reads the response's threads and
 * paging version and gives both to FetchedThreads.receive, which posts any threads through the
 * receiver and stores the version as the account's sync version only when it is newer than the one
 * held. On failure the callback only logs a warning, so no thread is posted and the stored sync
 * version stays as it was. onSuccess and onFailure read only the receiver, the account storage and
 * the clock among the fields the constructor keeps.
 */
package com.google.android.libraries.notifications.internal.sync.impl;

import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.notifications.frontend.data.NotificationsFetchLatestThreadsResponse;
import com.google.protobuf.MessageLite;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Hands the threads of a scheduled latest-threads fetch to the receiver, which shows them in the
 * tray and keeps them, and keeps the response's paging version as the account's sync version for
 * the next fetch. (Encrypted threads are left to the fetch-encryption handler, which the app does
 * not bind.)
 */
public final class FetchLatestThreadsCallback implements ScheduledRpcCallback {
  final ChimeReceiver chimeReceiver;
  final GnpAccountStorage gnpAccountStorage;
  final ChimeThreadStorageDirectAccessImpl chimeThreadStorageDirectAccessImpl;
  final ChimePresenter chimePresenter;
  final ChimeClearcutLogger chimeClearcutLogger;
  final Set set;
  final SystemClockImpl systemClockImpl;
  final Provider provider;

  public FetchLatestThreadsCallback(ChimeReceiver chimeReceiver, GnpAccountStorage gnpAccountStorage, ChimeThreadStorageDirectAccessImpl chimeThreadStorageDirectAccessImpl, ChimePresenter chimePresenter, ChimeClearcutLogger chimeClearcutLogger, Set set, SystemClockImpl systemClockImpl, Provider provider) {
    this.chimeReceiver = chimeReceiver;
    this.gnpAccountStorage = gnpAccountStorage;
    this.chimeThreadStorageDirectAccessImpl = chimeThreadStorageDirectAccessImpl;
    this.chimePresenter = chimePresenter;
    this.chimeClearcutLogger = chimeClearcutLogger;
    this.set = set;
    this.systemClockImpl = systemClockImpl;
    this.provider = provider;
  }

  @Override
  public void onSuccess(GnpAccount account, MessageLite request, MessageLite response) {
    // The response must be a latest-threads response; any other message type makes this cast throw
    // ClassCastException before anything is received.
    NotificationsFetchLatestThreadsResponse latest = (NotificationsFetchLatestThreadsResponse) response;
    // The paging version fills the sync-version slot: for example, with account sync version 40
    // and paging version 42, the account is rewritten with 42; with 40 or less, it is left alone.
    // An empty thread list skips the receiver but can still advance the version.
    FetchedThreads.receive(chimeReceiver, gnpAccountStorage, systemClockImpl, account, latest.getNotificationThreadList(), latest.getPagingVersion());
  }

  @Override
  public void onFailure(GnpAccount account, MessageLite request, Throwable error) {
    // Nothing is rethrown or stored here; the error ends in the log.
    FetchedThreads.logger.atWarning().withCause(error).log("Failed to fetch the latest threads.");
  }
}
