/*
 * Logs the result of posting a bad content report through BottomSheetCallbacksImpl's shared
 * logger: info on success and severe with the cause on failure, with no retry and no state change.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import com.google.apps.dots.android.modules.store.http.NSClient
import com.google.common.util.concurrent.FutureCallback
import com.google.apps.dots.android.modules.store.http.`NSClient$ClientResponse` as ClientResponse

class SendBadContentReportCallback : FutureCallback<ClientResponse> {
  override fun onSuccess(response: ClientResponse) {
    BottomSheetCallbacksImpl.logger.atInfo().log("Successfully sent bad content report")
  }

  override fun onFailure(cause: Throwable) {
    BottomSheetCallbacksImpl.logger.atSevere().withCause(cause).log("Failed to send a bad content report")
  }
}
