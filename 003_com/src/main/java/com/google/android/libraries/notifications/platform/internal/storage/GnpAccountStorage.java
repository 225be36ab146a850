package com.google.android.libraries.notifications.platform.internal.storage;

import com.google.android.libraries.notifications.platform.data.GnpAccountNotFoundException;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Continuation-taking methods are Kotlin suspend functions; from Java each returns its result or
 * the coroutine-suspended marker.
 */
public interface GnpAccountStorage {

  Object insertAccountsAsync(List<GnpAccount> accounts, Continuation<? super Unit> $completion);

  Object updateAccountsAsync(List<GnpAccount> accounts, Continuation<? super Unit> $completion);

  Object getAccountByAccountRepresentation(
      final AccountRepresentation accountRepresentation,
      Continuation<? super GnpAccount> $completion);

  Object getAllAccountsAsync(Continuation<? super List<GnpAccount>> $completion);

  /**
   * Only method without a Continuation; it returns directly and may throw
   * GnpAccountNotFoundException.
   */
  GnpAccount getAccountByAccountRepresentationThrowsExceptionOnAccountNotFound(
      AccountRepresentation accountRepresentation) throws GnpAccountNotFoundException;
}
