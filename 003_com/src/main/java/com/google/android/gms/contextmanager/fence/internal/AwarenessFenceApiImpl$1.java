/*
 * Submits a batch of fence updates to the context manager service as a call that reports back a
 * status. doExecute runs against the connected client and creates the client's listener map if it
 * does not exist yet. It then builds one Parcel holding the interface token, a binder for the
 * pending result, the client's package, account and module strings, and the request itself, and
 * sends it to the service as one transaction.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Looper;
import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.contextmanager.utils.ListenerWrapperMap;
import com.google.android.gms.awareness.fence.AwarenessFenceListener;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.contextmanager.internal.ContextManagerApiMethodImpl$StatusMethod;
import com.google.android.gms.contextmanager.internal.ContextManagerClientImpl;
import com.google.android.gms.contextmanager.internal.ContextManagerClientInfo;
import com.google.android.gms.contextmanager.internal.ContextManagerPendingResult;
import com.google.android.gms.contextmanager.internal.IContextManagerService$Stub$Proxy;

import java.util.ArrayList;

public final class AwarenessFenceApiImpl$1 extends ContextManagerApiMethodImpl$StatusMethod {
    /**
     * Request carried into doExecute, where it is written whole into the outgoing Parcel.
     */
    final FenceUpdateRequestImpl fenceUpdateRequest;

    public AwarenessFenceApiImpl$1(GoogleApiClient googleApiClient, FenceUpdateRequestImpl fenceUpdateRequestImpl) {
        super(googleApiClient);
        this.fenceUpdateRequest = fenceUpdateRequestImpl;
    }

    @Override
    protected final void doExecute(Api$AnyClient anyClient) {
        // The cast throws ClassCastException if the supplied client is not a
        // ContextManagerClientImpl.
        ContextManagerClientImpl contextManagerClientImpl = (ContextManagerClientImpl) anyClient;
        FenceUpdateRequestImpl fenceUpdateRequestImpl = this.fenceUpdateRequest;
        contextManagerClientImpl.checkConnected();
        // The map is created lazily on the first call for a client and reused by every later call
        // on that client.
        if (contextManagerClientImpl.contextFenceListenerMap == null) {
            Looper looper = contextManagerClientImpl.looper;
            contextManagerClientImpl.contextFenceListenerMap = new ListenerWrapperMap();
        }
        ListenerWrapperMap listenerWrapperMap = contextManagerClientImpl.contextFenceListenerMap;
        ArrayList<UpdateFenceOperation> list = fenceUpdateRequestImpl.operations;
        int size = list.size();
        int i = 0;
        while (i < size) {
            UpdateFenceOperation updateFenceOperation = list.get(i);
            if (updateFenceOperation.listener$ar$class_merging$6b5bb3d2_0 == null) {
                AwarenessFenceListener awarenessFenceListener = updateFenceOperation.listenerInterface;
            }
            i++;
        }
        IContextManagerService$Stub$Proxy service = contextManagerClientImpl.getService();
        // Wraps this call as a binder the service can call back with the result status.
        ContextManagerPendingResult contextManagerPendingResult = new ContextManagerPendingResult(this);
        ContextManagerClientInfo contextManagerClientInfo = contextManagerClientImpl.clientInfo;
        String packageName = contextManagerClientInfo.packageName;
        String accountName = contextManagerClientInfo.accountName;
        String moduleId = contextManagerClientInfo.moduleId;
        // Values are written in a fixed order: result binder, package name, account name, module
        // id, then the request. A Parcel is read by position, so reordering or inserting writes
        // breaks the call.
        Parcel parcelObtainAndWriteInterfaceToken = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcelObtainAndWriteInterfaceToken, contextManagerPendingResult);
        parcelObtainAndWriteInterfaceToken.writeString(packageName);
        parcelObtainAndWriteInterfaceToken.writeString(accountName);
        parcelObtainAndWriteInterfaceToken.writeString(moduleId);
        Codecs.writeParcelable(parcelObtainAndWriteInterfaceToken, fenceUpdateRequestImpl);
        // Nothing is read back here; the outcome reaches the caller through the pending result
        // written above.
        service.transactAndReadExceptionReturnVoid(13, parcelObtainAndWriteInterfaceToken);
    }
}
