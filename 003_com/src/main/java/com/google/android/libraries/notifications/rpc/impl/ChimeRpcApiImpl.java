/*
 * Maps each notifications RPC onto one HTTP path and hands it to the shared HttpRpcExecutor
 * together with the request and the default instance of the expected response type. The four async
 * methods take a Kotlin Continuation and return whatever execute returns, which is how Kotlin
 * suspend functions look from Java, so callers suspend until the executor resumes them. Only
 * updateThreadStateByTokenAsync runs without an account. storeTarget and removeTarget are
 * synchronous and defer entirely to the interface's default methods.
 */
package com.google.android.libraries.notifications.rpc.impl;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.rpc.ChimeRpcApi;
import com.google.android.libraries.notifications.rpc.ChimeRpcResponse;
import com.google.notifications.frontend.data.NotificationsBatchUpdateThreadStateRequest;
import com.google.notifications.frontend.data.NotificationsBatchUpdateThreadStateResponse;
import com.google.notifications.frontend.data.NotificationsFetchLatestThreadsRequest;
import com.google.notifications.frontend.data.NotificationsFetchLatestThreadsResponse;
import com.google.notifications.frontend.data.NotificationsRemoveTargetRequest;
import com.google.notifications.frontend.data.NotificationsSetUserPreferenceRequest;
import com.google.notifications.frontend.data.NotificationsSetUserPreferenceResponse;
import com.google.notifications.frontend.data.NotificationsStoreTargetRequest;
import com.google.notifications.frontend.data.NotificationsUpdateThreadStateByTokenRequest;
import com.google.notifications.frontend.data.NotificationsUpdateThreadStateByTokenResponse;

import kotlin.coroutines.Continuation;

public final class ChimeRpcApiImpl implements ChimeRpcApi {
    /**
     * Only three of the four paths are named constants; the batch update path is a literal inside
     * batchUpdateThreadStateAsync, so a path change must look in both places.
     */
    private static final String FETCH_LATEST_THREADS_PATH = "/v1/fetchlatestthreads";
    private static final String SET_USER_PREFERENCE_PATH = "/v1/setuserpreference";
    private static final String UPDATE_THREAD_STATE_BY_TOKEN_PATH = "/v1/updatethreadstatebytoken";
    /**
     * Set once in the constructor and shared by every call, so all RPCs from one instance go
     * through the same executor.
     */
    public final HttpRpcExecutor httpRpcExecutor;

    public ChimeRpcApiImpl(HttpRpcExecutor httpRpcExecutor) {
        this.httpRpcExecutor = httpRpcExecutor;
    }

    @Override
    public final Object fetchLatestThreadsAsync(GnpAccount account, NotificationsFetchLatestThreadsRequest request, Continuation cont) {
        NotificationsFetchLatestThreadsResponse defaultInstanceForType = NotificationsFetchLatestThreadsResponse.DEFAULT_INSTANCE;
        // getClass() serves only as a null check, throwing NullPointerException before any request
        // is sent if the default instance were null.
        defaultInstanceForType.getClass();
        return this.httpRpcExecutor.execute(FETCH_LATEST_THREADS_PATH, account, request, defaultInstanceForType, cont);
    }

    @Override
    public final Object updateThreadStateByTokenAsync(NotificationsUpdateThreadStateByTokenRequest request, Continuation cont) {
        NotificationsUpdateThreadStateByTokenResponse defaultInstanceForType = NotificationsUpdateThreadStateByTokenResponse.DEFAULT_INSTANCE;
        defaultInstanceForType.getClass();
        // This is the only call that passes a null account; the method takes no account parameter,
        // so execute is reached with no account for this path.
        return this.httpRpcExecutor.execute(UPDATE_THREAD_STATE_BY_TOKEN_PATH, null, request, defaultInstanceForType, cont);
    }

    @Override
    public final Object batchUpdateThreadStateAsync(GnpAccount account, NotificationsBatchUpdateThreadStateRequest request, Continuation cont) {
        NotificationsBatchUpdateThreadStateResponse defaultInstanceForType = NotificationsBatchUpdateThreadStateResponse.DEFAULT_INSTANCE;
        defaultInstanceForType.getClass();
        return this.httpRpcExecutor.execute("/v1/batchupdatethreadstate", account, request, defaultInstanceForType, cont);
    }

    @Override
    public final Object setUserPreferenceAsync(GnpAccount account, NotificationsSetUserPreferenceRequest request, Continuation cont) {
        NotificationsSetUserPreferenceResponse defaultInstanceForType = NotificationsSetUserPreferenceResponse.DEFAULT_INSTANCE;
        defaultInstanceForType.getClass();
        return this.httpRpcExecutor.execute(SET_USER_PREFERENCE_PATH, account, request, defaultInstanceForType, cont);
    }

    @Override
    public final ChimeRpcResponse storeTarget(GnpAccount gnpAccount, NotificationsStoreTargetRequest notificationsStoreTargetRequest) {
        // ChimeRpcApi.super invokes the interface's default method, so this override adds no
        // behavior and returns whatever that default produces.
        return ChimeRpcApi.super.storeTarget(gnpAccount, notificationsStoreTargetRequest);
    }

    @Override
    public final ChimeRpcResponse removeTarget(GnpAccount gnpAccount, NotificationsRemoveTargetRequest notificationsRemoveTargetRequest) {
        return ChimeRpcApi.super.removeTarget(gnpAccount, notificationsRemoveTargetRequest);
    }
}
