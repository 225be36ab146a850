/*
 * Handles the system broadcast that device login accounts changed by reconciling the locally
 * stored GNP accounts with the accounts now on the device. The blocking entry point waits on the
 * suspend variant. That variant logs receipt, fetches a map from current device account names to
 * their previous names, and reads every stored account. A stored account missing from the device
 * is rewritten under its new name when some device entry lists its stored name as the previous
 * name; otherwise all of its data is cleared. A rename runs each updater's pre-update step, then
 * the storage write, then post-update steps, and counts the outcome.
 */
package com.google.android.libraries.notifications.platform.entrypoints.accountchanged

import android.content.Context
import android.content.Intent
import android.os.Process
import com.google.android.libraries.notifications.internal.accountutil.impl.UsernameChangeUpdaterImpl
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.cleanup.AccountCleanup
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler
import com.google.android.libraries.notifications.platform.internal.clearcut.GnpClearcutLogger
import com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpLogEventFactoryImpl
import com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpLogEventImpl
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.DeviceAccountsUtil
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia
import com.google.android.libraries.notifications.platform.registration.Fitbit
import com.google.android.libraries.notifications.platform.registration.FitbitAuthDataProvider
import com.google.android.libraries.notifications.platform.registration.Gaia
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitor
import com.google.android.libraries.notifications.platform.registration.Zwieback
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.backend.logging.NotificationFailure
import com.google.notifications.backend.logging.UserInteraction
import kotlinx.coroutines.runBlocking
import com.google.notifications.backend.logging.`NotificationFailure$FailureType`
import com.google.notifications.backend.logging.`UserInteraction$InteractionType`

/**
 * The optional Fitbit auth data provider only affects how Fitbit accounts are judged present in
 * isOnDevice; the updater set drives the rename steps.
 */
public class AccountChangedIntentHandler(private val context: Context, private val gnpAccountStorage: GnpAccountStorage, private val accountCleanup: AccountCleanup, private val deviceAccountsUtil: DeviceAccountsUtil, private val gnpClearcutLogger: GnpClearcutLogger, private val clientStreamz: ClientStreamz, private val gnpLogEventFactory: GnpLogEventFactoryImpl, private val usernameChangeUpdaters: Set<UsernameChangeUpdaterImpl>, private val fitbitAuthDataProvider: Optional<FitbitAuthDataProvider>) : GnpIntentHandler {

    override fun getThreadPriority(intent: Intent): Int {
        return Process.THREAD_PRIORITY_BACKGROUND
    }

    override fun validate(intent: Intent): Boolean {
        // Comparing the literal first means a null action returns false instead of throwing, so
        // only LOGIN_ACCOUNTS_CHANGED intents are accepted.
        return "android.accounts.LOGIN_ACCOUNTS_CHANGED" == intent.action
    }

    override fun runInBackground(
        intent: Intent,
        timeout: Timeout,
        fireTimestamp: Long,
    ) {
        // Blocks the calling thread until the suspend variant finishes, passing timeout and
        // fireTimestamp through unchanged.
        runBlocking { runInBackgroundAsync(intent, timeout, fireTimestamp) }
    }

