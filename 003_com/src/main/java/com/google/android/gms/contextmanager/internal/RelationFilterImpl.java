/*
 * Describes a parcelable relation filter: a list of inclusions plus query parameters. Each
 * inclusion pairs an integer type with a time filter and a key filter. The outer class bases
 * equality and hashing on the inclusion list alone, so parameters and version code do not tell two
 * filters apart. Inclusions compare type, time filter and key filter. Both classes write
 * themselves to a parcel through their CREATOR helper classes.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

import java.util.ArrayList;

public class RelationFilterImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RelationFilterImpl> CREATOR = new zzp();
    private final ArrayList<Inclusion> inclusions;
    private final QueryFilterParameters parameters;
    private final int mVersionCode;

    RelationFilterImpl(int versionCode, ArrayList<Inclusion> inclusions, QueryFilterParameters filterParameters) {
        this.mVersionCode = versionCode;
        this.inclusions = inclusions;
        this.parameters = filterParameters;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;

        if (this != obj) {
            if (!(obj instanceof RelationFilterImpl)) {
                result = false;
            } else {
                RelationFilterImpl other = (RelationFilterImpl) obj;
                // Objects.equal treats two null lists as equal and otherwise uses
                // ArrayList.equals. That comparison is order-sensitive, so the same inclusions
                // listed differently make the filters unequal.
                result = Objects.equal(this.inclusions, other.inclusions);
            }
        } else {
            result = true;
        }

        return result;
    }


    public int getVersionCode() {
        return this.mVersionCode;
    }

    @Override
    public int hashCode() {
        // Only the inclusions are hashed, to match equals. Filters that differ only in parameters
        // or version code therefore share a hash.
        return Objects.hashCode(new Object[]{this.inclusions});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        zzp.zza(this, parcel, flags);
    }

    public ArrayList<Inclusion> getInclusions() {
        return this.inclusions;
    }

    public QueryFilterParameters getParameters() { return this.parameters; }

    public static class Inclusion extends AbstractSafeParcelable {
        public static final Parcelable.Creator<Inclusion> CREATOR = new zzq();
        private final TimeFilterImpl timeFilter;
        private final int type;
        private final KeyFilterImpl keyFilter;
        private final int mVersionCode;


        Inclusion(int versionCode, int type, TimeFilterImpl timeFilter, KeyFilterImpl keyFilter) {
            this.mVersionCode = versionCode;
            this.type = type;
            this.timeFilter = timeFilter;
            this.keyFilter = keyFilter;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof Inclusion)) {
                return false;
            }

            Inclusion other = (Inclusion) obj;
            // Type, time filter and key filter must all match. The version code is ignored, as it
            // is in hashCode.
            if (getType() != other.getType()) {
                return false;
            }

            if (!(getTimeFilter().equals(other.getTimeFilter()))) {
                return false;
            }

            // Objects.equal lets two null key filters match, while a null on only one side makes
            // the inclusions unequal.
            return Objects.equal(getKeyFilter(), other.getKeyFilter());
        }


        public int getType() {
            return this.type;
        }

        public int getVersionCode() {
            return this.mVersionCode;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal inclusions always hash
            // alike.
            return Objects.hashCode(new Object[]{Integer.valueOf(this.type), this.timeFilter, this.keyFilter});
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            zzq.zza(this, parcel, flags);
        }

        public TimeFilterImpl getTimeFilter() {
            return this.timeFilter;
        }

        public KeyFilterImpl getKeyFilter() {
            return this.keyFilter;
        }
    }
}
