/*
 * Parcelable creator that rebuilds a group selection model from a Parcel through its Parcel
 * constructor, and allocates typed arrays of it when Android unmarshals arrays.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupSelectionModelCreator implements Parcelable.Creator<SelectionModel$GroupSelectionModel> {
    @Override // android.os.Parcelable.Creator
    public final SelectionModel$GroupSelectionModel createFromParcel(final Parcel parcel) {
        return new SelectionModel$GroupSelectionModel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final SelectionModel$GroupSelectionModel[] newArray(final int n) {
        return new SelectionModel$GroupSelectionModel[n];
    }
}
