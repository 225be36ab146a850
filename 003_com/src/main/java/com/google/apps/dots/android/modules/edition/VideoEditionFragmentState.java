/*
 * Holds the state for a video edition screen: the edition, display configuration, post, video and
 * web page summaries, source analytics, two volume flags, optional native rendering info, an
 * optional sync path and a home-tab flag. All fields are final and set once by the constructor.
 * writeToParcel flattens a state into a Parcel, and CREATOR rebuilds it by reading the values back
 * in the same sequence. Protos go through ParcelUtil, parcelables through
 * readParcelable/writeParcelable, and booleans as ints. equals and hashCode are value based over
 * the same set of fields.
 */
package com.google.apps.dots.android.modules.edition;

import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Objects;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.Arrays;
import java.util.Locale;

public class VideoEditionFragmentState extends PlainEditionFragmentState {

  /**
   * Rebuilds a state from a parcel made by writeToParcel; each boolean comes back as an int, and
   * any nonzero value counts as true, which matches the 1 or 0 that writeToParcel stores.
   */
  public static final Parcelable.Creator<PlainEditionFragmentState> CREATOR =
      new Parcelable.Creator<PlainEditionFragmentState>() {
        @Override
        public PlainEditionFragmentState createFromParcel(Parcel source) {
          // Reads the fields in the order writeToParcel writes them.
          ClassLoader classLoader = VideoEditionFragmentState.class.getClassLoader();
          Edition edition = (Edition) source.readParcelable(classLoader);
          CollectionDisplayConfig configuration = (CollectionDisplayConfig) source.readParcelable(classLoader);
          // Each proto is read with the parser of that message's default instance, and the cast
          // assumes ParcelUtil returns a message of that parser's type.
          DotsShared$PostSummary postSummary = (DotsShared$PostSummary) ParcelUtil.readProtoFromParcel(source, DotsShared$PostSummary.DEFAULT_INSTANCE.getParserForType());
          DotsShared$VideoSummary videoSummary = (DotsShared$VideoSummary) ParcelUtil.readProtoFromParcel(source, DotsShared$VideoSummary.DEFAULT_INSTANCE.getParserForType());
          DotsShared$WebPageSummary webPageSummary = (DotsShared$WebPageSummary) ParcelUtil.readProtoFromParcel(source, DotsShared$WebPageSummary.DEFAULT_INSTANCE.getParserForType());
          PlayNewsstand$SourceAnalytics sourceAnalytics = (PlayNewsstand$SourceAnalytics) ParcelUtil.readProtoFromParcel(source, PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.getParserForType());
          boolean shouldMuteMediaVolume = source.readInt() != 0;
          boolean shouldShowSystemVolumeUi = source.readInt() != 0;
          DotsPostRendering$ArticleNativeRenderingInfo optNativeRenderingInfo = (DotsPostRendering$ArticleNativeRenderingInfo) ParcelUtil.readProtoFromParcel(source, DotsPostRendering$ArticleNativeRenderingInfo.DEFAULT_INSTANCE.getParserForType());
          A2Path optSyncPath = (A2Path) source.readParcelable(classLoader);
          boolean isHomeTab = source.readInt() != 0;
          return new VideoEditionFragmentState(edition, configuration, postSummary, videoSummary, webPageSummary, sourceAnalytics, shouldMuteMediaVolume, shouldShowSystemVolumeUi, optNativeRenderingInfo, optSyncPath, isHomeTab);
        }

        @Override
        public PlainEditionFragmentState[] newArray(int size) {
          // The array's runtime type is VideoEditionFragmentState[], so storing any other
          // PlainEditionFragmentState subclass in it throws ArrayStoreException.
          return new VideoEditionFragmentState[size];
        }
      };
  /**
   * All fields are final and assigned only in the constructor, so a state never changes once
   * built; only edition and configuration are checked there, so the summaries and the opt-prefixed
   * fields may be null.
   */
  public final Edition edition;
  public final A2Path optSyncPath;
  public final CollectionDisplayConfig configuration;
  public final boolean isHomeTab;
  public final boolean shouldMuteMediaVolume;
  public final boolean shouldShowSystemVolumeUi;
  public final DotsPostRendering$ArticleNativeRenderingInfo optNativeRenderingInfo;
  public final DotsShared$PostSummary postSummary;
  public final DotsShared$VideoSummary videoSummary;
  public final DotsShared$WebPageSummary webPageSummary;
  public final PlayNewsstand$SourceAnalytics sourceAnalytics;

