/*
 * Looks up three capability flags for each account through the auth wrapper and keeps them in an
 * immutable proto map that is replaced, not mutated, whenever an account is added. retrieve runs
 * one coroutine per account on the executor's dispatcher, and each coroutine calls
 * retrieveCapabilities, which returns a cached entry or asks hasCapabilities once per capability
 * and stores the result. A registered notifier is called at once with cached or default values. If
 * its account is not cached yet, it is queued and called again when retrieve finds that account in
 * the cache.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import android.accounts.Account
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtilWrapper
import com.google.android.gms.auth.HasCapabilitiesRequest
import com.google.identity.accountcapabilities.definitions.onegoogle.candisplayemailaddress.CanDisplayEmailAddressAlias
import com.google.identity.accountcapabilities.definitions.onegoogle.canuseincognitomode.CanUseIncognitoModeAlias
import com.google.identity.accountcapabilities.definitions.onegoogle.canusewithoutanaccount.CanUseWithoutAnAccountAlias
import com.google.onegoogle.mobile.multiplatform.data.AccountInfo
import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilities
import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilitiesMap
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier
import com.google.onegoogle.mobile.multiplatform.protos.accountCapabilities
import com.google.onegoogle.mobile.multiplatform.protos.accountCapabilitiesMap
import com.google.onegoogle.mobile.multiplatform.protos.copy
import com.google.onegoogle.mobile.multiplatform.protos.extensions.AccountCapabilitiesExt
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/** Retrieves account capabilities data via GoogleAuthUtil's hasCapabilities. */
class AccountCapabilitiesRetriever
constructor(
  private val executor: ExecutorService,
  private val googleAuthUtilWrapper: GoogleAuthUtilWrapper,
) {
  // Starts as the empty map, and each new account replaces it with a copy. Once an account has an
  // entry, this class never asks the auth service about that account again.
  var capabilitiesCache: AccountCapabilitiesMap = CAPABILITIES_CACHE
  // Notifiers keyed by account identifier value, waiting for that account's first retrieval;
  // retrieve removes each key after notifying it.
  private val capabilitiesReadyNotifiersMap: MutableMap<String, MutableList<CapabilitiesReadyNotifier>> =
    LinkedHashMap<String, MutableList<CapabilitiesReadyNotifier>>()

  suspend fun hasCapabilities(account: Account, capabilityName: String, fallbackValue: Boolean): Boolean =
    try {
      val request = HasCapabilitiesRequest(account, arrayOf<String?>(capabilityName), null)
      // The result is an integer status: 1 gives true, 2 gives false, and any other value, such as
      // 0, gives fallbackValue.
      val result = `googleAuthUtilWrapper`.hasCapabilities(request).await()
      // Uses the fallback unless the capability is explicitly granted or denied.
      result == COMPAT_CAPABILITY_YES || result != COMPAT_CAPABILITY_NO && fallbackValue
    } catch (e: Exception) {
      // Only auth and I/O failures turn into the fallback; any other exception, including
      // coroutine cancellation, propagates.
      when (e) {
        is GoogleAuthException, is IOException -> fallbackValue
        else -> throw e
      }
    }

  fun registerCapabilitiesReadyNotifierForAccount(
    accountIdentifier: AccountIdentifier?,
    capabilitiesReadyNotifier: CapabilitiesReadyNotifier,
  ) {
    // A null identifier or an account not yet in the cache gets DEFAULT_CAPABILITIES.
    val capabilities =
      accountIdentifier?.let { capabilitiesCache.getCapabilitiesMap().get(it.value) }
        ?: AccountCapabilitiesExt.DEFAULT_CAPABILITIES

    // Notify again once the capabilities of this account have been retrieved.
    if (accountIdentifier != null && !capabilitiesCache.getCapabilitiesMap().containsKey(accountIdentifier.value)) {
      // Registering the same notifier twice for one uncached account queues it twice.
      capabilitiesReadyNotifiersMap
        .getOrPut(accountIdentifier.value) { ArrayList<CapabilitiesReadyNotifier>() }
        .add(capabilitiesReadyNotifier)
    }
    // Runs in every case, so a notifier for an uncached account fires twice: first with defaults,
    // then with real values from retrieve.
    capabilitiesReadyNotifier.notifyOnCapabilitiesReady(capabilities)
  }

  suspend fun retrieve(accountsModelData: AccountsModelData): AccountCapabilitiesMap {
    val accountCapabilitiesMap =
      withContext(`executor`.asCoroutineDispatcher()) {
        // Per-account results are discarded because each call writes its entry into
        // capabilitiesCache.
        accountsModelData.accounts
          .map { accountSnapshot ->
            async { retrieveCapabilities(accountSnapshot.accountInfo) }
          }
          .awaitAll()
        // Returns the whole cache, which can include accounts cached by earlier calls that are
        // absent from this model data.
        capabilitiesCache
      }

    for (identifier in accountCapabilitiesMap.getCapabilitiesMap().keys) {
      // Accounts notified by an earlier call were already removed, so they yield null here.
      val notifiers: MutableList<CapabilitiesReadyNotifier>? = capabilitiesReadyNotifiersMap.get(identifier)
      if (notifiers != null) {
        for (notifier in notifiers) {
          // The identifier comes from this map's own key set, so the lookup finds a value.
          notifier.notifyOnCapabilitiesReady(accountCapabilitiesMap.getCapabilitiesMap().get(identifier)!!)
        }
      }
      // Removal means retrieve calls each queued notifier only once.
      capabilitiesReadyNotifiersMap.remove(identifier)
    }

    return accountCapabilitiesMap
  }

  suspend fun retrieveCapabilities(accountInfo: AccountInfo): AccountCapabilities {
    // A cache hit returns without contacting the auth service.
    val existingCapabilities = capabilitiesCache.getCapabilitiesMap().get(accountInfo.accountIdentifier.value)

    if (existingCapabilities != null) {
      return existingCapabilities
    }

    // The three lookups run one after another, each suspending until its task completes.
    val newCapabilities =
      accountCapabilities {
        canDisplayEmailAddress =
          hasCapabilities(
            Account(accountInfo.accountName, "com.google"),
            CAN_DISPLAY_EMAIL_ADDRESS,
            AccountCapabilitiesExt.DEFAULT_CAPABILITIES.getCanDisplayEmailAddress(),
          )
        canUseIncognitoMode =
          hasCapabilities(
            Account(accountInfo.accountName, "com.google"),
            CAN_USE_INCOGNITO_MODE,
            AccountCapabilitiesExt.DEFAULT_CAPABILITIES.getCanUseIncognitoMode(),
          )
        canUseWithoutAnAccount =
          hasCapabilities(
            Account(accountInfo.accountName, "com.google"),
            CAN_USE_WITHOUT_AN_ACCOUNT,
            AccountCapabilitiesExt.DEFAULT_CAPABILITIES.getCanUseWithoutAnAccount(),
          )
      }

    // The copy builder yields a new map with this account's entry, which is then assigned to
    // capabilitiesCache.
    val newCapabilitiesMap =
      capabilitiesCache.copy {
        capabilities.put(accountInfo.accountIdentifier.value, newCapabilities)
      }
    capabilitiesCache = newCapabilitiesMap

    return newCapabilities
  }

  companion object {
    private val CAN_DISPLAY_EMAIL_ADDRESS: String = CanDisplayEmailAddressAlias.INSTANCE.alias
    private val CAN_USE_INCOGNITO_MODE: String = CanUseIncognitoModeAlias.INSTANCE.alias
    private val CAN_USE_WITHOUT_AN_ACCOUNT: String = CanUseWithoutAnAccountAlias.INSTANCE.alias
    /**
     * Status codes compared against the hasCapabilities result; other values fall back.
     */
    private const val COMPAT_CAPABILITY_NO: Int = 2
    private const val COMPAT_CAPABILITY_YES: Int = 1
    private val CAPABILITIES_CACHE: AccountCapabilitiesMap = accountCapabilitiesMap {}
  }
}