    override suspend fun runInBackgroundAsync(
        intent: Intent,
        timeout: Timeout,
        fireTimestamp: Long,
    ) {
        logger.atVerbose().log("Account changed event received.")
        // Builds the receipt event directly from the factory's config, environment, target creator
        // helper and request util, with the positional literal and nulls passed as they stand.
        gnpClearcutLogger.log(
            GnpLogEventImpl(
                null,
                null,
                2,
                null,
                gnpLogEventFactory.gnpConfig,
                gnpLogEventFactory.gnpEnvironment,
                gnpLogEventFactory.targetCreatorHelper,
                gnpLogEventFactory.requestUtil,
            ),
        )

        // Keys are current device account names and values are their previous names; the keys
        // decide presence, and the values are searched to detect renames.
        val accountNamesWithPreviousNamesResult: GnpResult<Map<String, String>> =
            deviceAccountsUtil.getAccountNamesWithPreviousNames()
        val accountNamesWithPreviousNames: Map<String, String>
        when (accountNamesWithPreviousNamesResult) {
            is Success -> {
                accountNamesWithPreviousNames = accountNamesWithPreviousNamesResult.value
            }
            is Failure -> {
                gnpClearcutLogger.log(
                    gnpLogEventFactory.newFailureEvent(
                        `NotificationFailure$FailureType`.FAILED_ACCOUNT_DATA_CLEANUP,
                    ),
                )
                logger.atWarning().withCause(accountNamesWithPreviousNamesResult.exception)
                    .log("Account change event handling skipped due to error getting device accounts")
                // Returning here leaves every stored account untouched, so nothing is cleared
                // against an unknown device state; only a cleanup-failure event and a warning are
                // recorded.
                return
            }
        }
        val accountNames: Set<String> = accountNamesWithPreviousNames.keys

        // Gets all the local GNP accounts.
        val allLocalAccounts: List<GnpAccount> = when (val result = gnpAccountStorage.getAllAccountsAsync()) {
            is Success -> result.value
            is Failure -> {
                logger.atWarning().withCause(result.exception).log("Failed to fetch accounts from storage.")
                // A storage read failure yields an empty list, so the method ends with no renames
                // or cleanups and logs no failure event.
                emptyList()
            }
        }
        // Accounts to process are collected before any are modified, so the list being iterated is
        // never changed by the renames or cleanups below.
        val accountsToCleanup = ArrayList<GnpAccount>()
        for (gnpAccount in allLocalAccounts) {
            if (!isOnDevice(gnpAccount, accountNames)) {
                accountsToCleanup.add(gnpAccount)
            }
        }

        for (account in accountsToCleanup) {
            // Example: with the map {"new@x" to "old@x"}, a stored Gaia "old@x" is absent from the
            // keys, and its value match yields "new@x". If several entries share a previous name,
            // the first in map iteration order wins.
            var renamedAccountName: String?
            val accountRepresentation: AccountRepresentation = account.accountRepresentation
            // Finds the current device account name whose previous name matches the stored one.
            when (accountRepresentation) {
                is Gaia -> {
                    val accountName = (accountRepresentation as Gaia).accountName
                    renamedAccountName =
                        accountNamesWithPreviousNames.entries.firstOrNull { it.value == accountName }?.key
                }
                is DelegatedGaia -> {
                    val actualAccountName: String? = account.actualAccountName
                    renamedAccountName =
                        accountNamesWithPreviousNames.entries.firstOrNull { it.value == actualAccountName }?.key
                }
                else -> renamedAccountName = null
            }
            // Only Gaia and DelegatedGaia can get a rename. A Fitbit account whose encoded ID no
            // longer matches always falls to clearAccountData, and Zwieback or YouTubeVisitor
            // accounts never reach this loop because isOnDevice reports them present.
            if (renamedAccountName != null) { // User recently renamed
                var updatedAccount: GnpAccount? = null
                // Gaia accounts get a new representation carrying the new name, while
                // DelegatedGaia accounts keep their representation and change only
                // actualAccountName.
                when (accountRepresentation) {
                    is Gaia -> {
                        updatedAccount = account
                            .toBuilder()
                            .setAccountRepresentation(Gaia(renamedAccountName))
                            .build()
                    }
                    is DelegatedGaia -> {
                        updatedAccount =
                            account
                                .toBuilder()
                                .setActualAccountName(renamedAccountName)
                                .build()
                    }
                    else -> logger.atSevere().log("Invalid account type encountered when handling username change.")
                }
                // The updated account is null only on the unexpected-type branch, which skips the
                // update entirely.
                if (updatedAccount != null) {
                    updateDataAfterUsernameChange(account, updatedAccount)
                }
            } else {
                clearAccountData(account)
            }
        }
    }

