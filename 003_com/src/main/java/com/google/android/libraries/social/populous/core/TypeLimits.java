/*
 * Holds an ordered, immutable list of TypeLimitSet entries that callers can iterate, count, search
 * for the entry covering a type, and pass through an Android Parcel. Each entry writes and reads
 * itself through its own CREATOR, so the list keeps its order across the parcel.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Iterator;

public final class TypeLimits implements Iterable<TypeLimits$TypeLimitSet>, Parcelable {

    public static final Parcelable.Creator<TypeLimits> CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel parcel) {
            // Each entry is rebuilt through TypeLimitSet.CREATOR, and the resulting list is copied
            // into an ImmutableList.
            return new TypeLimits(ImmutableList.copyOf(parcel.createTypedArrayList(TypeLimits$TypeLimitSet.CREATOR)));
        }

        public final Object[] newArray(int size) {
            return new TypeLimits[size];
        }
    };
    /**
     * Order matters here: indexOfType returns the first match, and equals compares the lists
     * element by element.
     */
    public final ImmutableList limits;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TypeLimits) {
            return Lists.equalsImpl(this.limits, ((TypeLimits) obj).limits);
        }
        return false;
    }

    public final int hashCode() {
        return this.limits.hashCode();
    }

    /**
     * Scans in list order and returns the index of the first entry whose types contain the
     * argument, or -1 if none does. For example, if entries 0 and 2 both contain it, the answer is
     * 0.
     */
    public final int indexOfType(ObjectType objectType) {
        for (int i = 0; i < this.limits.size(); i++) {
            if (((TypeLimits$TypeLimitSet) this.limits.get(i)).types.contains(objectType)) {
                return i;
            }
        }
        return -1;
    }

    public final Iterator<TypeLimits$TypeLimitSet> iterator() {
        return this.limits.listIterator();
    }

    public final int size() {
        return this.limits.size();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes each entry through its own writeToParcel, in list order.
        parcel.writeTypedList(this.limits);
    }

    public TypeLimits(ImmutableList limits) {
        this.limits = limits;
    }

    public final int describeContents() {
        return 0;
    }
}