/** Retrieves a mapping for account to its account capability for a given account model data. */
suspend fun AccountCapabilitiesRetriever.retrieveCapabilitiesMap(
  accountsModelData: AccountsModelData
): AccountCapabilitiesMap = coroutineScope {
  // Keeps insertion order: non-selected accounts first, then the selected one. A duplicate
  // identifier keeps its first position but takes the later value.
  val accountCapabilities = LinkedHashMap<String, AccountCapabilities>()
  // A null selectedAccount is dropped by filterNotNull.
  accountsModelData.run {
    // Each account's capabilities are awaited before the next account is started.
    val unused =
      (nonSelectedAccounts + selectedAccount).filterNotNull().map { snapshot ->
        val capabilitiesJob = async { accountCapabilitiesJob(snapshot) }
        // The map result is only the list of put return values and is never read.
        accountCapabilities.put(
          snapshot.accountInfo.accountIdentifier.value,
          capabilitiesJob.await(),
        )
      }
  }
  // Builds a new map from this call's accounts only, though retrieveCapabilities still adds any
  // missing ones to capabilitiesCache.
  return@coroutineScope accountCapabilitiesMap { capabilities.putAll(accountCapabilities) }
}

/** One account's capabilities, as [AccountCapabilitiesRetriever.retrieve] runs it for each account. */
private suspend fun AccountCapabilitiesRetriever.accountCapabilitiesJob(
  snapshot: AccountSnapshot
): AccountCapabilities = retrieveCapabilities(snapshot.accountInfo)
