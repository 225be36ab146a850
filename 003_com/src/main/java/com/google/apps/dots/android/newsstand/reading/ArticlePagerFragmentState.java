/*
 * Holds what an article pager needs to restore itself: the edition being read, the page shown and
 * the page the reader entered on, an optional post index, page location and scroll state, and
 * flags about how the article was opened. The constructor fixes the identity fields, and the
 * CREATOR sets the mutable ones after building the object. writeToParcel and createFromParcel must
 * keep the same field order, because a Parcel is read back in sequence with no field names. equals
 * and hashCode cover only part of the state, so two states that differ only in launch flags or
 * timestamp count as equal.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.base.Objects;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class ArticlePagerFragmentState implements Parcelable {
  public static final Parcelable.Creator<ArticlePagerFragmentState> CREATOR =
      ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<ArticlePagerFragmentState>() {
        @Override
        public final ArticlePagerFragmentState createFromParcel$ar$ds(Parcel source) {
          // One class loader, Edition's, is used for every nested parcelable read below.
          ClassLoader classLoader = Edition.class.getClassLoader();
          Edition readingEdition = source.readParcelable(classLoader);
          PageIdentifier pageIdentifier = source.readParcelable(classLoader);
          // writeToParcel stores a null index as -1, so -1 maps back to null here. For example,
          // index 3 round-trips as 3, and a real index of -1 would also come back as null.
          Integer optPostIndex = Integer.valueOf(source.readInt());
          if (optPostIndex.intValue() == -1) {
            optPostIndex = null;
          }
          // An empty PageLocation is treated as absent, matching the null string written for a
          // missing location.
          PageLocation optPageLocation = PageLocation.fromString(source.readString());
          if (optPageLocation.isEmpty()) {
            optPageLocation = null;
          }
          Parcelable optArticleScrollState = source.readParcelable(classLoader);
          boolean useFrictionlessMeter = source.readInt() != 0;
          PageIdentifier entryPageIdentifier = source.readParcelable(classLoader);
          long articleVisibleTimestamp = source.readLong();
          // 7 selects the message parser.
          DotsShared$WebPageSummary optWebPageSummary = (DotsShared$WebPageSummary) ParcelUtil.readProtoFromParcel(
              source,
              (Parser) DotsShared$WebPageSummary.DEFAULT_INSTANCE
                  .dynamicMethod$ar$edu(7));
          DotsShared$StoryInfo optStoryInfo = (DotsShared$StoryInfo) ParcelUtil.readProtoFromParcel(
              source,
              (Parser) DotsShared$StoryInfo.DEFAULT_INSTANCE
                  .dynamicMethod$ar$edu(7));
          boolean fromDeeplink = source.readInt() != 0;
          boolean fromNotification = source.readInt() != 0;
          String sourceNotificationId = source.readString();
          boolean forceSinglePostList = source.readInt() != 0;
          String fcsGsrUuid = source.readString();
          boolean isInPostGroup = source.readInt() != 0;
          // Only the constructor's fields are passed in; the non-final fields are assigned
          // afterwards. optUrlOverride is never read from the parcel, so it comes back null.
          ArticlePagerFragmentState state = new ArticlePagerFragmentState(readingEdition,
              pageIdentifier, optPostIndex, optPageLocation, useFrictionlessMeter,
              entryPageIdentifier, optStoryInfo);
          state.optArticleScrollState = optArticleScrollState;
          state.articleVisibleTimestamp = articleVisibleTimestamp;
          state.optWebPageSummary = optWebPageSummary;
          state.fromDeeplink = fromDeeplink;
          state.fromNotification = fromNotification;
          state.sourceNotificationId = sourceNotificationId;
          state.forceSinglePostList = forceSinglePostList;
          state.fcsGsrUuid = fcsGsrUuid;
          state.isInPostGroup = isInPostGroup;
          return state;
        }

        @Override
        public final ArticlePagerFragmentState[] newArray(int size) {
          return new ArticlePagerFragmentState[size];
        }
      });
  public final PageIdentifier pageIdentifier;
  final Edition readingEdition;
  public final PageIdentifier entryPageIdentifier;
  /**
   * Neither parcelled nor compared in equals, so it does not survive a parcel round trip.
   */
  public String optUrlOverride;
  /**
   * Written as a long and restored by the CREATOR, but left out of equals and hashCode.
   */
  long articleVisibleTimestamp;
  final Integer optPostIndex;
  final PageLocation optPageLocation;
  public Parcelable optArticleScrollState;
  final boolean useFrictionlessMeter;
  public DotsShared$WebPageSummary optWebPageSummary;
  /** The immersive header the pager opens on; no opener sets one, and it is not parcelled. */
  public String optImmersiveHeaderId;
  final DotsShared$StoryInfo optStoryInfo;
  public boolean fromDeeplink;
  public boolean fromNotification;
  public String sourceNotificationId;
  public boolean forceSinglePostList;
  public String fcsGsrUuid;
  public boolean isInPostGroup;

  public ArticlePagerFragmentState(Edition readingEdition, PageIdentifier pageIdentifier,
      Integer optPostIndex, PageLocation optPageLocation, boolean useFrictionlessMeter,
      PageIdentifier entryPageIdentifier, DotsShared$StoryInfo optStoryInfo) {
    // Throws NullPointerException for a null edition up front, since equals calls
    // readingEdition.equals without a null check.
    readingEdition.getClass();
    this.readingEdition = readingEdition;
    this.pageIdentifier = pageIdentifier;
    this.optPostIndex = optPostIndex;
    this.optPageLocation = optPageLocation;
    this.useFrictionlessMeter = useFrictionlessMeter;
    this.entryPageIdentifier = entryPageIdentifier;
    this.optStoryInfo = optStoryInfo;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ArticlePagerFragmentState) {
      ArticlePagerFragmentState other = (ArticlePagerFragmentState) obj;
      // Compares edition, page, post index, location, web page summary, scroll state, meter flag,
      // entry page, story info and fcsGsrUuid. The launch flags such as fromDeeplink, the
      // timestamp and optUrlOverride are ignored. pageIdentifier is dereferenced directly, so it
      // is expected to be non-null.
      return this.readingEdition.equals(other.readingEdition)
          && this.pageIdentifier.equals(other.pageIdentifier)
          && Objects.equal(this.optPostIndex, other.optPostIndex)
          && Objects.equal(this.optPageLocation, other.optPageLocation)
          && Objects.equal(this.optWebPageSummary, other.optWebPageSummary)
          && Objects.equal(this.optArticleScrollState, other.optArticleScrollState)
          && Objects.equal(this.useFrictionlessMeter,
          Boolean.valueOf(other.useFrictionlessMeter))
          && Objects.equal(this.entryPageIdentifier, other.entryPageIdentifier)
          && Objects.equal(this.optStoryInfo, other.optStoryInfo)
          && Objects.equal(this.fcsGsrUuid, other.fcsGsrUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes a subset of the fields that equals compares, leaving out optArticleScrollState, so
    // equal states still hash equal.
    return Arrays.hashCode(new Object[]{this.readingEdition, this.pageIdentifier, this.optPostIndex,
        this.optPageLocation, this.optWebPageSummary,
        Boolean.valueOf(this.useFrictionlessMeter), this.entryPageIdentifier,
        this.optStoryInfo, this.fcsGsrUuid});
  }

  @Override
  public String toString() {
    MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(this);
    // Null fields are skipped, so a state with no post index or location prints only its edition
    // and page.
    helper.omitNullValues$ar$ds();
    helper.addHolder$ar$ds$765292d4_0("readingEdition", this.readingEdition);
    helper.addHolder$ar$ds$765292d4_0("pageIdentifier", this.pageIdentifier);
    helper.addHolder$ar$ds$765292d4_0("optPostIndex", this.optPostIndex);
    helper.addHolder$ar$ds$765292d4_0("optPageLocation", this.optPageLocation);
    return helper.toString();
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.readingEdition, flags);
    dest.writeParcelable(this.pageIdentifier, flags);
    // -1 marks a null index; the CREATOR turns it back into null.
    if (this.optPostIndex == null) {
      dest.writeInt(-1);
    } else {
      dest.writeInt(this.optPostIndex);
    }
    String pageLocationString = this.optPageLocation == null ? null : this.optPageLocation.toString();
    dest.writeString(pageLocationString);
    dest.writeParcelable(this.optArticleScrollState, flags);
    dest.writeInt(this.useFrictionlessMeter ? 1 : 0);
    dest.writeParcelable(this.entryPageIdentifier, flags);
    dest.writeLong(this.articleVisibleTimestamp);
    // The two protos come after the long timestamp and before the boolean flags, the same order
    // the CREATOR reads them in.
    ParcelUtil.writeProtoToParcel(this.optWebPageSummary, dest);
    ParcelUtil.writeProtoToParcel(this.optStoryInfo, dest);
    dest.writeInt(this.fromDeeplink ? 1 : 0);
    dest.writeInt(this.fromNotification ? 1 : 0);
    dest.writeString(this.sourceNotificationId);
    dest.writeInt(this.forceSinglePostList ? 1 : 0);
    dest.writeString(this.fcsGsrUuid);
    dest.writeInt(this.isInPostGroup ? 1 : 0);
  }
}
