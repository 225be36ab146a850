/*
 * Holds one fence registration (a local key, a fence object and a version) and flattens it into a
 * Parcel for cross-process calls. equals and hashCode use the same two fields, key and version. So
 * the fence object plays no part in identity, and two registrations that differ only in their
 * fence count as the same entry in hashed collections.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public class ContextFenceRegistrationStub extends AbstractSafeParcelable {
    /**
     * Creator the framework uses to rebuild instances from a Parcel; its reading has to use the
     * same field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<ContextFenceRegistrationStub> CREATOR = new ContextFenceRegistrationStubCreator();
    
    public final ContextFenceStub contextFence;
    public final long fenceVersion;
    public final String localKey;

    public ContextFenceRegistrationStub(String localKey, ContextFenceStub contextFence, long fenceVersion) {
        this.localKey = localKey;
        this.contextFence = contextFence;
        this.fenceVersion = fenceVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextFenceRegistrationStub)) {
            return false;
        }
        ContextFenceRegistrationStub contextFenceRegistrationStub = (ContextFenceRegistrationStub) obj;
        // The fence itself is not compared, only its key and version.
        return TextUtils.equals(this.localKey, contextFenceRegistrationStub.localKey) && this.fenceVersion == contextFenceRegistrationStub.fenceVersion;
    }

    @Override
    public final int hashCode() {
        // Hashes only the key and version, so equal objects hash equally; a null key is allowed,
        // since TextUtils.equals treats two nulls as equal and Arrays.hashCode accepts null
        // elements.
        return Arrays.hashCode(new Object[]{this.localKey, Long.valueOf(this.fenceVersion)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids 2 to 4 are the field numbers a reader matches on; finishVariableData back-fills the
        // object length from the position beginObjectHeader returned, so it must come after every
        // field.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 2, this.localKey);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 3, this.contextFence, flags);
        SafeParcelWriter.writeLong(parcel, 4, this.fenceVersion);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
