/*
 * Describes, as a parcelable value, where location results should be delivered. It holds one of
 * five receiver kinds, identified by an int type code. Each kind carries either a binder for a
 * callback or listener interface, or a PendingIntent, plus an optional second binder and a
 * listener id string. The static create overloads fix the type code and id for each kind. The
 * typed getters check the type before turning the stored binder back into the matching interface,
 * so callers must pick the getter that agrees with getType(). Writing to a parcel is delegated to
 * LocationReceiverCreator.
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.ILocationCallback;
import com.google.android.gms.location.ILocationCallback$Stub;
import com.google.android.gms.location.ILocationListener;
import com.google.android.gms.location.ILocationListener$Stub;

public final class LocationReceiver extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationReceiver> CREATOR = new LocationReceiverCreator();
    /**
     * These codes are the values stored in type. The create overloads and the typed getters
     * hard-code the same numbers, so all three places must change together.
     */
    public static final int RECEIVER_TYPE_LOCATION_AVAILABILITY_STATUS_CALLBACK = 5;
    public static final int RECEIVER_TYPE_LOCATION_CALLBACK = 2;
    public static final int RECEIVER_TYPE_LOCATION_LISTENER = 1;
    public static final int RECEIVER_TYPE_LOCATION_STATUS_CALLBACK = 4;
    public static final int RECEIVER_TYPE_PENDING_INTENT = 3;
    /**
     * Holds the callback or listener binder for types 1, 2, 4 and 5; it is null for the
     * PendingIntent type 3.
     */
    private final IBinder binderReceiver;
    /**
     * Identifies the receiver. Types 4 and 5 carry null here, while the other kinds get either a
     * caller-supplied string or one derived from a hash.
     */
    private final String listenerId;
    /**
     * Set only by the create overloads that take an IInterface, and only when that interface is
     * non-null; otherwise it is null.
     */
    private final IBinder oldBinderReceiver;
    private final PendingIntent pendingIntentReceiver;
    private final int type;

    public LocationReceiver(int i, IBinder ibinder, IBinder ibinder1, PendingIntent pendingintent, String s) {
        type = i;
        oldBinderReceiver = ibinder;
        binderReceiver = ibinder1;
        pendingIntentReceiver = pendingintent;
        listenerId = s;
    }

    public static LocationReceiver create(PendingIntent pendingintent) {
        // The id comes from the PendingIntent's hashCode. For example, a hash of 12345 gives
        // "PendingIntent@12345".
        return new LocationReceiver(3, null, null, pendingintent, "PendingIntent@" + pendingintent.hashCode());
    }

    public final IBinder getBinderReceiver() {
        return binderReceiver;
    }

    public final String getListenerId() {
        return listenerId;
    }

    public final ILocationAvailabilityStatusCallback getLocationAvailabilityStatusCallback() {
        // Fails the state check unless this receiver was created as type 5.
        Preconditions.checkState(type == 5);
        IBinder ibinder = binderReceiver;
        // The getClass() call acts as a null check, throwing NullPointerException before the stub
        // conversion if no binder was stored.
        ibinder.getClass();
        return ILocationAvailabilityStatusCallback$Stub.asInterface(ibinder);
    }

    public final ILocationCallback getLocationCallback() {
        Preconditions.checkState(type == 2);
        IBinder ibinder = binderReceiver;
        ibinder.getClass();
        return ILocationCallback$Stub.asInterface(ibinder);
    }

    public final ILocationListener getLocationListener() {
        Preconditions.checkState(type == 1);
        IBinder ibinder = binderReceiver;
        ibinder.getClass();
        return ILocationListener$Stub.asInterface(ibinder);
    }

    public final ILocationStatusCallback getLocationStatusCallback() {
        Preconditions.checkState(type == 4);
        IBinder ibinder = binderReceiver;
        ibinder.getClass();
        return ILocationStatusCallback$Stub.asInterface(ibinder);
    }

    public final IBinder getOldBinderReceiver() {
        return oldBinderReceiver;
    }

    public final PendingIntent getPendingIntent() {
        Preconditions.checkState(type == 3);
        PendingIntent pendingintent = pendingIntentReceiver;
        // Throws NullPointerException if a type-3 receiver was built without a PendingIntent.
        pendingintent.getClass();
        return pendingintent;
    }

    /**
     * Unlike getPendingIntent, this returns the field unchecked and may be null for the
     * binder-based types.
     */
    public final PendingIntent getPendingIntentReceiver() {
        return pendingIntentReceiver;
    }

    public final int getType() {
        return type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        LocationReceiverCreator.writeToParcel(this, parcel, i);
    }

    /**
     * The extra IInterface is optional and becomes the second binder. The callback itself is
     * required, because asBinder() is called on it directly.
     */
    public static LocationReceiver create(IInterface iinterface, ILocationCallback ilocationcallback, String s) {
        IBinder ibinder = null;
        if (iinterface != null) {
            ibinder = iinterface.asBinder();
        }
        return new LocationReceiver(2, ibinder, ilocationcallback.asBinder(), null, s);
    }

    public static LocationReceiver create(IInterface iinterface, ILocationListener ilocationlistener, String s) {
        IBinder ibinder = null;
        if (iinterface != null) {
            ibinder = iinterface.asBinder();
        }
        return new LocationReceiver(1, ibinder, ilocationlistener.asBinder(), null, s);
    }

    public static LocationReceiver create(ILocationCallback ilocationcallback) {
        // The id hashes the underlying binder by identity, not the wrapper object. Two wrappers
        // around the same binder therefore get the same id.
        return create(ilocationcallback, "ILocationCallback@" + System.identityHashCode(ilocationcallback.asBinder()));
    }

    public static LocationReceiver create(ILocationListener ilocationlistener) {
        return create(ilocationlistener, "ILocationListener@" + System.identityHashCode(ilocationlistener.asBinder()));
    }

    public static LocationReceiver create(ILocationCallback ilocationcallback, String s) {
        return create(null, ilocationcallback, s);
    }

    public static LocationReceiver create(ILocationListener ilocationlistener, String s) {
        return create(null, ilocationlistener, s);
    }

    public static LocationReceiver create(ILocationAvailabilityStatusCallback ilocationavailabilitystatuscallback) {
        // Status-callback receivers carry no listener id.
        return new LocationReceiver(5, null, ilocationavailabilitystatuscallback.asBinder(), null, null);
    }

    public static LocationReceiver create(ILocationStatusCallback ilocationstatuscallback) {
        return new LocationReceiver(4, null, ilocationstatuscallback.asBinder(), null, null);
    }
}
