/*
 * Concrete Parcelable form of the article drawer state. The constructor passes all seven values to
 * the superclass, writeToParcel flattens them in a fixed order, and CREATOR rebuilds an instance
 * from a parcel.
 */
package com.google.apps.dots.android.modules.reading.articledrawer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

public final class AutoValue_ArticleDrawerFragmentState extends $AutoValue_ArticleDrawerFragmentState {

  public AutoValue_ArticleDrawerFragmentState(
      String articleIdentifier,
      int uiState,
      Edition readingEdition,
      boolean showBackButton,
      int menuHeroActionType,
      ProtoParsers$ParcelableProto optWebPageSummaryParcelable,
      ProtoParsers$ParcelableProto optStoryInfoParcelable) {
    super(articleIdentifier, uiState, readingEdition, showBackButton, menuHeroActionType,
        optWebPageSummaryParcelable, optStoryInfoParcelable);
  }

  @Override
  public int describeContents() {
    // Zero means no content flags, such as file descriptors, are declared for this parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // AutoValue_ArticleDrawerFragmentState$1 reads the fields back in this order.
    dest.writeString(articleIdentifier());
    dest.writeInt(uiState());
    // Nested parcelables carry their own class information; the two optional protos below may be
    // null, which readers of the state check for.
    dest.writeParcelable(readingEdition(), flags);
    // The boolean is stored as an int: 1 for true, 0 for false.
    dest.writeInt(showBackButton() ? 1 : 0);
    dest.writeInt(menuHeroActionType());
    dest.writeParcelable(optWebPageSummaryParcelable(), flags);
    dest.writeParcelable(optStoryInfoParcelable(), flags);
  }

  public static final Parcelable.Creator<AutoValue_ArticleDrawerFragmentState> CREATOR =
      new AutoValue_ArticleDrawerFragmentState$1();
}
