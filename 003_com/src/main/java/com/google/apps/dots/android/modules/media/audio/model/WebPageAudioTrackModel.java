/*
 * Adapts a web page summary that carries primary audio into a track. Every getter is answered from
 * the summary itself, so the returned futures are already complete and the token goes unused. The
 * track has no audio item and no details intents, and it returns null for those. Parceling writes
 * the summary as serialized protobuf bytes followed by the edition, and the creator reads them
 * back in that order. Equality and hashing use only the summary.
 */
package com.google.apps.dots.android.modules.media.audio.model;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$Item$Value$Audio;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public class WebPageAudioTrackModel implements AudioTrackModel {

  /**
   * Reads the summary bytes first and then the edition, the order writeToParcel uses. Bytes that
   * fail to parse surface as an IllegalStateException, so a bad parcel is not turned into a track.
   */
  public static final Parcelable.Creator<WebPageAudioTrackModel> CREATOR =
      new Parcelable.Creator<WebPageAudioTrackModel>() {

        @Override
        public WebPageAudioTrackModel createFromParcel(Parcel in) {
          try {
            byte[] protoBytes = in.createByteArray();
            DotsShared$WebPageSummary proto =
                GeneratedMessageLite.parseFrom(
                        DotsShared$WebPageSummary.DEFAULT_INSTANCE, protoBytes,
                        ExtensionRegistryLite.getGeneratedRegistry());
            Edition edition = in.readParcelable(Edition.class.getClassLoader());
            return new WebPageAudioTrackModel(proto, edition);
          } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
          }
        }

        @Override
        public WebPageAudioTrackModel[] newArray(int size) {
          return new WebPageAudioTrackModel[size];
        }
      };
  private final Edition readingEdition;
  private final DotsShared$WebPageSummary webPageSummary;

  public WebPageAudioTrackModel(DotsShared$WebPageSummary webPageSummary, Edition readingEdition) {
    // Rejects a null summary, since every getter, equals and hashCode read it.
    Preconditions.checkNotNull(webPageSummary);
    DotsShared$Item$Value$Audio primaryAudio_ = webPageSummary.primaryAudio_;
    Preconditions.checkNotNull(
        primaryAudio_ == null
            ? DotsShared$Item$Value$Audio.DEFAULT_INSTANCE
            : primaryAudio_);
    this.webPageSummary = webPageSummary;
    this.readingEdition = readingEdition;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WebPageAudioTrackModel)) {
      return false;
    }
    WebPageAudioTrackModel other = (WebPageAudioTrackModel) o;
    return Objects.equal(webPageSummary, other.webPageSummary);
  }

  @Override
  public ArticleIdentifier getArticleIdentifier() {
    return ArticleIdentifier.forWebPageSummary(webPageSummary);
  }

  @Override
  public String getAudioIdForPlaylist() {
    // Appends the int 0 to the page url, giving the same id-plus-index shape used for post tracks
    // with the index fixed at 0.
    return webPageSummary.webPageUrl_ + 0;
  }

  @Override
  public AudioItem getAudioItem() {
    // A web page has no AudioItem, so callers of getAudioItem must handle null for this type.
    return null;
  }

  @Override
  public ListenableFuture<String> getAudioUri(AsyncToken token) {
    DotsShared$Item$Value$Audio primaryAudio_ = webPageSummary.primaryAudio_;
    // A summary without primary audio falls back to the default audio message instead of
    // dereferencing null.
    return Futures.immediateFuture((primaryAudio_ == null
        ? DotsShared$Item$Value$Audio.DEFAULT_INSTANCE
        : primaryAudio_).originalUri_);
  }

  @Override
  public Intent getDetailsIntent(Activity callingActivity) {
    return null;
  }

  @Override
  public PendingIntent getDetailsPendingIntent() {
    return null;
  }

  @Override
  public ListenableFuture<String> getIconAttachmentId(AsyncToken token) {
    DotsShared$Item$Value$Image publisherIcon_ = webPageSummary.publisherIcon_;
    // A summary without a publisher icon likewise falls back to the default image message.
    return Futures.immediateFuture((publisherIcon_ == null
        ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE
        : publisherIcon_).attachmentId_);
  }

  @Override
  public Edition getReadingEdition() {
    return readingEdition;
  }

  @Override
  public ListenableFuture<String> getPublisher(AsyncToken token) {
    return Futures.immediateFuture(webPageSummary.publisher_);
  }

  @Override
  public ListenableFuture<String> getTitle(AsyncToken token) {
    return Futures.immediateFuture(webPageSummary.title_);
  }

  @Override
  public int hashCode() {
    return webPageSummary.hashCode();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Serializes the summary to bytes instead of writing it as a Parcelable; the creator parses
    // these bytes before it reads the edition.
    dest.writeByteArray(webPageSummary.toByteArray());
    dest.writeParcelable(readingEdition, 0);
  }
}
