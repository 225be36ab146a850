/*
 * Parcelable creator that rebuilds PeopleKitVisualElementPath through its Parcel constructor and
 * allocates arrays of it, serving as that class's CREATOR.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.os.Parcel;
import android.os.Parcelable;

final class PeopleKitVisualElementPathCreator implements Parcelable.Creator<PeopleKitVisualElementPath> {
    PeopleKitVisualElementPathCreator() {
    }

    public final PeopleKitVisualElementPath createFromParcel(Parcel parcel) {
        return new PeopleKitVisualElementPath(parcel);
    }

    public final PeopleKitVisualElementPath[] newArray(int i) {
        // The returned array's slots all start out null.
        return new PeopleKitVisualElementPath[i];
    }
}
