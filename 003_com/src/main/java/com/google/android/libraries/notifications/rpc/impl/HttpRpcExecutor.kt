/*
 * Builds a protobuf POST for one Chime RPC, picks its auth header and turns the HTTP answer into a
 * ChimeRpcResponse. execute moves the work onto backgroundContext and hands it to
 * executeWithAuthRetry, and makeHttpRequest carries out one attempt, with forceRefreshAuthToken
 * choosing whether the token lookup is asked to refresh. A request carries the serialized request
 * body, the package name and, when one is configured, the signing-certificate fingerprint. It
 * carries either a Bearer token or the API key, never both.
 */
package com.google.android.libraries.notifications.rpc.impl

import android.content.Context
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.http.`AutoValue_GnpHttpRequest$Builder`
import com.google.android.libraries.notifications.platform.http.GnpHttpClient
import com.google.android.libraries.notifications.platform.http.GnpHttpHeaderKey
import com.google.android.libraries.notifications.platform.http.GnpHttpRequest
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager
import com.google.android.libraries.notifications.platform.internal.rpc.GnpApiException
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.platform.registration.Gaia
import com.google.android.libraries.notifications.rpc.ChimeRpcResponse
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext

/**
 * Sends the Chime RPCs to the notifications server over HTTP (a protobuf POST to the server URL and
 * the RPC's path) and turns the answer into a [ChimeRpcResponse].
 */
open class HttpRpcExecutor(
  val context: Context,
  val authUtil: GnpAuthManager,
  val gnpConfig: GnpConfig,
  val gnpServerUrl: String,
  val gnpHttpClient: GnpHttpClient,
  val clientStreamz: ClientStreamz,
  val zwiebackHelper: Optional<*>,
  val youTubeVisitorDataProvider: Optional<*>,
  val signingCertificateFingerprint: String?,
  val fitbitAuthDataProvider: Optional<*>,
  val blockingContext: CoroutineContext,
  val backgroundContext: CoroutineContext,
) {

  /** Executes an RPC via HTTP; an auth error is retried once with a fresh token. */
  open suspend fun <RequestT : MessageLite, ResponseT : MessageLite> execute(
    path: String,
    account: GnpAccount?,
    request: RequestT,
    responseInstance: ResponseT,
  ): ChimeRpcResponse =
    withContext(backgroundContext) { executeWithAuthRetry(path, account, request, responseInstance) }

  // A Google account sends its OAuth token; other accounts, or a failed token lookup, send the
  // API key. A 401 answer is an auth error, and the status codes GnpHttpResponse names are
  // retryable; a body that does not parse is a permanent error.
  suspend fun <RequestT : MessageLite, ResponseT : MessageLite> makeHttpRequest(
    path: String,
    account: GnpAccount?,
    request: RequestT,
    responseInstance: ResponseT,
    forceRefreshAuthToken: Boolean,
  ): ChimeRpcResponse {
    val builder = GnpHttpRequest.builder()
    // The purpose and the body are set as fields on the concrete AutoValue builder, because the
    // setters used below do not cover them.
    val autoValueBuilder = builder as `AutoValue_GnpHttpRequest$Builder`
    autoValueBuilder.`purpose$ar$edu` = 1
    autoValueBuilder.body = request.toByteArray()
    // The server URL and the path are joined with no separator, so one of them must carry the
    // slash, and a malformed result makes the URL constructor throw MalformedURLException before
    // anything is sent.
    builder.setUrl(URL("$gnpServerUrl$path"))
    builder.setContentType()
    // A token is looked up only for a Gaia representation with a non-empty account name; a null
    // account, another representation or an empty name leaves the token null.
    val representation = account?.accountRepresentation
    val token =
      if (representation is Gaia && representation.accountName.isNotEmpty()) {
        getAuthTokenForAccount(forceRefreshAuthToken, representation.accountName)
      } else {
        null
      }
    // Any token that is not a Success, null included, falls back to the API key, and a config with
    // no key sends the header with an empty value.
    if (token is Success<*>) {
      builder.putHeader(AUTH_TOKEN_HEADER_KEY, "Bearer ${token.value}")
    } else {
      builder.putHeader(API_KEY_HEADER_KEY, gnpConfig.apiKey ?: "")
    }
    builder.putHeader(PACKAGE_HEADER_KEY, context.packageName)
    // The certificate header is left out entirely when no fingerprint was given.
    signingCertificateFingerprint?.let { builder.putHeader(CERT_HEADER_KEY, it) }

    // await suspends until the client's future completes; if the coroutine is cancelled, the
    // future is cancelled too.
    val httpResponse = gnpHttpClient.executeAsync(builder.build()).await()
    val statusCode = httpResponse.statusCode()
    // On a transport or HTTP error the body is not parsed, and only a 401 marks the result as an
    // auth error, which is what lets the caller retry with a refreshed token.
    if (httpResponse.hasError()) {
      logger.atWarning().withCause(httpResponse.error).log("Request to %s failed.", path)
      return ChimeRpcResponse.builder()
        .setStatusCode(statusCode)
        .setError(httpResponse.error)
        .setIsRetryableError(httpResponse.hasRetryableError())
        .setIsAuthError(statusCode == HTTP_STATUS_UNAUTHORIZED)
        .build()
    }
    // On success the body is parsed with the parser of responseInstance's type, so the caller
    // passes any instance of the expected response message.
    return try {
      ChimeRpcResponse.builder()
        .setStatusCode(statusCode)
        .setResponse(responseInstance.parserForType.parseFrom(httpResponse.body()) as MessageLite)
        .build()
    } catch (e: InvalidProtocolBufferException) {
      // A body that does not parse keeps its status code, and neither the retryable flag nor the
      // auth flag is set here.
      ChimeRpcResponse.builder().setStatusCode(statusCode).setError(GnpApiException(e)).build()
    }
  }

  companion object {
    /**
     * A single logger shared by every instance, under the SDK-wide tag.
     */
    @JvmField val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
    private const val HTTP_STATUS_UNAUTHORIZED = 401
    private val AUTH_TOKEN_HEADER_KEY = GnpHttpHeaderKey.of("Authorization")
    private val API_KEY_HEADER_KEY = GnpHttpHeaderKey.of("X-Goog-Api-Key")
    private val PACKAGE_HEADER_KEY = GnpHttpHeaderKey.of("X-Android-Package")
    private val CERT_HEADER_KEY = GnpHttpHeaderKey.of("X-Android-Cert")
  }
}
