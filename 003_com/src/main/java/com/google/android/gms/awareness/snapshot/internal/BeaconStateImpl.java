/*
 * Carries beacon snapshot data across a Parcel in the safe-parcel format: the outer object writes
 * its list under field id 2 and is read back through BeaconStateImplCreator, while the nested
 * TypeFilterImpl holds a namespace and type pair with its own creator and value equality.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What BeaconStateImplCreator reads and writes. */
public final class BeaconStateImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BeaconStateImpl> CREATOR = new BeaconStateImplCreator();

    /**
     * A raw list, held by reference as passed in.
     */
    public final ArrayList arrayList;

    public BeaconStateImpl(ArrayList arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Id 2 is the only field written; nothing goes under id 1.
        SafeParcelWriter.writeTypedList$ar$ds(out, 2, arrayList);
        SafeParcelWriter.finishVariableData(out, header);
    }

    /** A beacon type filter of a snapshot request: the beacon namespace and type it matches. */
    public static final class TypeFilterImpl extends AbstractSafeParcelable {
        public static final Parcelable.Creator<TypeFilterImpl> CREATOR = new Parcelable.Creator<TypeFilterImpl>() {
            @Override
            public TypeFilterImpl createFromParcel(Parcel in) {
                // The header gives the end position; the loop reads one field header at a time
                // until that position is reached.
                int end = SafeParcelReader.validateObjectHeader(in);
                String namespace = null;
                // Both stay null when their field is missing from the parcel.
                String type = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: namespace = SafeParcelReader.createString(in, header); break;
                        case 3: type = SafeParcelReader.createString(in, header); break;
                        // Ids other than 2 and 3 are skipped, so extra fields from another writer
                        // don't break the read.
                        default: SafeParcelReader.skipUnknownField(in, header);
                    }
                }
                // Checks the read position against the end taken from the header.
                SafeParcelReader.ensureAtEnd(in, end);
                return new TypeFilterImpl(namespace, type);
            }

            @Override
            public TypeFilterImpl[] newArray(int size) {
                return new TypeFilterImpl[size];
            }
        };

        public final String namespace;
        public final String type;

        public TypeFilterImpl(String namespace, String type) {
            this.namespace = namespace;
            this.type = type;
        }

        @Override
        public boolean equals(Object obj) {
            // Objects.equal treats two nulls as equal, so two filters with no namespace and the
            // same type compare equal.
            return obj instanceof TypeFilterImpl
                    && Objects.equal(namespace, ((TypeFilterImpl) obj).namespace)
                    && Objects.equal(type, ((TypeFilterImpl) obj).type);
        }

        @Override
        public int hashCode() {
            // Built from the same two fields that equals uses, so equal filters hash alike.
            return Objects.hashCode(namespace, type);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(out);
            SafeParcelWriter.writeString$ar$ds(out, 2, namespace);
            SafeParcelWriter.writeString$ar$ds(out, 3, type);
            SafeParcelWriter.finishVariableData(out, header);
        }
    }
}