  public VideoEditionFragmentState(Edition edition, CollectionDisplayConfig configuration, DotsShared$PostSummary postSummary, DotsShared$VideoSummary videoSummary, DotsShared$WebPageSummary webPageSummary, PlayNewsstand$SourceAnalytics sourceAnalytics, boolean shouldMuteMediaVolume, boolean shouldShowSystemVolumeUi, DotsPostRendering$ArticleNativeRenderingInfo optNativeRenderingInfo, A2Path optSyncPath, boolean isHomeTab) {
    // The superclass gets edition and configuration before they are checked, because Java requires
    // the super call to come first.
    super(edition, configuration);
    // Only edition and configuration are passed to Preconditions.checkNotNull$ar$ds$ca384cd1_6
    // before assignment; the other arguments are stored as given.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(edition);
    this.edition = edition;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(configuration);
    this.configuration = configuration;
    this.postSummary = postSummary;
    this.videoSummary = videoSummary;
    this.webPageSummary = webPageSummary;
    this.sourceAnalytics = sourceAnalytics;
    this.shouldMuteMediaVolume = shouldMuteMediaVolume;
    this.shouldShowSystemVolumeUi = shouldShowSystemVolumeUi;
    this.optNativeRenderingInfo = optNativeRenderingInfo;
    this.optSyncPath = optSyncPath;
    this.isHomeTab = isHomeTab;
  }

  @Override
  public final boolean equals(Object object) {
    // Two states are equal when both are VideoEditionFragmentState and they match field by field:
    // objects through Guava's Objects.equal, which treats two nulls as equal, and flags through
    // ==.
    if (this == object) {
      return true;
    }
    if (object instanceof VideoEditionFragmentState) {
      VideoEditionFragmentState other = (VideoEditionFragmentState) object;
      return Objects.equal(edition, other.edition) &&
             Objects.equal(configuration, other.configuration) &&
             Objects.equal(postSummary, other.postSummary) &&
             Objects.equal(videoSummary, other.videoSummary) &&
             Objects.equal(webPageSummary, other.webPageSummary) &&
             Objects.equal(sourceAnalytics, other.sourceAnalytics) &&
             shouldMuteMediaVolume == other.shouldMuteMediaVolume &&
             shouldShowSystemVolumeUi == other.shouldShowSystemVolumeUi &&
             Objects.equal(optNativeRenderingInfo, other.optNativeRenderingInfo) &&
             isHomeTab == other.isHomeTab;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same fields, in a fixed order, that equals compares, so states that equals
    // matches get the same hash; Boolean.valueOf boxes the flags for the Object array.
    return Arrays.hashCode(new Object[]{edition, configuration, postSummary, videoSummary, webPageSummary, sourceAnalytics, Boolean.valueOf(shouldMuteMediaVolume), Boolean.valueOf(shouldShowSystemVolumeUi), optNativeRenderingInfo, Boolean.valueOf(isHomeTab)});
  }

  @Override
  public final String toString() {
      // Locale.ENGLISH keeps the text independent of the device locale; the nine arguments fill
      // the nine placeholders in order.
      return String.format(Locale.ENGLISH, "{VideoEditionFragmentState: %s/%s/%s/%s/%s/%s/%s/%b/%s}", new Object[]{edition, configuration, postSummary, videoSummary, webPageSummary, sourceAnalytics, Boolean.valueOf(shouldMuteMediaVolume), Boolean.valueOf(shouldShowSystemVolumeUi), optNativeRenderingInfo});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
      // The write sequence is the contract with createFromParcel: adding, removing or reordering a
      // field here needs the same change there, or every later value is read from the wrong
      // position.
      dest.writeParcelable(edition, flags);
      dest.writeParcelable(configuration, flags);
      ParcelUtil.writeProtoToParcel(postSummary, dest);
      ParcelUtil.writeProtoToParcel(videoSummary, dest);
      ParcelUtil.writeProtoToParcel(webPageSummary, dest);
      ParcelUtil.writeProtoToParcel(sourceAnalytics, dest);
      // Booleans go out as 1 or 0 because createFromParcel reads them back with readInt.
      dest.writeInt(shouldMuteMediaVolume ? 1 : 0);
      dest.writeInt(shouldShowSystemVolumeUi ? 1 : 0);
      ParcelUtil.writeProtoToParcel(optNativeRenderingInfo, dest);
      // Assigning optSyncPath to a Parcelable local relies on A2Path implementing Parcelable; a
      // null path is written as a null parcelable and readParcelable returns null for it.
      Parcelable syncPath = optSyncPath;
      dest.writeParcelable(syncPath, flags);
      dest.writeInt(isHomeTab ? 1 : 0);
  }
}
