/*
 * Parcel creator that rebuilds AutoValue_ArticleDrawerFragmentState by reading fields in exactly
 * the order writeToParcel writes them, so the two must change together.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

final class AutoValue_ArticleDrawerFragmentState$1 implements Parcelable.Creator<AutoValue_ArticleDrawerFragmentState> {
    AutoValue_ArticleDrawerFragmentState$1() {
    }

    @Override // android.os.Parcelable.Creator
    public final AutoValue_ArticleDrawerFragmentState createFromParcel(Parcel parcel) {
        String postIdentifier = parcel.readString();
        int uiState = parcel.readInt();
        // Nested parcelables load with the class loader of ArticleDrawerFragmentState.
        Edition readingEdition = (Edition) parcel.readParcelable(ArticleDrawerFragmentState.class.getClassLoader());
        // Booleans travel as ints; only 1 reads as true.
        boolean isArticleAmp = parcel.readInt() == 1;
        boolean showBackButton = parcel.readInt() == 1;
        int menuHeroActionType = parcel.readInt();
        boolean isLiteMagazine = parcel.readInt() == 1;
        Edition optOriginalEdition = (Edition) parcel.readParcelable(ArticleDrawerFragmentState.class.getClassLoader());
        // A leading 0 means a string follows; 1 marks null and nothing more is read for that
        // field, so a null header ID costs one int.
        String optImmersiveHeaderId = parcel.readInt() == 0 ? parcel.readString() : null;
        String optPageLocationString = parcel.readInt() == 0 ? parcel.readString() : null;
        // The three proto wrappers are read in the written order: post summary, web page summary,
        // then story info, matching the constructor's last three arguments.
        return new AutoValue_ArticleDrawerFragmentState(postIdentifier, uiState, readingEdition, isArticleAmp, showBackButton, menuHeroActionType, isLiteMagazine, optOriginalEdition, optImmersiveHeaderId, optPageLocationString, (ProtoParsers$ParcelableProto) parcel.readParcelable(ArticleDrawerFragmentState.class.getClassLoader()), (ProtoParsers$ParcelableProto) parcel.readParcelable(ArticleDrawerFragmentState.class.getClassLoader()), (ProtoParsers$ParcelableProto) parcel.readParcelable(ArticleDrawerFragmentState.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final AutoValue_ArticleDrawerFragmentState[] newArray(int size) {
        return new AutoValue_ArticleDrawerFragmentState[size];
    }
}
