/*
 * Runs one sync call on the connected client. It wraps the caller's task in a SyncCallback, then
 * sends the request, caller info and API metadata to the remote service as transaction 1. The task
 * completes later, when the service calls back.
 */
package com.google.android.gms.mdisync.internal;

import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.libs.compliancemonitoring.utils.BinderUtils;
import com.google.android.gms.mdisync.CallerInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InternalMdiSyncClient$$ExternalSyntheticLambda0 implements RemoteCall {
    public final SyncRequest request;
    public final CallerInfo callerInfo;

    public InternalMdiSyncClient$$ExternalSyntheticLambda0(SyncRequest req, CallerInfo info) {
        this.request = req;
        this.callerInfo = info;
    }

    @Override
    public final void accept(Object clientObject, Object completer) {
        MdiSyncClientImpl client = (MdiSyncClientImpl) clientObject;
        int noOp = InternalMdiSyncClient.InternalMdiSyncClient$ar$NoOp;
        SyncCallback callback = new SyncCallback((TaskCompletionSource) completer);
        IMdiSyncService$Stub$Proxy iService = (IMdiSyncService$Stub$Proxy) client.getService();
        client.getContext();
        ApiMetadata apiMetadata = BinderUtils.getApiMetadata$ar$ds();
        Parcel obtainAndWriteInterfaceToken = iService.obtainAndWriteInterfaceToken();
        // The write order (callback binder, request, caller info, metadata) is the layout the
        // service reads back, so changing the order breaks the call.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, callback);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, request);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, callerInfo);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, apiMetadata);
        iService.transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken);
    }
}
