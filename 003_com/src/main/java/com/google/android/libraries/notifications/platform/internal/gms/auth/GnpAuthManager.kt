package com.google.android.libraries.notifications.platform.internal.gms.auth

import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.libraries.notifications.platform.GnpFailureType
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.PermanentFailure
import com.google.android.libraries.notifications.platform.TransientFailure
import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthManagerImpl
import java.io.IOException
import kotlinx.coroutines.runBlocking

/**
 * Manager for user's auth settings.
 */
interface GnpAuthManager {
    /**
     * Wrapper around [PermanentFailure] for permanent errors causing the auth token fetching to
     * fail.
     * @param exception The exception that was caught.
     * @param failureType The failure type associated with the error.
     */
    data class AuthTokenPermanentFailure(
        override val exception: Throwable,
        override val failureType: GnpFailureType
    ) : PermanentFailure

    /**
     * Wrapper around [TransientFailure] for transient errors causing the auth token
     * fetching to fail.
     * @param exception The exception that was caught.
     * @param failureType The failure type associated with the error.
     */
    data class AuthTokenTransientFailure(
        override val exception: IOException,
        override val failureType: GnpFailureType
    ) : TransientFailure

    /**
     * Wrapper around [PermanentFailure] for recoverable permanent errors causing the auth token
     * fetching to fail. Can be recovered by notifying the user and using the [exception]'s
     * intent.
     * @param exception Recoverable exception that was caught.
     * @param failureType The failure type associated with the error.
     */
    data class AuthTokenRecoverableFailure(
        override val exception: UserRecoverableAuthException,
        override val failureType: GnpFailureType
    ) : PermanentFailure
    /**
     * Returns the account to receive notifications on.
     */
    suspend fun getAccountId(accountName: String): GnpResult<AccountId>

    /**
     * Returns the list of all accounts available on device, blocking the current thread until
     * they are retrieved.
     */
    fun getAccountsBlocking(): GnpResult<List<String>> {
        // getAccounts is declared only on GnpAuthManagerImpl, so this cast requires the receiver
        // to be that class; any other implementation throws ClassCastException here. runBlocking
        // holds the calling thread until the suspend call completes.
        return runBlocking { (this@GnpAuthManager as GnpAuthManagerImpl).getAccounts() }
    }

    /**
     * Blocking version of [getAccountId].
     */
    fun getAccountIdBlocking(accountName: String): GnpResult<AccountId> {
        // Blocks the calling thread until getAccountId returns, and hands back its GnpResult
        // unchanged. Calling this from a coroutine running on a single-threaded dispatcher can
        // deadlock.
        return runBlocking { getAccountId(accountName) }
    }

    /**
     * Returns the auth token retrieved based on the account.
     *
     * @param scope This is something like "oauth2:https://www.googleapis.com/auth/photos.image.readonly"
     */
    suspend fun getAuthToken(accountName: String, scope: String): GnpResult<String>

    /**
     * Returns the auth token retrieved based on the account.
     *
     * @param scope This is something like "oauth2:https://www.googleapis.com/auth/photos.image.readonly"
     */
    fun getAuthTokenSynchronized(accountName: String, scope: String): GnpResult<String>

    /**
     * Returns a fresh auth token retrieved based on the account.
     *
     * @param accountName the account to retrieve a fresh token for.
     */
    suspend fun forceRefreshToken(accountName: String): GnpResult<String>
    /**
     * Blocking version of [getAuthToken] for the photos read-only scope. Blocks the current
     * thread until the token is retrieved.
     */
    fun getAuthTokenBlocking(accountName: String): GnpResult<String> {
        // Always requests the photos read-only scope, keeping the same "oauth2:"-prefixed form
        // documented on getAuthToken. Callers that need any other scope must use getAuthToken or
        // getAuthTokenSynchronized directly.
        return runBlocking {
            getAuthToken(accountName, "oauth2:https://www.googleapis.com/auth/photos.image.readonly")
        }
    }
}
