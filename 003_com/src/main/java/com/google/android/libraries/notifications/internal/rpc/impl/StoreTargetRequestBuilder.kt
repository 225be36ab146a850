/*
 * Holds the configuration, push-token, render-context, target, selection-token, logging and
 * preference collaborators, and adds two private suspend helpers that each pass one GnpAccount
 * field to a helper and return its result unchanged.
 */
package com.google.android.libraries.notifications.internal.rpc.impl

import android.content.Context
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger
import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl
import com.google.android.libraries.notifications.platform.internal.rpc.SelectionTokensHelper
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger

/**
 * Every dependency except delayedTargetVerifier is a public read-only property;
 * delayedTargetVerifier is only a constructor parameter, so no member can reach it.
 */
class StoreTargetRequestBuilder(
    val gnpConfig: GnpConfig,
    val registrationTokenManager: RegistrationTokenManager,
    val renderContextHelper: RenderContextHelper,
    val targetCreatorHelper: TargetCreatorHelper,
    val selectionTokensHelper: SelectionTokensHelper,
    val clearcutLogger: ChimeClearcutLogger,
    delayedTargetVerifier: Optional<*>,
    val context: Context,
    val clientStreamz: ClientStreamz,
    val gnpRegistrationPreferencesHelper: GnpRegistrationPreferencesHelperImpl
) {

    /**
     * Keys the render context by accountSpecificId and suspends, so callers must run in a
     * coroutine.
     */
    private suspend fun createRenderContext(account: GnpAccount) =
        renderContextHelper.createRenderContext(account.accountSpecificId)

    /**
     * Passes accountRepresentation, not accountSpecificId, so the two helpers identify an account
     * by different fields.
     */
    private suspend fun getSelectionTokens(account: GnpAccount) =
        selectionTokensHelper.getSelectionTokens(account.accountRepresentation)

    private companion object {
        // One logger tagged GnpSdk, shared by all instances.
        private val logger = AndroidFluentLogger.create("GnpSdk")
    }
}
