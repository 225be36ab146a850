/*
 * Describes one change to a fence and writes it to a Parcel: an operation type, a registration, an
 * optional listener or PendingIntent, the fence key, and responsiveness and time-to-live values.
 * The shorter constructor builds operations that report through a PendingIntent and carry no
 * listener. The longer one takes a raw IBinder, turns it into a listener proxy and accepts
 * explicit timing values. writeToParcel reverses that step by writing the proxy's binder back out.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.aidl.BaseProxy;
import com.google.android.gms.awareness.fence.AwarenessFenceListener;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class UpdateFenceOperation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UpdateFenceOperation> CREATOR = new UpdateFenceOperationCreator();
    public final ContextFenceRegistrationStub fenceRegistration;
    public final String fenceKey;
    public final AwarenessFenceListener listenerInterface;
    /**
     * Listener proxy, or null when the operation has no binder listener; writeToParcel sends only
     * its binder.
     */
    public final IContextFenceListener$Stub$Proxy listener$ar$class_merging$6b5bb3d2_0;
    public final PendingIntent pendingIntent;
    public final long responsivenessMillis;
    public final long timeToLiveMillis;
    public final int type;

    public UpdateFenceOperation(int type, ContextFenceRegistrationStub fenceRegistration, PendingIntent pendingIntent, String fenceKey) {
        this.type = type;
        this.fenceRegistration = fenceRegistration;
        this.listener$ar$class_merging$6b5bb3d2_0 = null;
        this.listenerInterface = null;
        this.pendingIntent = pendingIntent;
        this.fenceKey = fenceKey;
        // Both timing values are fixed at -1 here; only the longer constructor lets callers set
        // them.
        this.responsivenessMillis = -1;
        this.timeToLiveMillis = -1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        IBinder iBinder;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 3, this.fenceRegistration, flags);
        BaseProxy listenerProxy = this.listener$ar$class_merging$6b5bb3d2_0;
        // A null proxy is written as a null binder, which the longer constructor turns back into a
        // null listener.
        if (listenerProxy == null) {
            iBinder = null;
        } else {
            iBinder = listenerProxy.asBinder();
        }
        // Field ids 2 to 8 have to stay in step with what the reader expects; field 4 carries the
        // binder, not the proxy object.
        SafeParcelWriter.writeIBinder$ar$ds(parcel, 4, iBinder);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 5, this.pendingIntent, flags);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 6, this.fenceKey);
        SafeParcelWriter.writeLong(parcel, 7, this.responsivenessMillis);
        SafeParcelWriter.writeLong(parcel, 8, this.timeToLiveMillis);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    public UpdateFenceOperation(int type, ContextFenceRegistrationStub fenceRegistration, IBinder iBinder, PendingIntent pendingIntent, String fenceKey, long responsivenessMillis, long timeToLiveMillis) {
        IContextFenceListener$Stub$Proxy iContextFenceListener$Stub$Proxy;
        this.type = type;
        this.fenceRegistration = fenceRegistration;
        // Reuse a local listener if the binder lives in this process, otherwise wrap it in a proxy.
        if (iBinder == null) {
            iContextFenceListener$Stub$Proxy = null;
        } else {
            // The descriptor string has to match the one the listener was attached under,
            // otherwise the lookup returns null and a new proxy is created even for a binder in
            // this process.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.contextmanager.fence.internal.IContextFenceListener");
            if (queryLocalInterface instanceof IContextFenceListener$Stub$Proxy) {
                iContextFenceListener$Stub$Proxy = (IContextFenceListener$Stub$Proxy) queryLocalInterface;
            } else {
                iContextFenceListener$Stub$Proxy = new IContextFenceListener$Stub$Proxy(iBinder);
            }
        }
        this.listener$ar$class_merging$6b5bb3d2_0 = iContextFenceListener$Stub$Proxy;
        this.listenerInterface = null;
        this.pendingIntent = pendingIntent;
        this.fenceKey = fenceKey;
        // Timing values are taken as given, so callers may pass -1 just as the shorter constructor
        // does.
        this.responsivenessMillis = responsivenessMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
