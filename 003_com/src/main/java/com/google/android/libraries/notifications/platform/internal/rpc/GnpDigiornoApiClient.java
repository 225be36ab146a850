/*
 * Declares one asynchronous call that sends a FrontendSyncDataRequest for an account name and
 * zwieback value.
 */
package com.google.android.libraries.notifications.platform.internal.rpc;

import com.google.common.util.concurrent.ListenableFuture;

import google.internal.gnpfesdk.proto.v1.FrontendDataResponse;
import google.internal.gnpfesdk.proto.v1.FrontendSyncDataRequest;

/** Sends the frontend's sync data requests. */
public interface GnpDigiornoApiClient {
  /**
   * Returns at once. The FrontendDataResponse, or the call's failure, arrives through the future.
   */
  ListenableFuture<FrontendDataResponse> syncDataAsync(String accountName, String zwieback, FrontendSyncDataRequest syncData);
}
