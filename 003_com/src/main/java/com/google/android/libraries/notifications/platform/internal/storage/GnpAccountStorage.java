/*
 * Declares a store of notification platform accounts: suspend-style methods insert, update and
 * look up accounts and wrap each outcome in a GnpResult, while one synchronous lookup throws
 * instead.
 */
package com.google.android.libraries.notifications.platform.internal.storage;

import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.data.GnpAccountNotFoundException;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface GnpAccountStorage {

  /**
   * Uses the Kotlin suspend convention: the returned Object is either the result or a marker that
   * the call suspended and will resume through the continuation.
   */
  Object insertAccountsAsync(List<GnpAccount> accounts, Continuation<? super GnpResult<List<GnpAccount>>> $completion);

  Object updateAccountsAsync(List<GnpAccount> accounts, Continuation<? super GnpResult<Integer>> $completion);

  Object getAccountByAccountRepresentation(
      final AccountRepresentation accountRepresentation,
      Continuation<? super GnpResult<GnpAccount>> $completion);

  Object getAllAccountsAsync(Continuation<? super GnpResult<List<GnpAccount>>> $completion);

  /**
   * Needs no continuation and reports a missing account by throwing GnpAccountNotFoundException
   * rather than through a GnpResult.
   */
  GnpAccount getAccountByAccountRepresentationThrowsExceptionOnAccountNotFound(
      AccountRepresentation accountRepresentation) throws GnpAccountNotFoundException;
}
