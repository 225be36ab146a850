/*
 * Parcelable creator for SelectionModel: createFromParcel delegates to the Parcel constructor,
 * which restores keys and groups but no listeners, and newArray allocates arrays.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class SelectionModelCreator implements Parcelable.Creator<SelectionModel> {
    @Override // android.os.Parcelable.Creator
    public final SelectionModel createFromParcel(final Parcel parcel) {
        return new SelectionModel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final SelectionModel[] newArray(final int n) {
        return new SelectionModel[n];
    }
}
