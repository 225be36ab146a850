/*
 * Rebuilds an ArticleContainerFragmentState from a Parcel by reading every field in one fixed
 * sequence, so the read order is the wire layout and moving any read shifts all later fields. The
 * reading edition, page identifier, post index, meter flag, entry page identifier and story info
 * go through the constructor. The remaining fields are assigned directly on the new state.
 * Sentinel ints become null and int flags become booleans. newArray supplies the typed array that
 * Parcelable creators must provide.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

final class ArticleContainerFragmentStateCreator
    implements ParcelableCompatCreatorCallbacks {
  @Override
  public ArticleContainerFragmentState createFromParcel$ar$ds(Parcel in) {
    // One class loader, taken from Edition, is used for every nested Parcelable read below,
    // including the scroll state and both page identifiers.
    ClassLoader cl = Edition.class.getClassLoader();
    Edition readingEdition = (Edition) in.readParcelable(cl);
    PageIdentifier pageIdentifier = (PageIdentifier) in.readParcelable(cl);
    // -1 marks a missing post index.
    int postIndex = in.readInt();
    Parcelable optArticleScrollState = in.readParcelable(cl);
    // Booleans travel as ints, and any nonzero value reads as true.
    boolean useFrictionlessMeter = in.readInt() != 0;
    PageIdentifier entryPageIdentifier = (PageIdentifier) in.readParcelable(cl);
    long articleVisibleTimestamp = in.readLong();
    // Both protos are read here, before construction, because they sit at this point in the parcel
    // even though the summary is only assigned after the constructor runs.
    DotsShared$WebPageSummary optWebPageSummary =
        (DotsShared$WebPageSummary) ParcelUtil.readProtoFromParcel(in,
            DotsShared$WebPageSummary.DEFAULT_INSTANCE.getParserForType());
    DotsShared$StoryInfo optStoryInfo =
        (DotsShared$StoryInfo) ParcelUtil.readProtoFromParcel(in,
            DotsShared$StoryInfo.DEFAULT_INSTANCE.getParserForType());
    // A post index of -1 is passed as null, so for example 3 stays 3 while -1 means no post.
    ArticleContainerFragmentState state =
        new ArticleContainerFragmentState(
            readingEdition,
            pageIdentifier,
            postIndex == -1 ? null : postIndex,
            useFrictionlessMeter,
            entryPageIdentifier,
            optStoryInfo);

    state.optArticleScrollState = optArticleScrollState;
    state.articleVisibleTimestamp = articleVisibleTimestamp;
    state.optWebPageSummary = optWebPageSummary;
    // These reads come after construction but still follow the parcel order; reading them earlier
    // would misalign every later field.
    state.fromDeeplink = in.readInt() != 0;
    state.fromNotification = in.readInt() != 0;
    state.sourceNotificationId = in.readString();
    state.forceSinglePostList = in.readInt() != 0;
    state.fcsGsrUuid = in.readString();
    state.isInPostGroup = in.readInt() != 0;
    // As with the post index, -1 decodes to a null originating client, and any other value is
    // boxed unchanged.
    int originatingClient = in.readInt();
    state.originatingClient = originatingClient == -1 ? null : originatingClient;
    state.originatingClientMetadata = in.readString();
    return state;
  }

  @Override
  public ArticleContainerFragmentState[] newArray(int size) {
    return new ArticleContainerFragmentState[size];
  }

}
