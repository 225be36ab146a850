/*
 * Builds and sends the notification backend's protobuf RPCs over GnpHttpClient, attaching
 * per-account credentials either as HTTP headers or inside each multi-login registration. The
 * public entry points switch to gnpBlockingContext; executeRequest then builds the request through
 * createHttpRequest and addHeaders, awaits the HTTP future, and maps the response to a parsed
 * proto or a typed failure. Multi-login updates first rewrite the request body per account through
 * addAuthTokensToMultiLoginUpdateRequest and addAuthToUserRegistration, collecting a per-account
 * result map, and then send that body with API-key headers only. Thread updates go through
 * executeRequestWithAuthRetry, which repeats a request once with a forced token refresh after a
 * 401 auth failure.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl

import android.content.Context
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GenericTransientFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.http.`AutoValue_GnpHttpRequest$Builder`
import com.google.android.libraries.notifications.platform.http.GnpHttpClient
import com.google.android.libraries.notifications.platform.http.GnpHttpHeaderKey
import com.google.android.libraries.notifications.platform.http.GnpHttpRequest
import com.google.android.libraries.notifications.platform.http.`GnpHttpRequest$Builder`
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager.AuthTokenPermanentFailure
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager.AuthTokenRecoverableFailure
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager.AuthTokenTransientFailure
import com.google.android.libraries.notifications.platform.internal.registration.MultiLoginUpdateRequestAndResponse
import com.google.android.libraries.notifications.platform.internal.rpc.GnpApiException
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient.AuthPermanentFailure
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient.AuthTransientFailure
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient.GenericHttpPermanentFailure
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient.GenericHttpTransientFailure
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient.HttpAuthFailure
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient.HttpTokenResetFailure
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia
import com.google.android.libraries.notifications.platform.registration.Fitbit
import com.google.android.libraries.notifications.platform.registration.FitbitAuthDataProvider
import com.google.android.libraries.notifications.platform.registration.Gaia
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitor
import com.google.android.libraries.notifications.platform.registration.Zwieback
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.frontend.data.DelegatedGaiaUserCredentials
import com.google.notifications.frontend.data.FitbitCredentials
import com.google.notifications.frontend.data.GaiaUserCredentials
import com.google.notifications.frontend.data.GaiaUserWithoutCredentials
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest
import com.google.notifications.frontend.data.`NotificationsMultiLoginUpdateRequest$UserRegistration` as UserRegistration
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateResponse
import com.google.notifications.frontend.data.NotificationsUpdateAndFetchThreadsRequest
import com.google.notifications.frontend.data.NotificationsUpdateAndFetchThreadsResponse
import com.google.notifications.frontend.data.UserId
import com.google.notifications.frontend.data.`UserId$CredentialsCase`
import com.google.notifications.frontend.data.YouTubeVisitorCredentials
import com.google.notifications.frontend.data.ZwiebackUserCredentials
import com.google.notifications.frontend.data.copy
import com.google.notifications.frontend.data.userId
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.google.rpc.ErrorInfo
import com.google.rpc.Status
import googledata.experiments.mobile.gnp_android.features.RegistrationFeature
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own; every call reads the injected config, server URL and auth
 * helpers, so instances can serve concurrent calls as far as those collaborators allow.
 * gnpServerUrl is the base that each RPC path is appended to, and fitbitAuthDataProvider is needed
 * only for Fitbit registrations.
 */
