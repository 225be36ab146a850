/*
 * Reports which Google accounts on the device are restricted for this app, and what restriction
 * message to show for a given account, by asking the Google auth client for every account with its
 * app restriction state. The flag-gated account listing feeds both getAccounts, which keeps only
 * restricted accounts, and fetchRestrictionInfo, which locates one account by email and then makes
 * a second read for its restriction details. When the account is missing, unrestricted or lacks
 * details, a local "not restricted" message is returned; any failure in the detail read yields a
 * local "failed to fetch" message. Both messages use the same title, escaped body and
 * dismiss-label layout.
 */
package com.google.android.libraries.onegoogle.owners.mdi.checkpoint

import android.accounts.Account
import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.google.android.apps.magazines.R
import com.google.android.gms.auth.Features
import com.google.android.gms.auth.GoogleAuthUtilLight
import com.google.android.gms.auth.aang.AccountWithAppRestrictionState
import com.google.android.gms.auth.aang.AppRestriction
import com.google.android.gms.auth.aang.AppRestrictionInfo
import com.google.android.gms.auth.aang.AutoBuilder_AppRestrictionInfo_Builder
import com.google.android.gms.auth.aang.FetchAppRestrictionRequest
import com.google.android.gms.auth.aang.GetAccountsRequest
import com.google.android.gms.auth.aang.GetAccountsResponse
import com.google.android.gms.auth.aang.GoogleAuthClient
import com.google.android.gms.auth.aang.internal.`InternalGoogleAuthClient$$ExternalSyntheticLambda2`
import com.google.android.gms.auth.aang.internal.`InternalGoogleAuthClient$$ExternalSyntheticLambda4`
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.`TaskApiCall$Builder`
import com.google.android.libraries.onegoogle.owners.GoogleAuth
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFutures
import com.google.common.html.types.SafeHtmls
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SequentialExecutor
import googledata.experiments.mobile.onegoogle_android.features.AccountMenu
import java.util.Locale
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.tasks.await

/**
 * A GoogleAuth implementation that filters out accounts that are not restricted. It uses
 * [GoogleAuthClient] to fetch accounts with app restriction state.
 */
class RestrictedGoogleAuth(
    private val googleAuthClient: GoogleAuthClient,
    private val executorService: ExecutorService,
    private val context: Context,
) : GoogleAuth {

    /**
     * Runs on a coroutine scope backed by executorService, so the suspend account lookup is
     * exposed as a ListenableFuture.
     */
    override fun getAccounts(): ListenableFuture<List<Account>> {
        return CoroutineScope(executorService.asCoroutineDispatcher())
            .future {
                // Keeps an entry only when it has a googleAccount and its state says restricted,
                // then rebuilds a plain Account from its email and type.
                getAccountsWithAppRestrictionState()
                    .mapNotNull { item -> item.takeIf { it.googleAccount != null && it.appRestrictionState.isAccountRestricted } }
                    .map { Account(it.googleAccount.email, it.googleAccount.accountType) }
                    .toList()
            }
    }

    /**
     * Matches accountName against account emails; with no match, including when the flag empties
     * the list, the not-restricted message is returned without a second read.
     */
    suspend fun fetchRestrictionInfo(accountName: String?): AppRestrictionInfo {
        val account =
            getAccountsWithAppRestrictionState()
                .mapNotNull { it.googleAccount }
                .firstOrNull { it.email == accountName }
        if (account == null) {
            return getNotRestrictedAppRestrictionInfo()
        }
        val restriction =
            try {
                // Uses the first configured locale, falling back to English when the list has
                // none, so the server gets a language tag for the restriction text.
                val locale =
                    ConfigurationCompat.getLocales(context.resources.configuration)[0]
                        ?: Locale.ENGLISH
                val languageTag =
                    locale.toLanguageTag() ?: throw NullPointerException("Null languageTag")
                val request = FetchAppRestrictionRequest(account, languageTag)
                val builder = `TaskApiCall$Builder`()
                builder.features = arrayOf(Features.GOOGLE_AUTH_API)
                builder.execute = `InternalGoogleAuthClient$$ExternalSyntheticLambda4`(request)
                builder.methodKey = 1683
                // Waits for the read to finish; the result is then cast to AppRestriction.
                val otwResponse: Any? =
                    (googleAuthClient as GoogleApi<*>).doRead<AppRestriction>(builder.build()).await()
                otwResponse as AppRestriction
            } catch (exception: Exception) {
                return getFetchFailureAppRestrictionInfo()
            }

        // Server-supplied info is used only if the account is restricted and info is present; a
        // restricted account with no info falls back to the not-restricted message.
        return if (
            restriction.appRestrictionState.isAccountRestricted &&
            restriction.appRestrictionInfo != null
        ) {
            restriction.appRestrictionInfo!!
        } else {
            getNotRestrictedAppRestrictionInfo()
        }
    }

    /**
     * SequentialExecutor over executorService runs these access requests one at a time in
     * submission order.
     */
    override fun requestGoogleAccountsAccess(): ListenableFuture<*>? {
        return PropagatedFutures.submit(
            { GoogleAuthUtilLight.requestGoogleAccountsAccess(this.context) },
            SequentialExecutor(executorService),
        )
    }

    suspend fun getAccountsWithAppRestrictionState(): List<AccountWithAppRestrictionState> {
        // When the checkpoint flag is off, no request is made and callers see no accounts.
        return if (!AccountMenu.enableCheckpointOnBentoAccountMenu(context)) emptyList()
        else {
            val request = GetAccountsRequest("com.google", null, null, true)
            val builder = `TaskApiCall$Builder`()
            builder.features = arrayOf(Features.GOOGLE_AUTH_API)
            builder.execute = `InternalGoogleAuthClient$$ExternalSyntheticLambda2`(request)
            // A null account list in the response becomes an empty list.
            builder.methodKey = 1676
            (googleAuthClient as GoogleApi<*>)
                .doRead<GetAccountsResponse>(builder.build())
                .await()
                .allAccountsWithAppRestrictions
                ?.toList() ?: emptyList()
        }
    }

    /**
     * The same string is used for the title and, HTML-escaped, for the rich body.
     */
    private fun getNotRestrictedAppRestrictionInfo(): AppRestrictionInfo {
        return AutoBuilder_AppRestrictionInfo_Builder()
            .setTitle(context.getString(R.string.og_account_not_restricted))
            .setRichBodyText(
                SafeHtmls.toProto(
                    SafeHtmls.htmlEscape(context.getString(R.string.og_account_not_restricted))
                )
            )
            .setDismissButtonLabel(context.getString(R.string.og_dismiss))
            .build()
    }

    /**
     * Same layout as the not-restricted message but with the fetch-failure string.
     */
    fun getFetchFailureAppRestrictionInfo(): AppRestrictionInfo {
        return AutoBuilder_AppRestrictionInfo_Builder()
            .setTitle(context.getString(R.string.og_failed_to_fetch_restriction_info))
            .setRichBodyText(
                SafeHtmls.toProto(
                    SafeHtmls.htmlEscape(
                        context.getString(R.string.og_failed_to_fetch_restriction_info)
                    )
                )
            )
            .setDismissButtonLabel(context.getString(R.string.og_dismiss))
            .build()
    }
}
