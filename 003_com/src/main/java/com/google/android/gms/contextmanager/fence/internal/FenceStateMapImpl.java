/*
 * Maps fence keys to fence states and carries that map across a Parcel as a Bundle of byte arrays.
 * The constructor decodes each bundle entry into a FenceStateImpl. writeToParcel re-encodes the
 * map into a fresh Bundle the same way, so the two steps are inverses of each other.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

import java.util.HashMap;
import java.util.Map;

public class FenceStateMapImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FenceStateMapImpl> CREATOR = new FenceStateMapImplCreator();
    public final Map<String, FenceStateImpl> fenceStates = new HashMap();

    /**
     * A null bundle leaves the map empty rather than failing.
     */
    public FenceStateMapImpl(Bundle bundle) {
        if (bundle != null) {
            // Each fence state is stored in the bundle as a serialized byte array under its key.
            for (String key : bundle.keySet()) {
                byte[] byteArray = bundle.getByteArray(key);
                // getByteArray yields null for a missing value or for a value of another type, and
                // this check rejects that instead of storing a null state.
                Preconditions.checkNotNull$ar$ds$ca384cd1_5(byteArray);
                this.fenceStates.put(key, SafeParcelableSerializer.deserializeFromBytes(byteArray, FenceStateImpl.CREATOR));
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // A new Bundle is built on every write, so later changes to fenceStates are picked up;
        // keys and values are cast because the entry is iterated raw.
        Bundle bundle = new Bundle();
        for (Map.Entry entry : this.fenceStates.entrySet()) {
            bundle.putByteArray((String) entry.getKey(), SafeParcelableSerializer.serializeToBytes((FenceStateImpl) entry.getValue()));
        }
        SafeParcelWriter.writeBundle$ar$ds(parcel, 2, bundle);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
