/*
 * Remote call that registers a listener binder with the service for the calling app's package. It
 * sends a result callback, the package name, the listener and API metadata in one Binder
 * transaction.
 */
package com.google.android.gms.inappreach.internal;

import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.libs.compliancemonitoring.utils.BinderUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Instance of {@link RemoteCall} that registers for updates from inapp reach service. */
public final class RegisterAccountMessagesRemoteCall implements RemoteCall {
    public final InternalInAppReachClient client;
    /**
     * Binder-backed listener passed to the service; RegisterAccountMessagesFunction builds it from
     * the listener holder.
     */
    public final IOnAccountMessagesListener listener;

    public RegisterAccountMessagesRemoteCall(
            InternalInAppReachClient client, IOnAccountMessagesListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void accept(Object clientObject, Object resultObject) {
        InAppReachClientImpl client = (InAppReachClientImpl) clientObject;
        AccountMessagesApis$ClientOnAccountMessagesListener listener = AccountMessagesApis.clientAccountMessagesListener;
        AccountMessagesApis$3 callback =
                new AccountMessagesApis$3((TaskCompletionSource) resultObject);
        IInAppReachService$Stub$Proxy service = (IInAppReachService$Stub$Proxy) client.getService();
        // The package name comes from the stored InternalInAppReachClient's application context,
        // not from the connected client passed to accept.
        String packageName = this.client.getApplicationContext().getPackageName();
        client.getContext();
        ApiMetadata apiMetadata = BinderUtils.getApiMetadata$ar$ds();
        Parcel obtainAndWriteInterfaceToken = service.obtainAndWriteInterfaceToken();
        // Parcel order is callback, package name, listener binder, then metadata. It must match
        // the order in which the service reads, and unlike the fetch call it sends the package
        // name and listener instead of request bytes.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, callback);
        obtainAndWriteInterfaceToken.writeString(packageName);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, this.listener);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, apiMetadata);
        service.transactAndReadExceptionReturnVoid(7, obtainAndWriteInterfaceToken);
    }
}
