/*
 * Holds one beacon's namespace, type and raw content and writes them to a Parcel in SafeParcel
 * form, and CREATOR is what Android uses to rebuild instances.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BeaconStateImpl$BeaconInfoImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BeaconStateImpl$BeaconInfoImpl> CREATOR = new BeaconInfoImplCreator();
    public final byte[] content;
    public final String namespace;
    public final String type;

    public BeaconStateImpl$BeaconInfoImpl(String namespace, String type, byte[] content) {
        // Namespace and type must be non-empty, but content is stored as given with no check.
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(namespace);
        this.namespace = namespace;
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(type);
        this.type = type;
        this.content = content;
    }

    public final String toString() {
        // The content bytes are decoded with the platform default charset, only for display.
        return "(" + this.namespace + ", " + this.type + ", " + new String(this.content) + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // Fields go under ids 2, 3 and 4 after the header, and finishVariableData fills in the
        // total size afterwards, so the creator must read the same ids.
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(dest, 2, this.namespace);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(dest, 3, this.type);
        SafeParcelWriter.writeByteArray$ar$ds(dest, 4, this.content);
        SafeParcelWriter.finishVariableData(dest, size);
    }
}
