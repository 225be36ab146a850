/*
 * Describes an audio track whose title, publisher, audio URL, icon attachment ID, reading edition
 * and article identifier are fixed values held by the AutoValue-generated subclass. The
 * AudioTrackModel getters hand these values back, and the asynchronous getters wrap them in
 * already-completed futures.
 */
package com.google.apps.dots.android.modules.media.speakr;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.media.audio.model.AudioTrackModel;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.auto.value.AutoValue;
import com.google.common.util.concurrent.ListenableFuture;

/** An implementation of AudioTrackModel that stores fixed values for getTitle,
 *  getPublisher, etc.
 */
@AutoValue
public abstract class SpeakrAudioTrackModel implements Parcelable, AudioTrackModel {

  /**
   * The future is already complete, so the token is not consulted and no work is scheduled; the
   * other three future-returning getters below follow the same pattern.
   */
  @Override
  public final ListenableFuture<String> getTitle(AsyncToken token) {
    return Async.<String>immediateFuture(title());
  }

  @Override
  public final ListenableFuture<String> getPublisher(AsyncToken token) {
    return Async.<String>immediateFuture(publisher());
  }

  @Override
  public final ListenableFuture<String> getAudioUri(AsyncToken token) {
    return Async.<String>immediateFuture(audioUrl());
  }

  @Override
  public final ListenableFuture<String> getIconAttachmentId(AsyncToken token) {
    return Async.<String>immediateFuture(iconAttachmentId());
  }

  @Override
  public final PendingIntent getDetailsPendingIntent() {
    // TODO: Support this.
    return null;
  }

  @Override
  public final Intent getDetailsIntent(final Activity activity) {
    // TODO: Support this.
    return null;
  }

  /**
   * The plain getters return the stored property directly, with no future around it.
   */
  @Override
  public final ArticleIdentifier getArticleIdentifier() {
    return articleIdentifier();
  }

  @Override
  public final Edition getReadingEdition() {
    return readingEdition();
  }

  @Override
  public final String getAudioIdForPlaylist() {
    // TODO: Support playlists of external content.
    throw new UnsupportedOperationException();
  }

  @Override
  public final AudioItem getAudioItem() {
    // TODO: Support audio items of external content.
    throw new UnsupportedOperationException();
  }

  /**
   * AutoValue implements these abstract accessors in a generated subclass that stores each value;
   * of the six, only articleIdentifier is public.
   */
  protected abstract String title();
  protected abstract String publisher();
  protected abstract String audioUrl();
  protected abstract String iconAttachmentId();
  protected abstract Edition readingEdition();
  public abstract ArticleIdentifier articleIdentifier();
}
