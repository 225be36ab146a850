/*
 * Parcelable creator for SelectionKey: createFromParcel delegates to the Parcel constructor, and
 * newArray allocates an array of the requested length.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class SelectionKeyCreator implements Parcelable.Creator<SelectionKey> {
    @Override // android.os.Parcelable.Creator
    public final SelectionKey createFromParcel(Parcel parcel) {
        return new SelectionKey(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final SelectionKey[] newArray(int i) {
        return new SelectionKey[i];
    }
}
