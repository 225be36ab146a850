/*
 * Immutable pair of ints, a start index and a length, that can be sent through a Parcel and
 * compared by value. The parcel constructor and writeToParcel must keep the same field order,
 * start index first, or the two values swap on the way back.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutocompleteMatchInfo implements Parcelable {
    public final int length;
    public final int startIndex;

    public AutocompleteMatchInfo(int startIndex, int length) {
        this.startIndex = startIndex;
        this.length = length;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: startIndex, then length.
     */
    public AutocompleteMatchInfo(Parcel parcel) {
        this.startIndex = parcel.readInt();
        this.length = parcel.readInt();
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AutocompleteMatchInfo) {
            AutocompleteMatchInfo autocompleteMatchInfo = (AutocompleteMatchInfo) obj;
            if (this.startIndex == autocompleteMatchInfo.startIndex && this.length == autocompleteMatchInfo.length) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the toString form, so startIndex 3 with length 5 hashes "3:5". Equal objects always
     * give equal strings, which keeps this in step with equals.
     */
    public final int hashCode() {
        return toString().hashCode();
    }

    public final String toString() {
        return this.startIndex + ":" + this.length;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.startIndex);
        parcel.writeInt(this.length);
    }

    /**
     * Lets Android rebuild instances from a Parcel, and arrays of them, through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AutocompleteMatchInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new AutocompleteMatchInfo(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new AutocompleteMatchInfo[i];
        }
    };
}
