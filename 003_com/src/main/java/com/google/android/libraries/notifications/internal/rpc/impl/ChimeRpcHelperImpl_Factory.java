/*
 * Dagger factory that holds thirteen providers and builds ChimeRpcHelperImpl from them: request
 * builders for each server call, the RPC API, a clearcut logger and a fetch encryption handler
 * provider. The constructor only stores the providers, and all resolution happens in get(). The
 * count-threads and update-all-thread-states providers are resolved there but their results are
 * dropped. The encryption handler provider is handed over unresolved, so the helper decides when
 * to call it.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.rpc.ChimeRpcApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps no built helper between calls, so every get() call constructs a new ChimeRpcHelperImpl.
 */
public final class ChimeRpcHelperImpl_Factory implements Factory<ChimeRpcHelperImpl> {
  private final Provider<BatchUpdateThreadStateRequestBuilder> batchUpdateThreadStateRequestBuilderProvider;

  private final Provider<ChimeRpcApi> chimeRpcApiProvider;

  private final Provider<FetchLatestThreadsRequestBuilder> fetchLatestThreadsRequestBuilderProvider;

  private final Provider<FetchThreadsByIdRequestBuilder> fetchThreadsByIdRequestBuilderProvider;

  private final Provider<FetchUpdatedThreadsRequestBuilder> fetchUpdatedThreadsRequestBuilderProvider;

  private final Provider<FetchUserPreferencesRequestBuilder> fetchUserPreferencesRequestBuilderProvider;

  private final Provider<RemoveTargetRequestBuilder> removeTargetRequestBuilderProvider;

  private final Provider<SetUserPreferenceRequestBuilder> setUserPreferenceRequestBuilderProvider;

  private final Provider<StoreTargetRequestBuilder> storeTargetRequestBuilderProvider;

  private final Provider<CountThreadsRequestBuilder> countThreadsRequestBuilderProvider;

  private final Provider<UpdateAllThreadStatesRequestBuilder> updateAllThreadStatesRequestBuilderProvider;

  private final Provider<ChimeClearcutLogger> chimeClearcutLoggerProvider;

  /**
   * Raw Provider with no type argument; get() passes it to the helper as is rather than calling
   * it, so what it provides is never resolved in this factory.
   */
  private final Provider fetchEncryptionHandlerProvider;

  /**
   * Stores each provider without calling it, so constructing the factory creates no dependencies;
   * nothing is resolved until get().
   */
  public ChimeRpcHelperImpl_Factory(Provider<BatchUpdateThreadStateRequestBuilder> batchUpdateThreadStateRequestBuilderProvider, Provider<ChimeRpcApi> chimeRpcApiProvider, Provider<FetchLatestThreadsRequestBuilder> fetchLatestThreadsRequestBuilderProvider, Provider<FetchThreadsByIdRequestBuilder> fetchThreadsByIdRequestBuilderProvider, Provider<FetchUpdatedThreadsRequestBuilder> fetchUpdatedThreadsRequestBuilderProvider, Provider<FetchUserPreferencesRequestBuilder> fetchUserPreferencesRequestBuilderProvider, Provider<RemoveTargetRequestBuilder> removeTargetRequestBuilderProvider, Provider<SetUserPreferenceRequestBuilder> setUserPreferenceRequestBuilderProvider, Provider<StoreTargetRequestBuilder> storeTargetRequestBuilderProvider, Provider<CountThreadsRequestBuilder> countThreadsRequestBuilderProvider, Provider<UpdateAllThreadStatesRequestBuilder> updateAllThreadStatesRequestBuilderProvider, Provider<ChimeClearcutLogger> chimeClearcutLoggerProvider, Provider fetchEncryptionHandlerProvider) {
    this.batchUpdateThreadStateRequestBuilderProvider = batchUpdateThreadStateRequestBuilderProvider;
    this.chimeRpcApiProvider = chimeRpcApiProvider;
    this.fetchLatestThreadsRequestBuilderProvider = fetchLatestThreadsRequestBuilderProvider;
    this.fetchThreadsByIdRequestBuilderProvider = fetchThreadsByIdRequestBuilderProvider;
    this.fetchUpdatedThreadsRequestBuilderProvider = fetchUpdatedThreadsRequestBuilderProvider;
    this.fetchUserPreferencesRequestBuilderProvider = fetchUserPreferencesRequestBuilderProvider;
    this.removeTargetRequestBuilderProvider = removeTargetRequestBuilderProvider;
    this.setUserPreferenceRequestBuilderProvider = setUserPreferenceRequestBuilderProvider;
    this.storeTargetRequestBuilderProvider = storeTargetRequestBuilderProvider;
    this.countThreadsRequestBuilderProvider = countThreadsRequestBuilderProvider;
    this.updateAllThreadStatesRequestBuilderProvider = updateAllThreadStatesRequestBuilderProvider;
    this.chimeClearcutLoggerProvider = chimeClearcutLoggerProvider;
    this.fetchEncryptionHandlerProvider = fetchEncryptionHandlerProvider;
  }

  @Override
  public ChimeRpcHelperImpl get() {
    // Each get() asks every provider again; whether that yields fresh or shared instances depends
    // on how each binding is scoped, not on this factory.
    BatchUpdateThreadStateRequestBuilder batchUpdateThreadStateRequestBuilder = batchUpdateThreadStateRequestBuilderProvider.get();
    ChimeRpcApi chimeRpcApi = chimeRpcApiProvider.get();
    FetchLatestThreadsRequestBuilder fetchLatestThreadsRequestBuilder = fetchLatestThreadsRequestBuilderProvider.get();
    FetchThreadsByIdRequestBuilder fetchThreadsByIdRequestBuilder = fetchThreadsByIdRequestBuilderProvider.get();
    FetchUpdatedThreadsRequestBuilder fetchUpdatedThreadsRequestBuilder = fetchUpdatedThreadsRequestBuilderProvider.get();
    FetchUserPreferencesRequestBuilder fetchUserPreferencesRequestBuilder = fetchUserPreferencesRequestBuilderProvider.get();
    RemoveTargetRequestBuilder removeTargetRequestBuilder = removeTargetRequestBuilderProvider.get();
    SetUserPreferenceRequestBuilder setUserPreferenceRequestBuilder = setUserPreferenceRequestBuilderProvider.get();
    StoreTargetRequestBuilder storeTargetRequestBuilder = storeTargetRequestBuilderProvider.get();
    // Instantiated but not passed on to the helper.
    countThreadsRequestBuilderProvider.get();
    // The provider still produces an instance here, which is dropped just like the count-threads
    // one on the line above.
    updateAllThreadStatesRequestBuilderProvider.get();
    ChimeClearcutLogger chimeClearcutLogger = chimeClearcutLoggerProvider.get();
    // The helper takes eleven arguments: the nine resolved builders and API in order, then the
    // clearcut logger, then the unresolved encryption handler provider. The two dropped builders
    // have no parameter here.
    return new ChimeRpcHelperImpl(batchUpdateThreadStateRequestBuilder, chimeRpcApi, fetchLatestThreadsRequestBuilder, fetchThreadsByIdRequestBuilder, fetchUpdatedThreadsRequestBuilder, fetchUserPreferencesRequestBuilder, removeTargetRequestBuilder, setUserPreferenceRequestBuilder, storeTargetRequestBuilder, chimeClearcutLogger, fetchEncryptionHandlerProvider);
  }
}
