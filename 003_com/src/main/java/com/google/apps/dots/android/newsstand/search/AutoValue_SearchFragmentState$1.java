/*
 * Rebuilds an AutoValue_SearchFragmentState from a Parcel by reading fields in a fixed order, so
 * the parcel must carry them in exactly this order. Each nullable optional field is preceded by an
 * int flag, where 0 means a value follows.
 */
package com.google.apps.dots.android.newsstand.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;

import java.util.ArrayList;

final class AutoValue_SearchFragmentState$1 implements Parcelable.Creator {
    public AutoValue_SearchFragmentState$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean useFavoriteZeroState;
        Integer originatingClient;
        String originatingClientMetadata;
        // Flag 0 means a string follows; any other flag yields null and consumes no string.
        String optQuery = parcel.readInt() == 0 ? parcel.readString() : null;
        // Elements are resolved with the class loader of SearchFragmentState.
        ArrayList optEntityMids = parcel.readArrayList(SearchFragmentState.class.getClassLoader());
        // resultType is stored by enum constant name; valueOf throws if the name is null or not a
        // constant.
        DotsShared$ClientLink$SearchOptions$ResultType resultType = DotsShared$ClientLink$SearchOptions$ResultType.valueOf(parcel.readString());
        if (parcel.readInt() == 1) {
            useFavoriteZeroState = true;
        } else {
            useFavoriteZeroState = false;
        }
        int searchType = parcel.readInt();
        // hint has no presence flag, and the constructor throws if the value read is null.
        String hint = parcel.readString();
        // Booleans are stored as ints, and only 1 reads as true.
        boolean allowNavigationToLandingPage = parcel.readInt() == 1;
        if (parcel.readInt() == 0) {
            originatingClient = parcel.readInt();
        } else {
            originatingClient = null;
        }
        if (parcel.readInt() == 0) {
            originatingClientMetadata = parcel.readString();
        } else {
            originatingClientMetadata = null;
        }
        return new AutoValue_SearchFragmentState(optQuery, optEntityMids, resultType, useFavoriteZeroState, searchType, hint, allowNavigationToLandingPage, originatingClient, originatingClientMetadata);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator for typed array creation.
        return new AutoValue_SearchFragmentState[size];
    }
}
