/*
 * Collects fence changes as an ordered list, passes them across parcels and submits them through a
 * GoogleApiClient call. Each change is an UpdateFenceOperation tagged with a type code. Type 2 is
 * an add carrying a registration and PendingIntent, and type 5 is a remove carrying only the key.
 * Callers chain addFence and removeFence and then call execute. applyOperations can attach a
 * callback to each operation that holds a local listener but no callback yet.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zzx;
import com.google.android.gms.contextmanager.ContextManager;
import com.google.android.gms.contextmanager.fence.ContextFence;
import com.google.android.gms.contextmanager.fence.ContextFenceListener;
import com.google.android.gms.internal.zzaw;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds a list of fence add and remove operations to send to the context manager.
 *
 */
public class UpdateFenceRegistrationImpl implements SafeParcelable, ContextManager.UpdateFenceRegistration {
    public static final Creator<UpdateFenceRegistrationImpl> CREATOR = new zzq();
    private final int mVersionCode;
    /**
     * Kept in insertion order; getOperations hands out this same list, not a copy.
     */
    private final ArrayList<UpdateFenceOperation> operations;

    public static class UpdateFenceOperation implements SafeParcelable {
        public static final Creator<UpdateFenceOperation> CREATOR = new zzp();
        private final int mVersionCode;
        private final int type;
        private final ContextFenceRegistrationStub registration;
        private zzh listenerCallback;
        private final ContextFenceListener listener;
        private final PendingIntent mPendingIntent;
        private final String fenceKey;
        private final long startTime;
        private final long endTime;

        /**
         * Unparceling path: the listener arrives only as an IBinder and is wrapped into a
         * callback, so the local listener field stays null.
         */
        UpdateFenceOperation(int versionCode, int type, ContextFenceRegistrationStub registration, IBinder iBinder, PendingIntent pendingIntent, String str, long startTime, long endTime) {
            this.mVersionCode = versionCode;
            this.type = type;
            this.registration = registration;
            this.listenerCallback = iBinder == null ? null : zzh.zza.zzcF(iBinder);
            this.listener = null;
            this.mPendingIntent = pendingIntent;
            this.fenceKey = str;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * Local construction path with version code 1; listenerCallback starts null and is filled
         * later by bindListener if a listener is set.
         */
        private UpdateFenceOperation(int type, ContextFenceRegistrationStub registration, ContextFenceListener listener, PendingIntent pendingIntent, String fenceKey, long startTime, long endTime) {
            this.mVersionCode = 1;
            this.type = type;
            this.registration = registration;
            this.listenerCallback = null;
            this.listener = listener;
            this.mPendingIntent = pendingIntent;
            this.fenceKey = fenceKey;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public final static UpdateFenceOperation createAddFence(String fenceKey, ContextFenceStub contextFenceStub, PendingIntent pendingIntent) {
            // Type 2 with no listener, no separate fence key and -1 for both times; the key
            // travels inside the registration.
            return new UpdateFenceOperation(2, ContextFenceRegistrationStub.zza(fenceKey, contextFenceStub), null, pendingIntent, null, -1, -1);
        }

        private void bindListener(zzaw<ContextFenceListener, zzd> bindListener) {
            // Binds only when no callback exists and a local listener does, so a callback received
            // from a parcel is never replaced and repeated calls bind once.
            if (this.listenerCallback == null && this.listener != null) {
                this.listenerCallback = bindListener.zzc(this.listener);
            }
        }

        public final static UpdateFenceOperation createRemoveFence(String fenceKey) {
            // Type 5 carries just the key; the registration, listener and intent are null and both
            // times are -1.
            return new UpdateFenceOperation(5, null, null, null, fenceKey, -1, -1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public PendingIntent getPendingIntent() {
            return this.mPendingIntent;
        }

        public int getType() {
            return this.type;
        }

        int getVersionCode() {
            return this.mVersionCode;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            zzp.zza(this, out, flags);
        }

        IBinder getListenerBinder() {
            // Returns null when no callback is bound.
            return listenerCallback == null ? null : listenerCallback.asBinder();
        }

        public ContextFenceRegistrationStub getRegistration() {
            return this.registration;
        }

        public String getFenceKey() {
            return this.fenceKey;
        }

        public long getStartTime() {
            return this.startTime;
        }

        public long getEndTime() {
            return this.endTime;
        }
    }

    public UpdateFenceRegistrationImpl() {
        // New registrations start at version 1 with an empty list.
        this(1, new ArrayList<UpdateFenceOperation>());
    }

    UpdateFenceRegistrationImpl(int versionCode, ArrayList<UpdateFenceOperation> operations) {
        this.mVersionCode = versionCode;
        this.operations = operations;
    }

    @Override
    public ContextManager.UpdateFenceRegistration addFence(String fenceKey, ContextFence contextFence, PendingIntent pendingIntent) {
        // The checks run before anything is queued, so if one throws, the list is unchanged.
        zzx.zzcL(fenceKey);
        zzx.zzD(contextFence);
        zzx.zzD(pendingIntent);
        // The cast limits accepted fences to ContextFenceStub instances; any other ContextFence
        // subclass throws ClassCastException here.
        operations.add(UpdateFenceOperation.createAddFence(fenceKey, (ContextFenceStub) contextFence, pendingIntent));
        // Returns this so that calls can be chained.
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PendingResult<Status> execute(GoogleApiClient client) {
        // Submits an anonymous API call to the client; when it runs, it hands the helper this
        // whole registration with every queued operation, and the PendingResult yields the Status.
        return client.zza(new com.google.android.gms.contextmanager.internal.zzd.zzc(client) {
            @Override
            protected void zza(com.google.android.gms.contextmanager.internal.zze gmsHelper) throws RemoteException {
                gmsHelper.zza(this, UpdateFenceRegistrationImpl.this);
            }
        });
    }

    int getVersionCode() {
        return this.mVersionCode;
    }

    @Override
    public ContextManager.UpdateFenceRegistration removeFence(String fenceKey) {
        zzx.zzcL(fenceKey);
        // Removal is queued in order after any earlier adds, and nothing checks that the key was
        // ever added.
        operations.add(UpdateFenceOperation.createRemoveFence(fenceKey));
        return this;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        zzq.zza(this, out, flags);
    }

    public void applyOperations(zzaw<ContextFenceListener, zzd> bindListener) {
        // Visits every queued operation in order; each binds only under the condition in
        // bindListener.
        Iterator it = operations.iterator();
        while (it.hasNext()) {
            ((UpdateFenceOperation) it.next()).bindListener(bindListener);
        }
    }

    public ArrayList<UpdateFenceOperation> getOperations() {
        return this.operations;
    }
}
