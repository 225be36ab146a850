package com.google.android.libraries.notifications.internal.accountutil.impl;

import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * Carries the stored threads of an account over a change of its username: the thread storage keeps
 * them under the account's name, so they are taken from under the old name before the stored
 * account is renamed, and stored under the new name after.
 */
public final class UsernameChangeUpdaterImpl {
  final SystemTrayManager systemTrayManager;
  final ChimeThreadStorage chimeThreadStorage;
  final CoroutineContext coroutineContext;
  final CoroutineContext coroutineContext2;
  final CoroutineContext coroutineContext3;
  private List<ChimeSystemTrayThread> carriedThreads = new ArrayList<>();

  public UsernameChangeUpdaterImpl(SystemTrayManager systemTrayManager, ChimeThreadStorage chimeThreadStorage, CoroutineContext coroutineContext, CoroutineContext coroutineContext2, CoroutineContext coroutineContext3) {
    this.systemTrayManager = systemTrayManager;
    this.chimeThreadStorage = chimeThreadStorage;
    this.coroutineContext = coroutineContext;
    this.coroutineContext2 = coroutineContext2;
    this.coroutineContext3 = coroutineContext3;
  }

  /**
   * The updater's work before the stored account takes its new name (AccountChangedIntentHandler
   * calls it for each updater): the account's threads are taken from under its old name.
   */
  public GnpResult<Unit> actBeforeGnpAccountUpdate(GnpAccount accountToUpdate) {
    carriedThreads = new ArrayList<>(chimeThreadStorage.getAllThreads(accountToUpdate));
    chimeThreadStorage.removeAllThreads(accountToUpdate);
    return new Success<>(Unit.INSTANCE);
  }

  /** The updater's work after the stored account took its new name: its threads are stored under it. */
  public GnpResult<Unit> actAfterGnpAccountUpdate(GnpAccount updatedAccount) {
    for (ChimeSystemTrayThread thread : carriedThreads) {
      chimeThreadStorage.insertOrReplaceThread(updatedAccount, thread);
    }
    carriedThreads = new ArrayList<>();
    return new Success<>(Unit.INSTANCE);
  }
}
