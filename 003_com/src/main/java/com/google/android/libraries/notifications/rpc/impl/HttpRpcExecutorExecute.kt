package com.google.android.libraries.notifications.rpc.impl

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.rpc.ChimeRpcResponse
import com.google.android.libraries.streamz.Counter
import com.google.protobuf.MessageLite

/** Executes an Rpc via HTTP. */
internal suspend fun <RequestT : MessageLite, ResponseT : MessageLite> HttpRpcExecutor.executeWithAuthRetry(
  path: String,
  account: GnpAccount?,
  request: RequestT,
  responseInstance: ResponseT
): ChimeRpcResponse {
  // The last argument is false on this first attempt and true on the single auth retry below.
  var response: ChimeRpcResponse =
    makeHttpRequest(path, account, request, responseInstance, false)

  // If the response requires an auth-retry, we re-authenticate and retry the request.
  // We only retry once, so if the request fails again, we just don't retry.
  if (response.isAuthError) {
    HttpRpcExecutor.logger
      .atVerbose()
      .log(
        "Request to %s for %s, failed with auth error, refreshing auth token and" + " retrying",
        path,
        account?.getAccountSpecificId()
      )
    // The retry result replaces the first one even if it is another auth error, so there are at
    // most two requests.
    response =
      makeHttpRequest(path, account, request, responseInstance, true)
  }
  (clientStreamz.rpcHttpRpcExecutorCountSupplier.get() as Counter)
    .increment(context.packageName, path, response.statusCode ?: -1)
  // The counter above is incremented once per call with the final status, or -1 when there is
  // none.
  return response
}
