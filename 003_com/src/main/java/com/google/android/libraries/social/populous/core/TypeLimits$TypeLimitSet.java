/*
 * Pairs a set of ObjectType values with one integer limit and carries the pair across an Android
 * Parcel. Equality and hashing use both fields. The parcel holds the type list before the limit,
 * and createFromParcel reads them back in that order.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.android.autovalue.ParcelableUtil;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Arrays;

public final class TypeLimits$TypeLimitSet implements Parcelable {

    public static final Parcelable.Creator<TypeLimits$TypeLimitSet> CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel parcel) {
            // Reads the enum list first and the int second, matching writeToParcel. The list
            // becomes an immutable enum set, so repeated types collapse into one.
            return new TypeLimits$TypeLimitSet(Sets.immutableEnumSet(ParcelableUtil.readEnumList(parcel, ObjectType.class)), parcel.readInt());
        }

        public final Object[] newArray(int size) {
            return new TypeLimits$TypeLimitSet[size];
        }
    };
    public final int limit;
    /**
     * TypeLimits.indexOfType tests membership in this set to find which entry covers a type.
     */
    public final ImmutableSet types;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TypeLimits$TypeLimitSet) {
            TypeLimits$TypeLimitSet other = (TypeLimits$TypeLimitSet) obj;
            if (Objects.equal(this.types, other.types) && this.limit == other.limit) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal sets give equal hashes.
        return Arrays.hashCode(new Object[]{this.types, Integer.valueOf(this.limit)});
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelableUtil.writeEnumList(parcel, this.types);
        parcel.writeInt(this.limit);
    }

    public TypeLimits$TypeLimitSet(ImmutableSet types, int limit) {
        this.types = types;
        this.limit = limit;
    }

    public final int describeContents() {
        return 0;
    }
}
