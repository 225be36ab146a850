/*
 * Holds everything a video edition fragment is built from: the edition, display configuration,
 * post, video and web-page summaries, source analytics, volume flags, optional native rendering
 * info and sync path, a starting timestamp and a home-tab flag. StreamVolumeMixin reads
 * shouldMuteMediaVolume, shouldShowSystemVolumeUi and isHomeTab to decide whether to mute, how to
 * show volume changes and whether to send a bottom-bar event. equals and hashCode cover every
 * field except optSyncPath. The parcel is positional, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Objects;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.Arrays;
import java.util.Locale;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;

/** Video-specific {@link PlainEditionFragmentState}. */
public class VideoEditionFragmentState extends PlainEditionFragmentState {
  public final DotsShared$VideoSummary videoSummary;
  public final DotsShared$WebPageSummary webPageSummary;
  /**
   * Package-private and not final. When true, StreamVolumeMixin mutes the music stream on start
   * and restores the stashed volume on stop.
   */
  boolean shouldMuteMediaVolume;
  /**
   * When true, StreamVolumeMixin sends a BottomBarVisibilityEvent with value 0 on stop.
   */
  public final boolean isHomeTab;

  /**
   * When muting, StreamVolumeMixin uses FLAG_SHOW_UI if this is true and
   * FLAG_REMOVE_SOUND_AND_VIBRATE if it is false.
   */
  boolean shouldShowSystemVolumeUi;
  public final DotsShared$PostSummary postSummary;
  /**
   * This is the same edition that is also passed to the superclass constructor.
   */
  public final Edition edition;
  public final CollectionDisplayConfig configuration;
  public final PlayNewsstand$SourceAnalytics sourceAnalytics;
  public final DotsPostRendering$ArticleNativeRenderingInfo optNativeRenderingInfo;

  public final A2Path optSyncPath;
  /**
   * This field takes part in equals and hashCode, so two states that differ only in this timestamp
   * are unequal.
   */
  long startingTimestamp;

  public VideoEditionFragmentState(Edition edition,
                                   CollectionDisplayConfig configuration,
                                   DotsShared$PostSummary postSummary,
                                   DotsShared$VideoSummary videoSummary,
                                   DotsShared$WebPageSummary webPageSummary,
                                   PlayNewsstand$SourceAnalytics sourceAnalytics,
                                   boolean shouldMuteMediaVolume,
                                   boolean shouldShowVolumeUi,
                                   DotsPostRendering$ArticleNativeRenderingInfo optNativeRenderingInfo,
                                   A2Path optSyncPath,
                                   long startingTimestamp,
                                   boolean isHomeTab) {
    super(edition, configuration);
    // Edition and configuration throw NullPointerException when null. All other references are
    // stored without a check.
    this.edition = Preconditions.checkNotNull(edition);
    this.configuration = Preconditions.checkNotNull(configuration);
    this.postSummary = postSummary;
    this.videoSummary = videoSummary;
    this.webPageSummary = webPageSummary;
    this.sourceAnalytics = sourceAnalytics;
    this.shouldMuteMediaVolume = shouldMuteMediaVolume;
    this.shouldShowSystemVolumeUi = shouldShowVolumeUi;
    this.optNativeRenderingInfo = optNativeRenderingInfo;
    this.optSyncPath = optSyncPath;
    this.startingTimestamp = startingTimestamp;
    this.isHomeTab = isHomeTab;
  }

