/*
 * Runs one remote call against the in-app reach service. It wraps the caller's
 * TaskCompletionSource in an AccountHealthAlertsApis$3 callback binder, then sends a parcel
 * holding the interface token, that callback and the API metadata as transaction code 3, so the
 * task is completed through the callback and not through the transaction's return value.
 */
package com.google.android.gms.inappreach.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.libs.compliancemonitoring.utils.BinderUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

public final /* synthetic */ class AccountHealthAlertsApis$$ExternalSyntheticLambda11 implements RemoteCall {
    @Override
    public final void accept(Object remoteClient, Object taskSource) {
        InAppReachClientImpl inAppReachClientImpl = (InAppReachClientImpl) remoteClient;
        AccountHealthAlertsApis$ClientOnAccountHealthAlertsListener clientOnAccountHealthAlertsListener = AccountHealthAlertsApis.clientAccountHealthAlertListener;
        AccountHealthAlertsApis$3 callback = new AccountHealthAlertsApis$3((TaskCompletionSource) taskSource);
        BaseProxy service = (IInAppReachService$Stub$Proxy) inAppReachClientImpl.getService();
        inAppReachClientImpl.getContext();
        ApiMetadata apiMetadata = BinderUtils.getApiMetadata$ar$ds();
        // The interface token goes first and the writes follow in the order callback, then
        // metadata; that order is the parcel layout for transaction 3, and changing it would break
        // decoding on the service side.
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, callback);
        Codecs.writeParcelable(parcel, apiMetadata);
        service.transactAndReadExceptionReturnVoid(3, parcel);
    }
}
