/*
 * Models a web page's primary audio as a playable track, with all metadata taken directly from the
 * page summary held in memory. The title, artist and audio URI complete immediately; only the
 * publisher icon needs an attachment store lookup. Members tied to posts, namely the audio item,
 * playlist position, details intents and edition summary, return null or 0. Parceling stores the
 * summary as protobuf bytes followed by the reading edition.
 */
package com.google.apps.dots.android.newsstand.audio;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.media.audio.AudioTrackModel;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/**
 * A concrete implementation of an audio track for a WebPageSummary.
 */
public class WebPageAudioTrackModel implements AudioTrackModel {

  /**
   * Reads the summary bytes and then the edition, matching the order used by writeToParcel; bytes
   * that fail to parse surface as an IllegalStateException wrapping the protobuf error.
   */
  public static final Parcelable.Creator<WebPageAudioTrackModel> CREATOR =
      new Parcelable.Creator() {

        @Override
        public WebPageAudioTrackModel createFromParcel(Parcel p) {
          try {
            return new WebPageAudioTrackModel(
                GeneratedMessageLite.parseFrom(DotsShared$WebPageSummary.DEFAULT_INSTANCE, p.createByteArray(),
                    ExtensionRegistryLite.getGeneratedRegistry()),
                (Edition) p.readParcelable(Edition.class.getClassLoader()));
          } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
          }
        }

        @Override
        public Object[] newArray(int size) {
          return new WebPageAudioTrackModel[size];
        }
      };

  /**
   * Passed through the constructor's null checks on itself and on its primary audio; its fields
   * back every metadata method.
   */
  private final DotsShared$WebPageSummary webPageSummary;
  private final Edition readingEdition;

  public WebPageAudioTrackModel(DotsShared$WebPageSummary webPageSummary, Edition readingEdition) {
    // These checks run before any field is assigned, so getAudioUri and getPostIdOrUrl can
    // dereference the primary audio without checks of their own.
    Preconditions.checkNotNull(webPageSummary);
    Preconditions.checkNotNull(webPageSummary.getPrimaryAudio());
    this.webPageSummary = webPageSummary;
    this.readingEdition = readingEdition;
  }

  @Override
  public ListenableFuture<String> getTitle(AsyncToken token) {
    return Async.immediateFuture(webPageSummary.getTitle());
  }

  @Override
  public ListenableFuture<String> getAlbum() {
    return Async.immediateFuture(null);
  }

  @Override
  public ListenableFuture<String> getArtist(AsyncToken token) {
    return Async.immediateFuture(webPageSummary.getPublisher());
  }

  @Override
  public ListenableFuture<Bitmap> getImage(AsyncToken token, int size) {
    // An empty or absent icon attachment id completes with a null bitmap; otherwise the store is
    // asked for the icon with a square transform of the given size.
    String attachmentId = webPageSummary.getPublisherIcon().getAttachmentId();
    if (!Platform.stringIsNullOrEmpty(attachmentId)) {
      Transform transform = new Transform.Builder().square(size).build();
      return NSDepend.attachmentStore().getBitmapAttachment(token, attachmentId, transform);
    }
    return Async.immediateFuture(null);
  }

  @Override
  public ListenableFuture<String> getAudioUri(AsyncToken token) {
    return Async.immediateFuture(webPageSummary.getPrimaryAudio().getOriginalUri());
  }

  @Override
  public AudioItem getAudioItem() {
    return null;
  }

  @Override
  public String getPostIdOrUrl() {
    // The audio URI serves as the identifier, since a web page track has no post id.
    return webPageSummary.getPrimaryAudio().getOriginalUri();
  }

  @Override
  public int getPlaylistPosition(DataList playlist) {
    // Reports position 0 whatever the playlist contains.
    return 0;
  }

  @Override
  public PendingIntent getDetailsPendingIntent() {
    return null;
  }

  @Override
  public Intent getDetailsIntent(Activity activity) {
    return null;
  }

  @Override
  public ListenableFuture<EditionSummary> getEditionFuture(AsyncToken token) {
    // Completes with null because this track holds no owning edition.
    return Async.immediateFuture(null);
  }

  @Override
  public Edition getReadingEdition() {
    return readingEdition;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the summary as serialized protobuf bytes before the edition; CREATOR relies on this
    // order.
    dest.writeByteArray(webPageSummary.toByteArray());
    dest.writeParcelable(readingEdition, 0);
  }

  @Override
  public boolean equals(Object o) {
    // Compares only the summaries, so the reading edition affects neither equality nor hashCode.
    return this == o || o instanceof WebPageAudioTrackModel
        && Objects.equal(webPageSummary, ((WebPageAudioTrackModel) o).webPageSummary);
  }

  @Override
  public int hashCode() {
    return webPageSummary.hashCode();
  }
}
