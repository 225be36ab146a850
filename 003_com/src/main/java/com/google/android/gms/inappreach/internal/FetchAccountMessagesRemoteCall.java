/*
 * Remote call that asks the service to fetch account messages. It serializes the trigger context
 * and sends it with a result callback and API metadata in one Binder transaction.
 */
package com.google.android.gms.inappreach.internal;

import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.inappreach.TriggerFetchRequestContext;
import com.google.android.gms.libs.compliancemonitoring.utils.BinderUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

/** {@link RemoteCall} implementation for fetching account messages. */
public final class FetchAccountMessagesRemoteCall implements RemoteCall {
    public final TriggerFetchRequestContext context;

    public FetchAccountMessagesRemoteCall(TriggerFetchRequestContext context) {
        this.context = context;
    }

    @Override
    public final void accept(Object clientObject, Object resultObject) {
        InAppReachClientImpl client = (InAppReachClientImpl) clientObject;
        AccountMessagesApis$ClientOnAccountMessagesListener listener = AccountMessagesApis.clientAccountMessagesListener;
        // The callback wraps the task completion source that the API framework passes in as
        // resultObject.
        AccountMessagesApis$3 callback =
                new AccountMessagesApis$3((TaskCompletionSource) resultObject);
        IInAppReachService$Stub$Proxy service = (IInAppReachService$Stub$Proxy) client.getService();
        // The request context crosses the process boundary as a byte array.
        byte[] bytes = context.toByteArray();
        client.getContext();
        ApiMetadata apiMetadata = BinderUtils.getApiMetadata$ar$ds();
        Parcel obtainAndWriteInterfaceToken = service.obtainAndWriteInterfaceToken();
        // Write order is callback binder, context bytes, then metadata. A Parcel is read back
        // sequentially, so reordering these writes breaks the receiving side.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, callback);
        obtainAndWriteInterfaceToken.writeByteArray(bytes);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, apiMetadata);
        service.transactAndReadExceptionReturnVoid(10, obtainAndWriteInterfaceToken);
    }
}
