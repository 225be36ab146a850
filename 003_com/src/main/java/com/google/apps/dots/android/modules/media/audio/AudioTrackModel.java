package com.google.apps.dots.android.modules.media.audio;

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

/** Wraps all of the info needed to play audio. */
public interface AudioTrackModel extends Parcelable {
  /**
   * Title and artist load asynchronously and are tied to the caller's token.
   */
  ListenableFuture<String> getTitle(AsyncToken token);

  ListenableFuture<String> getArtist(AsyncToken token);

  /**
   * Unlike the other getters, the album takes no token.
   */
  ListenableFuture<String> getAlbum();

  /**
   * The image is requested at the given width.
   */
  ListenableFuture<Bitmap> getImage(AsyncToken token, int width);

  /** Get android audio uri */
  ListenableFuture<String> getAudioUri(AsyncToken token);

  /**
   * Get the idx of this AudioTrackModel in a DataList. Can be used to get the next item in a
   * playlist.
   */
  int getPlaylistPosition(DataList dataList);

  /**
   * Unlike getDetailsIntent, this needs no activity.
   */
  PendingIntent getDetailsPendingIntent();

  Intent getDetailsIntent(Activity activity);

  /**
   * The wrapped item the other getters describe.
   */
  AudioItem getAudioItem();

  /** Returns the edition that should be displayed when the user taps on the track. */
  Edition getReadingEdition();

  /**
   * Loads the edition summary asynchronously under the caller's token.
   */
  ListenableFuture<EditionSummary> getEditionFuture(AsyncToken token);

  String getPostIdOrUrl();
}
