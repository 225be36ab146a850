/*
 * Android's Parcelable creator for the subtask layout state. It reads each field from the parcel
 * in a fixed order, so the reads must follow the order in which the fields were written. It then
 * passes them to the value class's constructor.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

final class AutoValue_SubtaskLayoutState$1 implements Parcelable.Creator<AutoValue_SubtaskLayoutState> {
    public AutoValue_SubtaskLayoutState$1() {
    }

    @Override
    public final AutoValue_SubtaskLayoutState createFromParcel(Parcel parcel) {
        ImmutableList immutableList;
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        // Both booleans come in as ints, and only the value 1 becomes true (see below).
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        // A leading int of 0 means the string is present. Any other value gives null, and no
        // string is read.
        String readString3 = parcel.readInt() == 0 ? parcel.readString() : null;
        int readInt3 = parcel.readInt();
        // Each list uses the same flag scheme and is read as an ArrayList before being copied into
        // an ImmutableList.
        if (parcel.readInt() == 0) {
            immutableList = ImmutableList.copyOf(parcel.readArrayList(Integer.class.getClassLoader()));
        } else {
            immutableList = null;
        }
        ImmutableList immutableList2 = parcel.readInt() == 0 ? ImmutableList.copyOf(parcel.readArrayList(Integer.class.getClassLoader())) : null;
        String readString4 = parcel.readString();
        int i2;
        // The stored name is mapped to an int code: UNSET is 1, DESELECTED is 2 and SELECTED is 3.
        // The hash picks a branch and equals() confirms the match. Any other name throws
        // IllegalArgumentException.
        int hashCode = readString4.hashCode();
        if (hashCode != 1335876124) {
            if (hashCode != 80904969) {
                if (hashCode != 1974198939 || !readString4.equals("SELECTED")) {
                    throw new IllegalArgumentException();
                }
                i2 = 3;
            } else if (!readString4.equals("UNSET")) {
                throw new IllegalArgumentException();
            } else {
                i2 = 1;
            }
        } else if (!readString4.equals("DESELECTED")) {
            throw new IllegalArgumentException();
        } else {
            i2 = 2;
        }
        boolean z = false;
        boolean z2 = readInt2 == 1;
        if (readInt == 1) {
            z = true;
        }
        return new AutoValue_SubtaskLayoutState(readString, readString2, z, z2, readString3, readInt3, immutableList, immutableList2, i2);
    }

    @Override
    public final AutoValue_SubtaskLayoutState[] newArray(int i) {
        return new AutoValue_SubtaskLayoutState[i];
    }
}
