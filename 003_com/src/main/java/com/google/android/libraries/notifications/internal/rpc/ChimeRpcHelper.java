package com.google.android.libraries.notifications.internal.rpc;

import com.google.android.libraries.notifications.api.preferences.SetPreferencesRequest;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.proto.SdkBatchedUpdate;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.RegistrationReason;
import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Provides methods to conveniently interact with Chime Server. {@link ChimeRpc} is a wrapper class
 * to carry request and response in an RPC call.
 */
public interface ChimeRpcHelper {

  /** Fetches the latest threads for given account. */
  Object fetchLatestThreads(
      GnpAccount gnpAccount,
      long fromId,
      FetchReason fetchReason,
      RpcMetadata rpcMetaData,
      Continuation $completion);

  /** Fetches the threads updated since the sync version for given account. */
  Object fetchUpdatedThreads(
      GnpAccount gnpAccount,
      long minVersion,
      List<?> knownThreads,
      FetchReason fetchReason,
      RpcMetadata rpcMetaData,
      Continuation $completion);

  /** Sets user preferences for a given account. */
  Object setUserPreference(
      GnpAccount gnpAccount,
      SetPreferencesRequest setPreferencesRequest,
      boolean lastDndStateDndEnabled,
      RpcMetadata rpcMetaData,
      Continuation $completion);

  /** Stores target for an account. */
  ChimeRpc storeTarget(
      GnpAccount gnpAccount, RegistrationReason registrationReason, RpcMetadata rpcMetaData);

  /**
   * Removes target for an account.
   */
  ChimeRpc removeTarget(GnpAccount gnpAccount, RpcMetadata rpcMetaData);

  /**
   * Update thread states for account.
   */
  Object batchUpdateThreadState(
      GnpAccount gnpAccount,
      List<SdkBatchedUpdate> batchedUpdates,
      RpcMetadata rpcMetaData,
      Continuation $completion);

  /**
   * Update thread states for recipient.
   */
  Object updateThreadStateByToken(
      String recipientToken,
      ThreadStateUpdate threadState,
      Continuation $completion);

}
