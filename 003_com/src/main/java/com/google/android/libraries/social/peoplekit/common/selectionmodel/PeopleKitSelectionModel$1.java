/*
 * Parcelable creator behind PeopleKitSelectionModel.CREATOR, rebuilding models from parcels.
 */
package com.google.android.libraries.social.peoplekit.common.selectionmodel;

import android.os.Parcel;
import android.os.Parcelable;

final class PeopleKitSelectionModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The parcel constructor restores the selected channels and the filter flag, but starts
        // with no listeners.
        return new PeopleKitSelectionModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PeopleKitSelectionModel[size];
    }

    public PeopleKitSelectionModel$1() {}
}
