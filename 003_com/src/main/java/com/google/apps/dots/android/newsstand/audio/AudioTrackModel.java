package com.google.apps.dots.android.newsstand.audio;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Describes one playable article track. Since it is Parcelable, implementations must write and
 * restore their state through a Parcel. Title, artist, uri, image and edition load asynchronously
 * under the caller's AsyncToken, but album takes no token.
 */
public interface AudioTrackModel extends Parcelable {

  /**
   * Gets the post Id associated with this model.
   */
  String getPostIdOrUrl();

  /**
   * Gets the edition to use when reading the article in this track.
   */
  Edition getReadingEdition();

  /**
   * Gets the audio data associated with this model.
   */
  AudioItem getAudioItem();

  /**
   * Gets a pending details intent that can be used by the notification.
   */
  PendingIntent getDetailsPendingIntent();

  /**
   * Gets an activity intent that can be used as the details view.
   */
  Intent getDetailsIntent(Activity activity);

  /** Gets the title of this article. */
  ListenableFuture<String> getTitle(AsyncToken token);

  /** Gets the album name of this article. */
  ListenableFuture<String> getAlbum();

  /** Gets the artist of this article. */
  ListenableFuture<String> getArtist(AsyncToken token);

  /** Gets the audio uri of this article. */
  ListenableFuture<String> getAudioUri(AsyncToken token);

  /** Gets the artwork image of this article. */
  ListenableFuture<Bitmap> getImage(AsyncToken token, int sizePx);

  /** Gets the edition summary for the reading edition */
  ListenableFuture<EditionSummary> getEditionFuture(AsyncToken token);

  /**
   * Gets the position of this track in the given playlist.
   */
  int getPlaylistPosition(DataList track);
}