    suspend fun updateDataAfterUsernameChange(
        accountToUpdate: GnpAccount,
        updatedAccount: GnpAccount,
    ) {
        logger.atVerbose().log("Username change event detected.")
        gnpClearcutLogger.log(
            gnpLogEventFactory.newInteractionEvent(
                `UserInteraction$InteractionType`.ACCOUNT_USERNAME_CHANGE,
            ),
        )

        // Remembers which updaters completed their pre-update step, because only those are later
        // given the post-update step; a failure marks an error but the loop goes on with the rest.
        val addedUpdaters = ArrayList<UsernameChangeUpdaterImpl>()
        var hasError = false
        for (usernameChangeUpdater in usernameChangeUpdaters) {
            val preUpdateResult = usernameChangeUpdater.actBeforeGnpAccountUpdate(accountToUpdate)
            when (preUpdateResult) {
                is Success -> addedUpdaters.add(usernameChangeUpdater)
                is Failure -> {
                    logger.atWarning().withCause(preUpdateResult.exception)
                        .log("Username change error - failed pre-account-update actions")
                    hasError = true
                }
            }
        }
        // If the stored account cannot be rewritten, the result is counted as an error and
        // post-update steps are skipped even for updaters whose pre-update step succeeded.
        when (val accountUpdateResult = gnpAccountStorage.updateAccountsAsync(listOf(updatedAccount))) {
            is Failure -> {
                logger.atWarning().withCause(accountUpdateResult.exception).log("Username change error - failed to update account")
                logUsernameChangeResultStreamz(true)
                return
            }
            else -> Unit // Success
        }
        // Only the updaters whose pre-update actions succeeded run their post-update actions.
        for (usernameChangeUpdater in addedUpdaters) {
            val postUpdateResult = usernameChangeUpdater.actAfterGnpAccountUpdate(updatedAccount)
            if (postUpdateResult is Failure) {
                logger.atWarning().withCause(postUpdateResult.exception)
                    .log("Username change error - failed post-account-update actions")
                hasError = true
            }
        }
        // Reaching here means the account was saved; hasError is true if any pre- or post-update
        // step failed, so partial updater failures still count as errors.
        logUsernameChangeResultStreamz(hasError)
    }

    private fun logUsernameChangeResultStreamz(hasError: Boolean) {
        // Increments the rename outcome counter, keyed by this app's package name and the error
        // flag.
        clientStreamz.usernameChangeResultSupplier.get().increment(context.packageName, hasError)
    }

    suspend fun clearAccountData(account: GnpAccount) {
        // Clears everything stored for the representation and counts the removal outcome by
        // package name and whether the cleanup result is a failure.
        val accountResult = accountCleanup.clearAllDataForAccount(account.accountRepresentation)
        clientStreamz
            .accountRemovalResultSupplier
            .get()
            .increment(context.packageName, accountResult.isFailure)
    }

    suspend fun isOnDevice(
        gnpAccount: GnpAccount,
        onDeviceAccounts: Set<String>,
    ): Boolean {
        // Gaia checks its account name against the device names, while DelegatedGaia checks
        // actualAccountName instead, since its representation holds no device name.
        val accountRepresentation = gnpAccount.accountRepresentation
        return when (accountRepresentation) {
            is Gaia -> onDeviceAccounts.contains((accountRepresentation as Gaia).accountName)
            is DelegatedGaia
            -> onDeviceAccounts.contains(gnpAccount.actualAccountName)
            // Without a Fitbit auth data provider the account is treated as present.
            is Fitbit
            -> if (fitbitAuthDataProvider.isPresent) {
                // A Fitbit account counts as present only while the provider's encoded ID equals
                // the account's specific ID, so a changed Fitbit login makes the stored one
                // eligible for cleanup.
                fitbitAuthDataProvider.get().getFitbitEncodedId() == gnpAccount.accountSpecificId
            } else {
                true
            }
            is Zwieback, is YouTubeVisitor -> true
        }
    }

    companion object {
        /**
         * One logger under the "GnpSdk" tag is shared by all instances of this handler.
         */
        private val logger =
            AndroidFluentLogger.create("GnpSdk")
    }
}
