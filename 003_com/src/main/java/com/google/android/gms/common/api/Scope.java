/*
 * A Scope is a version plus a URI string, written as a safe-parcel object whose field ids are 1
 * and 2.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What ScopeCreator reads and writes. */
public final class Scope extends AbstractSafeParcelable {
    /**
     * Parcels are read back through ScopeCreator, so its field ids must match the ones written
     * below.
     */
    public static final Parcelable.Creator<Scope> CREATOR = new ScopeCreator();

    public final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header position returned here is passed to finishVariableData, which closes the
        // object that was begun here.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeString$ar$ds(out, 2, scopeUri);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
