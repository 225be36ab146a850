/*
 * Holds parcelable query parameters: a mode, a limit and an optional array of integer types.
 * Unlike the other filters here, both equality and hashing include the version code. The types
 * array is compared as a multiset, ignoring order but counting repeats.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

public class QueryFilterParameters extends AbstractSafeParcelable {
    public static final Parcelable.Creator<QueryFilterParameters> CREATOR = new zzo();
    private final int mVersionCode;
    private final int mode;
    private final int mLimit;
    private final int[] types;

    QueryFilterParameters(int versionCode, int mode, int limit, int[] types) {
        this.mVersionCode = versionCode;
        this.mode = mode;
        this.mLimit = limit;
        this.types = types;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;

        if (obj != this) {
            if (!(obj instanceof QueryFilterParameters)) {
                result = false;
            } else {
                QueryFilterParameters other = (QueryFilterParameters) obj;
                // The checks run in order: limit, mode, version code, then whether types are
                // present. hasTypes makes a null array differ from any non-null one, even an empty
                // one, and two null arrays end the chain as equal.
                if (other.mLimit != this.mLimit)
                    result = false;
                else if (other.mode != this.mode)
                    result = false;
                else if (other.mVersionCode != this.mVersionCode)
                    result = false;
                else if (hasTypes() != other.hasTypes())
                    result = false;
                else if (hasTypes()) {
                    // Equal lengths plus matching counts for every value of the other array prove
                    // the two hold the same multiset. For this {1,2,2} and other {2,1,2}, the
                    // count for 2 goes 2 − 2 = 0 and for 1 goes 1 − 1 = 0, so the result stays
                    // true. For this {1,1,2}, the value 2 gives 1 − 2 = −1 and the method returns
                    // false.
                    if (this.types.length != other.types.length)
                        result = false;
                    else {
                        // every type of the other filter has to occur in this one as often
                        for (int otherType : other.types) {
                            // The count restarts for each value: it gains one per match in this
                            // array and loses one per match in the other.
                            int count = 0;
                            for (int type : this.types) {
                                if (type == otherType)
                                    count++;
                            }
                            for (int type : other.types) {
                                if (type == otherType)
                                    count--;
                            }
                            // Returns at once, because the first type with a different count
                            // already decides the result.
                            if (count != 0)
                                return false;
                        }
                    }
                }
            }
        }

        return result;
    }

    public int getLimit() {
        return this.mLimit;
    }

    int getVersionCode() {
        return this.mVersionCode;
    }

    @Override
    public int hashCode() {
        int k;

        if (this.types != null) {
            int j = 0;
            k = this.types.length;
            int i = 0;
            while (i < k) {
                // Summing 13 times each type ignores order, as equals does, so {1,2} and {2,1}
                // both give 39. A null array and an empty one both contribute 0, and overflow
                // wraps silently.
                j += 13 * this.types[i];
                ++i;
            }

            k = j;
        } else {
            k = 0;
        }

        return Objects.hashCode(new Object[]{Integer.valueOf(k), Integer.valueOf(this.mode), Integer.valueOf(this.mLimit),
                Integer.valueOf(this.mVersionCode)});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        zzo.zza(this, parcel, flags);
    }

    public int getMode() {
        return this.mode;
    }

    public int[] getTypes() {
        return this.types;
    }

    /**
     * This returns true for any non-null array, including an empty one.
     */
    public boolean hasTypes() {
        boolean result;

        if ((this.types != null))
            result = true;
        else
            result = false;

        return result;
    }

}
