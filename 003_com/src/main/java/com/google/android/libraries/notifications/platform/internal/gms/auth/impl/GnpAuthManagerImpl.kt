package com.google.android.libraries.notifications.platform.internal.gms.auth.impl

import android.content.Context
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.libraries.clock.impl.SystemClockImpl
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.internal.gms.auth.AccountId
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager.AuthTokenPermanentFailure
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager.AuthTokenRecoverableFailure
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager.AuthTokenTransientFailure
import com.google.common.flogger.android.AndroidFluentLogger
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The auth manager over GmsCore: account lookups, and oauth tokens kept in a cache until they
 * expire or a refresh is forced. Concurrent forced refreshes of one account and scope share one
 * request.
 */
class GnpAuthManagerImpl(
  @JvmField val context: Context,
  private val clock: SystemClockImpl,
  private val blockingScope: CoroutineScope,
) : GnpAuthManager {

  /** The key of a cached token. */
  data class AccountAndScope(val account: String, val scope: String)

  /** A token and when it expires, in seconds since the epoch; null when GmsCore gave no time. */
  data class AuthToken(val token: String, val expirationTimeSecs: Long?)

  private val tokenCache = HashMap<AccountAndScope, AuthToken>()
  internal val tokenCacheMutex = Mutex()
  internal val pendingRefreshesMutex = Mutex()
  internal val pendingRefreshes = HashMap<AccountAndScope, Deferred<Result<AuthToken>>>()

  override suspend fun getAccountId(accountName: String): GnpResult<AccountId> =
    accountIdLookup(accountName)

  suspend fun getAccounts(): GnpResult<List<String>> = accountsLookup()

  override suspend fun getAuthToken(accountName: String, scope: String): GnpResult<String> =
    authTokenLookup(accountName, scope)

  override fun getAuthTokenSynchronized(accountName: String, scope: String): GnpResult<String> =
    synchronized(tokenCache) { getAuthTokenInternal(accountName, scope) }

  override suspend fun forceRefreshToken(accountName: String): GnpResult<String> {
    val key = AccountAndScope(accountName, NOTIFICATIONS_SCOPE)
    val refresh =
      pendingRefreshesMutex.withLock {
        pendingRefreshes.getOrPut(key) { blockingScope.async { forceRefreshTokenWithMutex(key) } }
      }
    return refresh.await().fold({ Success(it.token) }, { toAuthFailure(it, 61) })
  }

  /** The cached token of the account and scope, fetched first when there is none or it expired. */
  internal fun getAuthTokenInternal(accountName: String, scope: String): GnpResult<String> =
    try {
      Success(getAuthTokenWithCache(AccountAndScope(accountName, scope)).token)
    } catch (e: Exception) {
      toAuthFailure(e, 61)
    }

  internal fun getAuthTokenWithCache(accountAndScope: AccountAndScope): AuthToken {
    val cached = tokenCache[accountAndScope]
    val expiration = cached?.expirationTimeSecs
    if (cached != null && (expiration == null || expiration * 1000 > clock.currentTimeMillis())) {
      return cached
    }
    return getAndCacheAuthTokenFromGmsCore(accountAndScope)
  }

  internal fun getAndCacheAuthTokenFromGmsCore(accountAndScope: AccountAndScope): AuthToken {
    val token =
      AuthToken(
        GoogleAuthUtilWrapper.getToken(context, accountAndScope.account, accountAndScope.scope),
        null,
      )
    tokenCache[accountAndScope] = token
    return token
  }

  /** Drops the token from the cache and from GmsCore. */
  internal fun clearToken(token: AuthToken) {
    tokenCache.entries.removeAll { it.value == token }
    GoogleAuthUtilWrapper.clearToken(context, token.token)
  }

  companion object {
    internal val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
    private const val NOTIFICATIONS_SCOPE = "oauth2:https://www.googleapis.com/auth/notifications"

    /** The failure an auth exception stands for: recoverable, transient (I/O) or permanent. */
    internal fun toAuthFailure(e: Throwable, failureType: Int): GnpResult<Nothing> =
      when (e) {
        is UserRecoverableAuthException -> AuthTokenRecoverableFailure(e, failureType)
        is IOException -> AuthTokenTransientFailure(e, failureType)
        else -> AuthTokenPermanentFailure(e, failureType)
      }
  }
}
