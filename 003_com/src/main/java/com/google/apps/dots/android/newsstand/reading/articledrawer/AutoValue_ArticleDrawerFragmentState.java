/*
 * Concrete state class that adds Parcelable support on top of the generated
 * $AutoValue_ArticleDrawerFragmentState base, which holds the values. writeToParcel fixes the
 * field layout, and CREATOR reads it back through AutoValue_ArticleDrawerFragmentState$1, which
 * must follow the same order.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

final class AutoValue_ArticleDrawerFragmentState extends $AutoValue_ArticleDrawerFragmentState {
    /**
     * Android looks up this static field by name when unparceling the state.
     */
    public static final Parcelable.Creator<AutoValue_ArticleDrawerFragmentState> CREATOR = new AutoValue_ArticleDrawerFragmentState$1();

    AutoValue_ArticleDrawerFragmentState(String postIdentifier, int uiState, Edition readingEdition, boolean isArticleAmp, boolean showBackButton, int menuHeroActionType, boolean isLiteMagazine, Edition optOriginalEdition, String optImmersiveHeaderId, String optPageLocationString, ProtoParsers$ParcelableProto<DotsShared$PostSummary> optPostSummaryParcelable, ProtoParsers$ParcelableProto<DotsShared$WebPageSummary> optWebPageSummaryParcelable, ProtoParsers$ParcelableProto<DotsShared$StoryInfo> optStoryInfoParcelable) {
        super(postIdentifier, uiState, readingEdition, isArticleAmp, showBackButton, menuHeroActionType, isLiteMagazine, optOriginalEdition, optImmersiveHeaderId, optPageLocationString, optPostSummaryParcelable, optWebPageSummaryParcelable, optStoryInfoParcelable);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order of writes here is the layout the creator reads back.
        parcel.writeString(postIdentifier());
        parcel.writeInt(uiState());
        parcel.writeParcelable(readingEdition(), flags);
        // Booleans become 1 or 0, which the creator turns back into true only for 1.
        parcel.writeInt(isArticleAmp() ? 1 : 0);
        parcel.writeInt(showBackButton() ? 1 : 0);
        parcel.writeInt(menuHeroActionType());
        parcel.writeInt(isLiteMagazine() ? 1 : 0);
        parcel.writeParcelable(optOriginalEdition(), flags);
        // Optional strings get a marker int first: 1 alone for null, or 0 followed by the string,
        // so the reader knows whether to read a string.
        if (optImmersiveHeaderId() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(optImmersiveHeaderId());
        }
        if (optPageLocationString() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(optPageLocationString());
        }
        // Proto wrappers go last, in the same order the creator passes them to the constructor.
        parcel.writeParcelable(optPostSummaryParcelable(), flags);
        parcel.writeParcelable(optWebPageSummaryParcelable(), flags);
        parcel.writeParcelable(optStoryInfoParcelable(), flags);
    }
}