  @Override
  public final boolean equals(Object o) {
    // Identical references return true at once. An object that is not a VideoEditionFragmentState,
    // including a plain PlainEditionFragmentState, returns false. Fields are compared one by one,
    // and optSyncPath is never compared.
    if (this != o) {
      if (o instanceof VideoEditionFragmentState) {
        VideoEditionFragmentState that = (VideoEditionFragmentState) o;
        if (!Objects.equal(edition, that.edition)) {
          return false;
        }
        if (!Objects.equal(configuration, that.configuration)) {
          return false;
        }
        if (!Objects.equal(postSummary, that.postSummary)) {
          return false;
        }
        if (!Objects.equal(videoSummary, that.videoSummary)) {
          return false;
        }
        if (!Objects.equal(webPageSummary, that.webPageSummary)) {
          return false;
        }
        if (!Objects.equal(sourceAnalytics, that.sourceAnalytics)) {
          return false;
        }
        if (shouldMuteMediaVolume != that.shouldMuteMediaVolume) {
          return false;
        }
        if (shouldShowSystemVolumeUi != that.shouldShowSystemVolumeUi) {
          return false;
        }
        if (!Objects.equal(optNativeRenderingInfo, that.optNativeRenderingInfo)) {
          return false;
        }
        if (startingTimestamp != that.startingTimestamp) {
          return false;
        }
        if (isHomeTab != that.isHomeTab) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes exactly the fields that equals compares, so equal states hash equally. The booleans
    // and the long are boxed into the array.
    return Arrays.hashCode(new Object[]{edition, configuration, postSummary, videoSummary,
        webPageSummary, sourceAnalytics, shouldMuteMediaVolume, shouldShowSystemVolumeUi,
        optNativeRenderingInfo, startingTimestamp, isHomeTab});
  }

  @Override
  public final String toString() {
    // Ten placeholders take ten arguments; isHomeTab and optSyncPath are not printed.
    // shouldMuteMediaVolume goes through %s and shouldShowSystemVolumeUi through %b, and both
    // print as true or false.
    return String.format(Locale.ENGLISH,
        "{VideoEditionFragmentState: %s/%s/%s/%s/%s/%s/%s/%b/%s/%d}",
        edition, configuration, postSummary, videoSummary, webPageSummary, sourceAnalytics,
        shouldMuteMediaVolume, shouldShowSystemVolumeUi, optNativeRenderingInfo, startingTimestamp);
  }

  /**
   * Typed to the superclass so that it serves as that type's creator. It rebuilds a state by
   * reading values in exactly the order writeToParcel wrote them.
   */
  public static final Parcelable.Creator<PlainEditionFragmentState> CREATOR =
      new Parcelable.Creator<PlainEditionFragmentState>() {
    @Override
    public final PlainEditionFragmentState createFromParcel(Parcel source) {
      Edition edition = (Edition) source.readParcelable(Edition.class.getClassLoader());
      CollectionDisplayConfig configuration = (CollectionDisplayConfig)
          source.readParcelable(CollectionDisplayConfig.class.getClassLoader());
      // Each proto is read with the Parser obtained from its DEFAULT_INSTANCE.
      DotsShared$PostSummary postSummary = (DotsShared$PostSummary) ParcelUtil
          .readProtoFromParcel(source,
              (Parser) DotsShared$PostSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
      DotsShared$VideoSummary videoSummary = (DotsShared$VideoSummary) ParcelUtil
          .readProtoFromParcel(source,
              (Parser) DotsShared$VideoSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
      DotsShared$WebPageSummary webPageSummary = (DotsShared$WebPageSummary) ParcelUtil
          .readProtoFromParcel(source,
              (Parser) DotsShared$WebPageSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
      PlayNewsstand$SourceAnalytics sourceAnalytics = (PlayNewsstand$SourceAnalytics) ParcelUtil
          .readProtoFromParcel(source,
              (Parser) PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
      // Booleans travel as ints. Only 1 reads back as true, and any other value reads as false.
      boolean shouldMuteMediaVolume = source.readInt() == 1;
      boolean shouldShowSystemVolumeUi = source.readInt() == 1;
      DotsPostRendering$ArticleNativeRenderingInfo optArticleRenderingInfo =
          (DotsPostRendering$ArticleNativeRenderingInfo) ParcelUtil.readProtoFromParcel(source,
              (Parser) DotsPostRendering$ArticleNativeRenderingInfo.DEFAULT_INSTANCE
                  .dynamicMethod$ar$edu(7));
      // The sync path is read with A2Path's class loader, at the position where writeToParcel
      // wrote it.
      A2Path optPath = (A2Path) source.readParcelable(A2Path.class.getClassLoader());
      long startingTimestamp = source.readLong();
      boolean isHomeTab = source.readInt() == 1;
      return new VideoEditionFragmentState(edition, configuration, postSummary, videoSummary,
          webPageSummary, sourceAnalytics, shouldMuteMediaVolume, shouldShowSystemVolumeUi,
          optArticleRenderingInfo, optPath, startingTimestamp, isHomeTab);
    }

    @Override
    public final PlainEditionFragmentState[] newArray(int size) {
      // Creates an array of the subclass type and returns it as a superclass array.
      return new VideoEditionFragmentState[size];
    }
  };

  /**
   * Write order: edition, configuration, four protos, both volume flags, rendering info, sync
   * path, the timestamp as a long, then the home-tab flag. A new field needs a matching read at
   * the same position in createFromParcel.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(edition, flags);
    dest.writeParcelable(configuration, flags);
    ParcelUtil.writeProtoToParcel(postSummary, dest);
    ParcelUtil.writeProtoToParcel(videoSummary, dest);
    ParcelUtil.writeProtoToParcel(webPageSummary, dest);
    ParcelUtil.writeProtoToParcel(sourceAnalytics, dest);
    // Booleans are written as 1 or 0, matching the == 1 checks on the read side.
    dest.writeInt(shouldMuteMediaVolume ? 1 : 0);
    dest.writeInt(shouldShowSystemVolumeUi ? 1 : 0);
    ParcelUtil.writeProtoToParcel(optNativeRenderingInfo, dest);
    dest.writeParcelable(optSyncPath, flags);
    dest.writeLong(startingTimestamp);
    dest.writeInt(isHomeTab ? 1 : 0);
  }
}
