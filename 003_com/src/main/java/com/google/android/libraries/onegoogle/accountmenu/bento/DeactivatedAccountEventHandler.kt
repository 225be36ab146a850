package com.google.android.libraries.onegoogle.accountmenu.bento

import android.content.Context
import androidx.core.util.Consumer
import com.google.android.apps.magazines.R
import com.google.android.libraries.onegoogle.owners.mdi.checkpoint.RestrictedGoogleAuth
import com.google.common.html.types.SafeHtml
import com.google.common.html.types.SafeHtmlProto
import com.google.onegoogle.mobile.multiplatform.data.UserInput
import com.google.onegoogle.mobile.multiplatform.dialog.CustomDialogData
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Handles deactivation errors for deactivated accounts.
 *
 * @property[applicationContext] The Application Context.
 * @property[restrictedGoogleAuth] Used to fetch the restriction info of an account.
 */
class DeactivatedAccountEventHandler(
  private val applicationContext: Context,
  val restrictedGoogleAuth: RestrictedGoogleAuth,
) {

  /**
   * Ad hoc function to handle the Deactivated Account event.
   *
   * @param[appStateData] The AppStateDataInterface.
   * @param[errorCode] The error code.
   * @param[accountIdentifier] The AccountIdentifier.
   * @param[showDeactivationDialog] Show the deactivation dialog if needed.
   * @param[userInputFlow] User input. Currently, this just toggles the busy UI.
   */
  suspend fun handle(
    appStateData: AppStateDataInterface,
    errorCode: Int,
    accountIdentifier: AccountIdentifier,
    showDeactivationDialog: Consumer<CustomDialogData>,
    userInputFlow: MutableStateFlow<UserInput>,
  ) {
    userInputFlow.value = userInputFlow.value.copy(busy = false)

    // Error code 3 shows the restriction dialog; every other code is passed to the deactivated
    // accounts data.
    if (errorCode != 3) {
      appStateData.getDeactivatedAccountsData().factory.invoke(accountIdentifier)
    } else {
      // This suspends for up to the fetch timeout before the dialog is shown.
      showDeactivationDialog.accept(handleRestriction(accountIdentifier))
    }

    userInputFlow.value = userInputFlow.value.copy(busy = true)
  }

  /**
   * Fetches the restriction data and prepares the correct UI for Deactivated Accounts. Falls back
   * to the fetch failure info if the fetch times out.
   *
   * @param[accountIdentifier] The AccountIdentifier.
   *
   * @return The dialog data for the deactivated account flow.
   */
  suspend fun handleRestriction(
    accountIdentifier: AccountIdentifier
  ): CustomDialogData {
    // withTimeoutOrNull yields null after 5000 ms (5 s), and a null fetch result also lands here,
    // so the dialog always gets restriction info to show.
    val data =
      withTimeoutOrNull(BLOCKING_ACTION_TIMEOUT.toMillis()) {
        restrictedGoogleAuth.fetchRestrictionInfo(accountIdentifier.value)
      } ?: restrictedGoogleAuth.getFetchFailureAppRestrictionInfo()

    val title: String = data.title
    val safeHtmlProto =
      try {
        SafeHtmlProto.parseFrom(
          data.richBodyTextHtmlProtoBytes,
          ExtensionRegistryLite.getGeneratedRegistry(),
        )
      } catch (e: InvalidProtocolBufferException) {
        // An unparseable body aborts the whole call instead of showing a dialog without text. The
        // exception leaves handle before its final busy update runs.
        throw IllegalStateException("Failed to parse rich body text", e)
      }
    // Wrapping the proto value in SafeHtml and unwrapping it again yields the same string, which
    // is passed on as the dialog's HTML content.
    val richBodyText =
      SafeHtml(safeHtmlProto.privateDoNotAccessOrElseSafeHtmlWrappedValue)
        .privateDoNotAccessOrElseSafeHtmlWrappedValue
    // A missing server label falls back to the localized "got it" string.
    val actionText: String = data.actionButtonLabel ?: applicationContext.getString(R.string.og_got_it)
    val dismissButtonLabel: String? = data.dismissButtonLabel?.let { applicationContext.getString(R.string.og_dismiss) }
    return CustomDialogData(
      title = title,
      htmlContent = richBodyText,
      actionButtonLabel = actionText,
      // The action button does nothing beyond closing the dialog.
      actionOnClicked = {},
      dismissButtonLabel = dismissButtonLabel,
    )
  }

  /**
   * The timeout is kept as a Duration and converted to milliseconds only at the withTimeoutOrNull
   * call.
   */
  companion object {
    /** The timeout for getting the restriction data. */
    private val BLOCKING_ACTION_TIMEOUT = Duration.ofSeconds(5)
  }
}