internal class GnpChimeApiClientImpl(
    private val gnpHttpClient: GnpHttpClient,
    private val gnpConfig: GnpConfig,
    private val gnpServerUrl: String,
    private val authUtil: GnpAuthManager,
    private val context: Context,
    private val signingCertificateFingerprint: String?,
    private val gnpBlockingContext: CoroutineContext,
    private val fitbitAuthDataProvider: Optional<FitbitAuthDataProvider>,
) : GnpChimeApiClient {
    /**
     * Adds credential headers for a single-account request and reports success or a failure, never
     * throwing for an unsupported account. A Gaia account with a name returns right after adding
     * its Bearer token, so it sends no API key. Zwieback, a Gaia account with an empty name, and a
     * null representation all continue to the API-key step, which means Zwieback requests still
     * fail when no API key is configured.
     */
    private suspend fun addHeaders(
        builder: `GnpHttpRequest$Builder`,
        representation: AccountRepresentation?,
        zwiebackCookie: String?,
        shouldInvalidateAuthToken: Boolean,
    ): GnpResult<Unit> {

        // The cast to Any? lets a null representation reach the when without matching any branch,
        // so null falls through to API-key authentication.
        when (val representation = representation as Any?) {
            is Gaia -> {
                // A Gaia account without a name falls back to API key authentication.
                if (representation.accountName.isNotEmpty()) {
                    // shouldInvalidateAuthToken is passed through so that a retry can force a
                    // fresh token instead of reusing the cached one.
                    val getTokenResult = getAuthTokenForAccount(representation.accountName, representation, shouldInvalidateAuthToken)
                    when (getTokenResult) {
                        is Failure -> return getTokenResult
                        is Success -> {
                            builder.putHeader(AUTH_TOKEN_HEADER_KEY, "Bearer ${getTokenResult.value}")
                            return Success(Unit)
                        }
                    }
                }
            }
            is Zwieback -> {
                // A missing cookie is reported as transient rather than permanent, so callers may
                // try the same account again later.
                if (zwiebackCookie == null) {
                    return GenericTransientFailure(
                        IllegalArgumentException("Zwieback ID must not be null when syncing Zwieback"),
                        51,
                    )
                }

                // The header is added, then control falls out of the when, so the API key below is
                // required as well.
                builder.putHeader(COOKIE_HEADER_KEY, "NID=${zwiebackCookie}")
            }
            is DelegatedGaia -> {
                // Delegated Gaia, YouTube visitor and Fitbit accounts can only be authenticated
                // inside a multi-login registration body, not through headers on a single request.
                return GenericPermanentFailure(
                    UnsupportedOperationException("Delegated Gaia isn't supported for this operation"),
                    30,
                )
            }
            is YouTubeVisitor -> {
                return GenericPermanentFailure(
                    UnsupportedOperationException("YouTube visitor isn't supported for this operation"),
                    30,
                )
            }
            is Fitbit -> {
                return GenericPermanentFailure(
                    UnsupportedOperationException("Fitbit isn't supported for this operation"),
                    30,
                )
            }
        }
        // The config value is read once here for the emptiness check; the header below reads it
        // again, and the !! relies on it not having changed in between.
        val apiKey = gnpConfig.apiKey
        if (apiKey.isNullOrEmpty()) {
            return GenericPermanentFailure(
                IllegalStateException("One of Account Name, Zwieback or API Key must be set."),
                30,
            )
        }
        builder.putHeader(API_KEY_HEADER_KEY, gnpConfig.apiKey!!)
        // The package name and certificate headers are sent only as a pair, and only when a
        // fingerprint was supplied, so a null or empty fingerprint sends neither.
        if (!signingCertificateFingerprint.isNullOrEmpty()) {
            builder.putHeader(ANDROID_PACKAGE_HEADER_KEY, context.packageName)
            builder.putHeader(ANDROID_CERT_HEADER_KEY, signingCertificateFingerprint)
        }
        return Success(Unit)
    }

    /**
     * Returns a built request, or passes on the failure from addHeaders unchanged, so header
     * failures keep their exact type such as AuthTransientFailure.
     */
    private suspend fun createHttpRequest(
        representation: AccountRepresentation?,
        zwiebackCookie: String?,
        url: URL,
        body: MessageLite,
        shouldInvalidateAuthToken: Boolean,
    ): GnpResult<GnpHttpRequest> {

        val httpRequestBuilder = GnpHttpRequest.builder()
        // Purpose and body are set through the concrete builder type; the cast throws
        // ClassCastException if builder() ever returns a different implementation.
        val autoValueBuilder = httpRequestBuilder as `AutoValue_GnpHttpRequest$Builder`
        autoValueBuilder.`purpose$ar$edu` = 2
        httpRequestBuilder.setUrl(url)
        httpRequestBuilder.setContentType()
        autoValueBuilder.body = body.toByteArray()
        // Headers are added last, after URL, content type and body are set; the builder is
        // discarded on failure, so a half-built request is never sent.
        val headerResult = addHeaders(httpRequestBuilder, representation, zwiebackCookie, shouldInvalidateAuthToken)
        if (headerResult.isFailure) {
            return headerResult as Failure
        }

        return Success(httpRequestBuilder.build())
    }

    /**
     * The request is sent with no account representation and no cookie, so addHeaders only
     * attaches the API key, and the shouldInvalidateAuthToken passed to executeRequest has no
     * effect there. Each account's credentials are carried inside the request body instead.
     */
    suspend fun executeMultiLoginUpdate(
        gnpAccounts: List<GnpAccount>,
        zwiebackCookie: String?,
        request: NotificationsMultiLoginUpdateRequest,
        shouldInvalidateAuthToken: Boolean,
    ): GnpResult<MultiLoginUpdateRequestAndResponse> {
        // Token fetching happens before the URL is built; a failure from this step, such as a size
        // mismatch, is returned without any network call.
        val partiallyAuthenticatedRequestResult = addAuthTokensToMultiLoginUpdateRequest(gnpAccounts, zwiebackCookie, request, shouldInvalidateAuthToken)
        val url = urlUsingGnpConfig("/v1/multiloginupdate")
        if (partiallyAuthenticatedRequestResult !is Success) {
            return partiallyAuthenticatedRequestResult as Failure
        }
        // The returned request carries the credentials that were added, so callers can see exactly
        // what was sent next to the response and the per-account results.
        val requestWithAuthTokens = partiallyAuthenticatedRequestResult.value.first
        val failureMap = partiallyAuthenticatedRequestResult.value.second
        val responseResult =
            executeRequest(
                null,
                null,
                url,
                requestWithAuthTokens,
                NotificationsMultiLoginUpdateResponse.getDefaultInstance(),
                shouldInvalidateAuthToken,
            )
        return when (responseResult) {
            is Success -> Success(
                MultiLoginUpdateRequestAndResponse(
                    requestWithAuthTokens,
                    responseResult.value as NotificationsMultiLoginUpdateResponse,
                    failureMap,
                ),
            )
            is Failure -> responseResult
        }
    }

    /**
     * Returns the registration to send together with that account's result. On success the
     * registration has the matching credentials set in its userId; on failure it is usually the
     * unchanged input, apart from the partial Gaia case. The zwiebackCookie parameter serves as
     * both the Zwieback cookie and the YouTube visitor cookie.
     */
    private suspend fun addAuthToUserRegistration(
        userRegistration: UserRegistration,
        zwiebackCookie: String?,
        gnpAccount: GnpAccount,
        shouldInvalidateAuthToken: Boolean,
    ): Pair<UserRegistration, GnpResult<Unit>> {

        when (val accountRepresentation = gnpAccount.accountRepresentation as Any?) {
            is Gaia -> {
                val authTokenResult =
                    getAuthTokenForAccount(
                        accountRepresentation.accountName,
                        accountRepresentation,
                        shouldInvalidateAuthToken,
                    )
                when (authTokenResult) {
                    is Failure -> {
                        // With partial registration enabled and a non-empty id on the account, the
                        // failed Gaia account is still described to the server, without a token.
                        // The auth failure stays the result, so callers still see it as failed.
                        if (RegistrationFeature.enablePartialMluRegistration()) {
                            val obfuscatedGaiaId = gnpAccount.obfuscatedGaiaId
                            if (!obfuscatedGaiaId.isNullOrEmpty()) {
                                val userRegistrationWithPartialGaiaAuth =
                                    userRegistration.copy {
                                        userId =
                                            userId.copy {
                                                gaiaUserWithoutCredentials =
                                                    GaiaUserWithoutCredentials.getDefaultInstance()
                                                        .copy {
                                                            this.obfuscatedGaiaId = obfuscatedGaiaId
                                                            // A null exception message leaves
                                                            // debugInfoForLogging unset instead of writing an
                                                            // empty value.
                                                            authTokenResult.exception.message?.let {
                                                                debugInfoForLogging = it
                                                            }
                                                        }
                                            }
                                    }
                                return Pair(
                                    userRegistrationWithPartialGaiaAuth,
                                    authTokenResult,
                                )
                            } else {
                                return Pair(userRegistration, authTokenResult)
                            }
                        } else {
                            return Pair(userRegistration, authTokenResult)
                        }
                    }
                    is Success -> {
                        // The Success branch carries the token as its value, so getOrNull returns
                        // it; requireNotNull turns a broken contract into an
                        // IllegalArgumentException instead of sending a null token.
                        val authToken = authTokenResult.getOrNull()
                        // `authToken` should never be null as `getAuthTokenForAccount()` should
                        // always have a value when result is Success.
                        requireNotNull(authToken)
                        val userRegistrationWithAuth =
                            userRegistration.copy {
                                userId =
                                    userId.copy {
                                        gaiaUser =
                                            GaiaUserCredentials.getDefaultInstance()
                                                .copy { oauthToken = authToken }
                                    }
                            }
                        return Pair(userRegistrationWithAuth, Success(Unit))
                    }
                }
            }
            is DelegatedGaia -> {
                // The token is fetched for the real signed-in account named by actualAccountName,
                // while failures are still tagged with the delegated representation.
                val actualAccountName = gnpAccount.actualAccountName
                if (actualAccountName.isNullOrEmpty()) {
                    return Pair(
                        userRegistration,
                        GenericPermanentFailure(
                            IllegalStateException("No actual account name found for delegated Gaia account"),
                            49,
                        ),
                    )
                }
                val authTokenResult =
                    getAuthTokenForAccount(
                        actualAccountName,
                        accountRepresentation,
                        shouldInvalidateAuthToken,
                    )
                when (authTokenResult) {
                    is Failure -> return Pair(userRegistration, authTokenResult)
                    is Success -> {
                        val actualUserOauthToken = authTokenResult.getOrNull()
                        // `actualUserOauthToken` should never be null as `getAuthTokenForAccount()`
                        // should always have a value when result is Success.
                        requireNotNull(actualUserOauthToken)
                        val userRegistrationWithAuth =
                            userRegistration.copy {
                                userId =
                                    userId.copy {
                                        delegatedGaiaUser =
                                            DelegatedGaiaUserCredentials.getDefaultInstance()
                                                .copy {
                                                    this.actualUserOauthToken =
                                                        actualUserOauthToken
                                                    // The delegated id comes from the representation,
                                                    // not from the account that owns the token, so the
                                                    // server can tell the two apart.
                                                    delegatedObfuscatedGaiaId =
                                                        accountRepresentation.obfuscatedGaiaId
                                                }
                                    }
                            }
                        return Pair(userRegistrationWithAuth, Success(Unit))
                    }
                }
            }
            is Zwieback -> {
                // Zwieback without a cookie is transient (code 51), whereas the YouTube visitor
                // case below treats the same missing value as permanent (code 50).
                if (zwiebackCookie == null) {
                    return Pair(
                        userRegistration,
                        GenericTransientFailure(
                            IllegalArgumentException("Zwieback ID must not be null when registering Zwieback"),
                            51,
                        ),
                    )
                }
                val userRegistrationWithAuth =
                    userRegistration.copy {
                        userId =
                            userId.copy {
                                zwiebackUser =
                                    ZwiebackUserCredentials.getDefaultInstance()
                                        .copy { this.zwiebackCookie = zwiebackCookie }
                            }
                    }
                return Pair(userRegistrationWithAuth, Success(Unit))
            }
            is YouTubeVisitor -> {
                // The YouTube visitor cookie is taken from the zwiebackCookie parameter; no
                // separate visitor value is passed in.
                if (zwiebackCookie == null) {
                    return Pair(
                        userRegistration,
                        GenericPermanentFailure(
                            IllegalArgumentException("Visitor ID must not be null when registering YouTube Visitor account"),
                            50,
                        ),
                    )
                }
                val userRegistrationWithAuth =
                    userRegistration.copy {
                        userId =
                            userId.copy {
                                youtubeVisitorUser =
                                    YouTubeVisitorCredentials.getDefaultInstance()
                                        .copy { youtubeVisitorCookie = zwiebackCookie }
                            }
                    }
                return Pair(userRegistrationWithAuth, Success(Unit))
            }
            is Fitbit -> {
                // An absent optional provider returns a permanent failure right away, without
                // calling into any Fitbit code.
                val fitbitDataProvider =
                    if (fitbitAuthDataProvider.isPresent) {
                        fitbitAuthDataProvider.get()
                    } else {
                        return Pair(
                            userRegistration,
                            GenericPermanentFailure(
                                IllegalArgumentException("fitbitAuthDataProvider not found, can't get fitbit auth token."),
                                48,
                            ),
                        )
                    }

                // The provider's failure is returned as it is; only a success is turned into
                // FitbitCredentials on the registration.
                val fitbitAuthTokenResult = fitbitDataProvider.getFitbitAuthTokenResult()
                return when (fitbitAuthTokenResult) {
                    is Success -> {
                        val fitbitAuthToken = fitbitAuthTokenResult.value
                        val userRegistrationWithAuth =
                            userRegistration.copy {
                                userId =
                                    userId.copy {
                                        fitbitUser =
                                            FitbitCredentials.getDefaultInstance()
                                                .copy { this.oauthToken = fitbitAuthToken }
                                    }
                            }
                        Pair(userRegistrationWithAuth, Success(Unit))
                    }
                    is Failure -> Pair(userRegistration, fitbitAuthTokenResult)
                }
            }
            // The account representations are the five above; another fails as a sealed type's
            // `when` would.
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Pairs each registration with its GnpAccount by id and authenticates each one, returning the
     * rewritten request and a map from account representation to result. With partial registration
     * disabled, the first failure aborts the whole request. With it enabled, every account is
     * tried and the map records each outcome.
     */
    private suspend fun addAuthTokensToMultiLoginUpdateRequest(
        gnpAccounts: List<GnpAccount>,
        zwiebackCookie: String?,
        request: NotificationsMultiLoginUpdateRequest,
        shouldInvalidateAuthToken: Boolean,
    ): GnpResult<Pair<NotificationsMultiLoginUpdateRequest, Map<AccountRepresentation, GnpResult<Unit>>>> {

        // A size check alone does not prove the ids match; a count mismatch fails permanently
        // here, and a missing id is caught by single() below.
        if (request.registrationsList.size != gnpAccounts.size) {
            return GenericPermanentFailure(
                IllegalStateException("GNP accounts list must match registrations list in size and order"),
                52,
            )
        }

        val authedUserRegistrations = mutableListOf<UserRegistration>()
        val failureMap = mutableMapOf<AccountRepresentation, GnpResult<Unit>>()
        for (userRegistration in request.registrationsList) {
            // single() throws NoSuchElementException when no account has this id and
            // IllegalArgumentException when several do; neither becomes a GnpResult.
            val gnpAccount: GnpAccount =
                gnpAccounts.single {
                    it.id.toString() == userRegistration.userRegistrationId
                }
            val userRegAuthAndFailure = addAuthToUserRegistration(userRegistration, zwiebackCookie, gnpAccount, shouldInvalidateAuthToken)
            // Keyed by representation, so two accounts with equal representations keep only the
            // later result.
            failureMap[gnpAccount.accountRepresentation] = userRegAuthAndFailure.second
            if (userRegAuthAndFailure.second.isSuccess) {
                authedUserRegistrations.add(userRegAuthAndFailure.first)
            } else {
                // The feature flag is read again for each failing registration and once more when
                // the request is rebuilt below.
                if (RegistrationFeature.enablePartialMluRegistration()) {
                    val userId = userRegAuthAndFailure.first.userId ?: UserId.getDefaultInstance()
                    // A failed registration is still sent only when its userId has a credentials
                    // case set; otherwise it is dropped from the request, while its failure stays
                    // in the map.
                    if (userId.credentialsCase != `UserId$CredentialsCase`.CREDENTIALS_NOT_SET) {
                        authedUserRegistrations.add(userRegAuthAndFailure.first)
                    }
                } else {
                    // Without partial registration nothing is sent: the first failing account's
                    // result is returned and later accounts are not attempted.
                    return userRegAuthAndFailure.second as Failure
                }
            }
        }
        // Example with three registrations where the second fails: in partial mode the list holds
        // two or three entries, depending on whether the second kept credentials, and replaces the
        // original list outright. Otherwise the failure has already returned, so all three
        // succeeded and are copied over index by index.
        val requestWithAuthTokens =
            if (RegistrationFeature.enablePartialMluRegistration()) {
                request.copy {
                    registrations.clear()
                    registrations.addAll(authedUserRegistrations)
                }
            } else {
                request.copy {
                    for (i in authedUserRegistrations.indices) {
                        registrations[i] = authedUserRegistrations[i]
                    }
                }
            }
        return Success(Pair(requestWithAuthTokens, failureMap))
    }

    /**
     * Sends one request and classifies the outcome. A successful response is parsed with the
     * parser of responseDefault. A 409 whose status details name the token-reset reason becomes
     * HttpTokenResetFailure. Otherwise a non-retryable error is permanent, a retryable 401 is
     * HttpAuthFailure, and any other retryable error is transient.
     */
    suspend fun executeRequest(
        representation: AccountRepresentation?,
        zwiebackCookie: String?,
        url: URL,
        requestBody: MessageLite,
        responseDefault: MessageLite,
        shouldInvalidateAuthToken: Boolean,
    ): GnpResult<MessageLite> {
        val gnpHttpRequestResult =
            createHttpRequest(
                representation,
                zwiebackCookie,
                url,
                requestBody,
                shouldInvalidateAuthToken,
            )
        return when (gnpHttpRequestResult) {
            is Failure -> return gnpHttpRequestResult
            is Success -> {
                val gnpHttpRequest = gnpHttpRequestResult.value
                // await suspends the coroutine until the Guava future completes; a failed future
                // surfaces here as a thrown exception, not as a GnpResult.
                val httpResponse = gnpHttpClient.executeAsync(gnpHttpRequest).await()

                // A body that does not parse as the expected proto is a permanent failure, since
                // retrying would return the same bytes.
                if (!httpResponse.hasError()) {
                    try {
                        return Success(
                            responseDefault.getParserForType().parseFrom(httpResponse.body()) as MessageLite,
                        )
                    } catch (e: InvalidProtocolBufferException) {
                        return GenericPermanentFailure(
                            GnpApiException(e),
                            57,
                        )
                    }
                }
                val responseBody = httpResponse.body()
                // The 409 handling only inspects the body; if no token-reset reason is found, the
                // response falls through to the generic classification below.
                if (httpResponse.statusCode() == HTTP_STATUS_CONFLICT && responseBody != null) {
                    // A body that is not a Status proto becomes null, so the code logs a warning
                    // instead of failing.
                    val status =
                        try {
                            GeneratedMessageLite.parseFrom(Status.getDefaultInstance(), responseBody)
                        } catch (e: InvalidProtocolBufferException) {
                            null
                        }
                    if (status == null) {
                        logger.atWarning().log("Got a conflict result whose body is not a status proto.")
                    } else if (status.detailsList.isEmpty()) {
                        logger.atWarning().log("Got a conflict result with a status proto, but details are empty.")
                    } else {
                        // `status.getDetails(0)` would never be null as bounds are
                        // already checked above.
                        val details = status.getDetails(0)!!
                        // Only the first status detail is checked, and its value bytes are parsed
                        // as ErrorInfo; any parse error leaves error null.
                        var error: ErrorInfo? = null
                        try {
                            error = GeneratedMessageLite.parseFrom(ErrorInfo.getDefaultInstance(), details.value)
                        } catch (unused: Exception) {
                        }
                        // Both domain and reason must match the companion constants; any other
                        // ErrorInfo is handled as an ordinary error.
                        if (error != null &&
                            error.domain == ERROR_INFO_DOMAIN &&
                            error.reason == ERROR_INFO_REASON
                        ) {
                            // requireNotNull throws IllegalArgumentException if the response
                            // reports a 409 but carries no error object.
                            return HttpTokenResetFailure(requireNotNull(httpResponse.error))
                        }
                    }
                }

                // Retryability is checked before the status code, so a 401 that is not retryable
                // is returned as a permanent failure and never triggers the auth retry.
                if (!httpResponse.hasRetryableError()) {
                    return GenericHttpPermanentFailure(httpResponse.error ?: GnpApiException())
                }
                // Only a retryable 401 becomes HttpAuthFailure, the single result that
                // executeRequestWithAuthRetry reacts to.
                if (httpResponse.statusCode() == HTTP_STATUS_UNAUTHORIZED) {
                    return HttpAuthFailure(requireNotNull(httpResponse.error))
                }
                // A missing error object is replaced by a bare GnpApiException, so the failure
                // always carries an exception.
                return GenericHttpTransientFailure(httpResponse.error ?: GnpApiException())
            }
        }
    }

    /**
     * Sends at most two requests: the first uses the cached token, and only an HttpAuthFailure
     * leads to a second send with a forced refresh. The second result is returned whatever it is,
     * so a second 401 is not retried again.
     */
    suspend fun executeRequestWithAuthRetry(
        representation: AccountRepresentation,
        zwiebackCookie: String,
        url: URL,
        requestBody: MessageLite,
        responseDefault: MessageLite,
    ): GnpResult<MessageLite> {
        val response: GnpResult<MessageLite> =
            executeRequest(
                representation,
                zwiebackCookie,
                url,
                requestBody,
                responseDefault,
                false,
            )
        // Any result other than HttpAuthFailure, including a token-reset failure or a header
        // failure, is returned without a retry.
        return when (response) {
            is HttpAuthFailure -> {
                executeRequest(
                    representation,
                    zwiebackCookie,
                    url,
                    requestBody,
                    responseDefault,
                    /* shouldInvalidateAuthToken= */
                    true,
                )
            }
            else -> response
        }
    }

    /**
     * Fetches an OAuth token for [accountName], force-refreshing it when
     * [shouldInvalidateAuthToken] is set.
     *
     * The method returns
     * - Success result with the auth token if one was retrieved successfully.
     * - AuthTransientFailure if a transient auth error occurred.
     * - AuthPermanentFailure if a permanent or recoverable auth error occurred.
     */
    suspend fun getAuthTokenForAccount(
        accountName: String,
        accountRepresentation: AccountRepresentation,
        shouldInvalidateAuthToken: Boolean,
    ): GnpResult<String> {
        // A forced refresh calls forceRefreshToken with the account name only; the cached path
        // passes the notifications scope explicitly.
        val result =
            if (shouldInvalidateAuthToken) {
                authUtil.forceRefreshToken(accountName)
            } else {
                authUtil.getAuthToken(accountName, NOTIFICATIONS_OAUTH_TOKEN_SCOPE)
            }
        // The auth manager's failure types are mapped to this client's failure types, tagged with
        // accountRepresentation so callers can tell which account failed. A recoverable failure is
        // treated as permanent here, and Success passes through the else branch unchanged.
        return when (result) {
            is AuthTokenTransientFailure ->
                AuthTransientFailure(
                    result.exception,
                    accountRepresentation,
                    result.failureType,
                )
            is AuthTokenPermanentFailure ->
                AuthPermanentFailure(
                    result.exception,
                    accountRepresentation,
                    result.failureType,
                )
            is AuthTokenRecoverableFailure ->
                AuthPermanentFailure(
                    result.exception,
                    accountRepresentation,
                    result.failureType,
                )
            else -> result
        }
    }

    /**
     * Always starts without invalidating tokens and does not retry on auth failure; per-account
     * auth errors come back in the result's map instead.
     */
    suspend override fun multiLoginUpdate(
        gnpAccounts: List<GnpAccount>,
        zwiebackCookie: String?,
        request: NotificationsMultiLoginUpdateRequest,
    ): GnpResult<MultiLoginUpdateRequestAndResponse> {
        // withContext moves the token fetches and the blocking work onto gnpBlockingContext and
        // returns the block's result to the caller.
        return withContext(gnpBlockingContext) {
            executeMultiLoginUpdate(
                gnpAccounts,
                zwiebackCookie,
                request,
                false,
            )
        }
    }

    /**
     * Unlike multiLoginUpdate, this path authenticates through headers and gets one auth retry
     * with a refreshed token.
     */
    suspend override fun updateAndFetchThreads(
        representation: AccountRepresentation,
        zwiebackCookie: String,
        request: NotificationsUpdateAndFetchThreadsRequest,
    ): GnpResult<NotificationsUpdateAndFetchThreadsResponse> {
        // URL throws MalformedURLException if gnpServerUrl plus the path is not a valid URL; the
        // exception propagates rather than becoming a failure.
        return withContext(gnpBlockingContext) {
            val response =
                executeRequestWithAuthRetry(
                    representation,
                    zwiebackCookie,
                    URL("$gnpServerUrl/v1/updateandfetchthreads"),
                    request,
                    NotificationsUpdateAndFetchThreadsResponse.getDefaultInstance(),
                )
            // The downcast is safe because the parser used came from a
            // NotificationsUpdateAndFetchThreadsResponse default instance.
            when (response) {
                is Success -> Success(response.value as NotificationsUpdateAndFetchThreadsResponse)
                is Failure -> response
            }
        }
    }

    /**
     * Plain concatenation, so the path must start with "/" and the base should not end with one; a
     * base of X gives X/v1/multiloginupdate.
     */
    private fun urlUsingGnpConfig(path: String): URL {
        return URL("$gnpServerUrl$path")
    }

    companion object {
        /**
         * Shared by all instances; only executeRequest logs, when a 409 body cannot be checked for
         * the token-reset reason.
         */
        private val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
        private val API_KEY_HEADER_KEY: GnpHttpHeaderKey = GnpHttpHeaderKey.of("X-Goog-Api-Key")
        private val VISITOR_ID_HEADER_KEY: GnpHttpHeaderKey = GnpHttpHeaderKey.of("X-Goog-Visitor-Id")
        private val FITBIT_AUTH_TOKEN_HEADER_KEY: GnpHttpHeaderKey = GnpHttpHeaderKey.of("X-Goog-Fitbit-Oauth-Token")
        private val ANDROID_CERT_HEADER_KEY: GnpHttpHeaderKey = GnpHttpHeaderKey.of("X-Android-Cert")
        private val ANDROID_PACKAGE_HEADER_KEY: GnpHttpHeaderKey = GnpHttpHeaderKey.of("X-Android-Package")
        private val AUTH_TOKEN_HEADER_KEY: GnpHttpHeaderKey = GnpHttpHeaderKey.of("Authorization")
        private val COOKIE_HEADER_KEY: GnpHttpHeaderKey = GnpHttpHeaderKey.of("Cookie")

        /**
         * Passed to getAuthToken only; the forced-refresh path does not pass a scope.
         */
        const val NOTIFICATIONS_OAUTH_TOKEN_SCOPE: String = "oauth2:https://www.googleapis.com/auth/notifications"
        /**
         * Together with ERROR_INFO_REASON, this is matched against the first ErrorInfo detail of a
         * 409 response to detect a token reset.
         */
        val ERROR_INFO_DOMAIN: String = "notifications-pa.googleapis.com"
        val ERROR_INFO_REASON: String = "TOKEN_ALREADY_IN_USE"

        /**
         * 409 triggers the token-reset check, and 401 marks a retryable error as an auth failure.
         */
        private const val HTTP_STATUS_CONFLICT = 409
        private const val HTTP_STATUS_UNAUTHORIZED = 401
    }
}
