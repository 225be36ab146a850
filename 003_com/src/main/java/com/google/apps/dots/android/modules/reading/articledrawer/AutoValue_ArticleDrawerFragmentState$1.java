/*
 * Recreates an article drawer state from a Parcel for Android's Parcelable mechanism and allocates
 * typed arrays of it.
 */
package com.google.apps.dots.android.modules.reading.articledrawer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

final class AutoValue_ArticleDrawerFragmentState$1 implements Parcelable.Creator<AutoValue_ArticleDrawerFragmentState> {
    public AutoValue_ArticleDrawerFragmentState$1() {
    }

    @Override
    public final AutoValue_ArticleDrawerFragmentState createFromParcel(Parcel parcel) {
        // Values are read in a fixed order: identifier, uiState, edition, back button flag, menu
        // hero action type, web page summary, then story info. The writing side must use this same
        // order.
        String articleIdentifier = parcel.readString();
        int uiState = parcel.readInt();
        Parcelable readingEdition = parcel.readParcelable(ArticleDrawerFragmentState.class.getClassLoader());
        // Java evaluates arguments left to right, so the flag int is read before the menu hero
        // action type. Only a stored 1 gives true; 0 or 2 both give false.
        return new AutoValue_ArticleDrawerFragmentState(articleIdentifier, uiState, (Edition) readingEdition, parcel.readInt() == 1, parcel.readInt(), (ProtoParsers$ParcelableProto) parcel.readParcelable(ArticleDrawerFragmentState.class.getClassLoader()), (ProtoParsers$ParcelableProto) parcel.readParcelable(ArticleDrawerFragmentState.class.getClassLoader()));
    }

    @Override
    public final AutoValue_ArticleDrawerFragmentState[] newArray(int size) {
        return new AutoValue_ArticleDrawerFragmentState[size];
    }
}
