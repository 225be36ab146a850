/*
 * Remote call that removes the calling package's account messages registration on the service. The
 * registration is named only by package name, so no listener binder is sent.
 */
package com.google.android.gms.inappreach.internal;

import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.libs.compliancemonitoring.utils.BinderUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Implementation of {@link RemoteCall} that unregisters the package's account messages listener
 * from the remote service.
 */
public final class UnregisterAccountMessagesRemoteCall implements RemoteCall {
    public final InternalInAppReachClient client;

    public UnregisterAccountMessagesRemoteCall(InternalInAppReachClient client) {
        this.client = client;
    }

    @Override
    public final void accept(Object clientObject, Object resultObject) {
        InAppReachClientImpl client = (InAppReachClientImpl) clientObject;
        AccountMessagesApis$ClientOnAccountMessagesListener listener = AccountMessagesApis.clientAccountMessagesListener;
        // The task's completion source is wrapped in a different callback type from the one the
        // register and fetch calls use.
        AccountMessagesApis$2 callback =
                new AccountMessagesApis$2((TaskCompletionSource) resultObject);
        IInAppReachService$Stub$Proxy service = (IInAppReachService$Stub$Proxy) client.getService();
        // This uses the same expression as the register call, so both calls name the same package.
        String packageName = this.client.getApplicationContext().getPackageName();
        client.getContext();
        ApiMetadata apiMetadata = BinderUtils.getApiMetadata$ar$ds();
        Parcel obtainAndWriteInterfaceToken = service.obtainAndWriteInterfaceToken();
        // The parcel carries callback, package name, then metadata, in this order, which the
        // receiving side relies on.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, callback);
        obtainAndWriteInterfaceToken.writeString(packageName);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, apiMetadata);
        service.transactAndReadExceptionReturnVoid(8, obtainAndWriteInterfaceToken);
    }
}
