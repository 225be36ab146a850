/*
 * Performs the remote call behind addNotificationImpression. f$0 holds the impression capping id,
 * and f$1 holds the presentation time. The parcel carries a status-only callback that wraps the
 * task's completion source, then the id, the time in epoch milliseconds and API metadata. It goes
 * to the service as transaction 1, and the reply arrives asynchronously through the callback.
 */
package com.google.android.gms.notifications.capping.internal;

import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.libs.compliancemonitoring.utils.BinderUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

import j$.time.Instant;

public final class InternalNotificationsCappingClient$$ExternalSyntheticLambda1 implements RemoteCall {
    public final long f$0;
    public final Instant f$1;

    public InternalNotificationsCappingClient$$ExternalSyntheticLambda1(long value, Instant instant) {
        this.f$0 = value;
        this.f$1 = instant;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object clientObject, Object completionSource) {
        NotificationsCappingClientImpl notificationsCappingClientImpl = (NotificationsCappingClientImpl) clientObject;
        InternalNotificationsCappingClient$addNotificationImpression$1$callback$1 callback = new InternalNotificationsCappingClient$addNotificationImpression$1$callback$1((TaskCompletionSource) completionSource);
        INotificationsCappingService$Stub$Proxy service = (INotificationsCappingService$Stub$Proxy) notificationsCappingClientImpl.getService();
        long epochMilli = this.f$1.toEpochMilli();
        notificationsCappingClientImpl.getContext();
        ApiMetadata apiMetadata = BinderUtils.getApiMetadata$ar$ds();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        // The write order (callback, id, epoch millis, metadata) is the layout the service reads,
        // so reordering these writes breaks the call.
        Codecs.writeStrongBinder(parcel, callback);
        parcel.writeLong(this.f$0);
        parcel.writeLong(epochMilli);
        Codecs.writeParcelable(parcel, apiMetadata);
        service.transactAndReadExceptionReturnVoid(1, parcel);
    }
}
