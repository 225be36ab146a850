/*
 * Rebuilds an ArticlePagerFragmentState from a parcel by reading each field in a fixed order,
 * which must match the order in which the state was written. Sentinel values become null: -1 for
 * the selected post index and an empty page location. Booleans are stored as ints, where any
 * nonzero value means true. The constructor takes only some of the values, so the rest are set on
 * the new state afterward.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

final class ArticlePagerFragmentState$1 implements ParcelableCompatCreatorCallbacks {
  public ArticlePagerFragmentState$1() {
  }

    @Override // androidx.core.os.ParcelableCompatCreatorCallbacks
    public final Object[] newArray(int i) {
        // Array factory the parcel framework needs for typed arrays of this state.
        return new ArticlePagerFragmentState[i];
    }

    @Override // androidx.core.os.ParcelableCompatCreatorCallbacks
    public final Object createFromParcel$ar$ds(Parcel in) {
        // A single class loader, Edition's, is used for every parcelable read below.
        ClassLoader loader = Edition.class.getClassLoader();
        Edition edition = (Edition) in.readParcelable(loader);
        PageIdentifier pageIdentifier = (PageIdentifier) in.readParcelable(loader);
        // -1 marks a missing index: a stored 3 becomes Integer 3, and a stored -1 becomes null.
        Integer optSelectedPostIndex = in.readInt();
        if (optSelectedPostIndex == -1) {
            optSelectedPostIndex = null;
        }
        PageLocation fromString = PageLocation.fromString(in.readString());
        // An empty page location is kept as null rather than as an empty object.
        if (fromString.isEmpty()) {
            fromString = null;
        }
        Parcelable optArticleScrollState = in.readParcelable(loader);
        // Stored as an int; any nonzero value means true.
        int fromArticleDrawer = in.readInt();
        PageIdentifier fromDeepLink = (PageIdentifier) in.readParcelable(loader);
        long articleVisibleTimestamp = in.readLong();
        // Both protos are parsed with the parser from their type's default instance, in this
        // order.
        DotsShared$WebPageSummary optWebPageSummary = (DotsShared$WebPageSummary) ParcelUtil.readProtoFromParcel(in, DotsShared$WebPageSummary.DEFAULT_INSTANCE.getParserForType());
        DotsShared$StoryInfo optStoryInfo = (DotsShared$StoryInfo) ParcelUtil.readProtoFromParcel(in, DotsShared$StoryInfo.DEFAULT_INSTANCE.getParserForType());
        // The scroll state, timestamp and web page summary were read before construction, so they
        // are set on the state just after it.
        ArticlePagerFragmentState state = new ArticlePagerFragmentState(edition, pageIdentifier, optSelectedPostIndex, fromString, fromArticleDrawer != 0, fromDeepLink, optStoryInfo);
        state.optArticleScrollState = optArticleScrollState;
        state.articleVisibleTimestamp = articleVisibleTimestamp;
        state.optWebPageSummary = optWebPageSummary;
        // These trailing fields follow the protos in the parcel; reordering any read would shift
        // every later field.
        state.fromDeeplink = in.readInt() != 0;
        state.fromNotification = in.readInt() != 0;
        state.sourceNotificationId = in.readString();
        state.forceSinglePostList = in.readInt() != 0;
        state.fcsGsrUuid = in.readString();
        state.isInPostGroup = in.readInt() != 0;
        return state;
    }
}
