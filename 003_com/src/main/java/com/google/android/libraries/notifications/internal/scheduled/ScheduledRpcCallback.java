package com.google.android.libraries.notifications.internal.scheduled;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.protobuf.MessageLite;

/**
 * What is done with the answer of a scheduled Chime RPC once its job ran. The app component binds
 * one per RPC, keyed by the callback's simple name; the RPC's handler calls the one of its key.
 */
public interface ScheduledRpcCallback {
  /** The server took the request and gave the response. */
  void onSuccess(GnpAccount account, MessageLite request, MessageLite response);

  /** The call failed with the error; a retryable failure runs the job again later. */
  void onFailure(GnpAccount account, MessageLite request, Throwable error);
}
