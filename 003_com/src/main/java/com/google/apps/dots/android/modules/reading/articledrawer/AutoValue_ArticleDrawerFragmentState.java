package com.google.apps.dots.android.modules.reading.articledrawer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

import unnamed.ArticleDrawerFragmentStateCreator;

public final class AutoValue_ArticleDrawerFragmentState extends $AutoValue_ArticleDrawerFragmentState {

  public AutoValue_ArticleDrawerFragmentState(
      String sourceUrl,
      int articleIndex,
      Edition edition,
      boolean expanded,
      int articleCount,
      ProtoParsers$ParcelableProto summaryProto,
      ProtoParsers$ParcelableProto storyProto) {
    super(sourceUrl, articleIndex, edition, expanded, articleCount, summaryProto, storyProto);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getSourceUrl());
    dest.writeInt(getArticleIndex());
    dest.writeParcelable(getEdition(), flags);
    dest.writeInt(isExpanded() ? 1 : 0);
    dest.writeInt(getArticleCount());
    dest.writeParcelable(getSummaryProto(), flags);
    dest.writeParcelable(getStoryProto(), flags);
  }

  public static final Parcelable.Creator<AutoValue_ArticleDrawerFragmentState> CREATOR =
      new ArticleDrawerFragmentStateCreator();
}
