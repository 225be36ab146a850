/*
 * Describes one playable audio track and what a player needs to show it: identifiers, the reading
 * edition, details intents, and the title, publisher, icon attachment id and stream uri, which are
 * resolved asynchronously. Each asynchronous getter takes an AsyncToken, and implementations may
 * resolve the value from a loaded post or complete the future at once from data they already hold.
 */
package com.google.apps.dots.android.modules.media.audio.model;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.common.util.concurrent.ListenableFuture;

public interface AudioTrackModel extends Parcelable {
  ArticleIdentifier getArticleIdentifier();

  String getAudioIdForPlaylist();

  AudioItem getAudioItem();

  ListenableFuture<String> getAudioUri(AsyncToken token);

  Intent getDetailsIntent(Activity activity);

  PendingIntent getDetailsPendingIntent();

  ListenableFuture<String> getIconAttachmentId(AsyncToken token);

  ListenableFuture<String> getPublisher(AsyncToken token);

  Edition getReadingEdition();

  ListenableFuture<String> getTitle(AsyncToken token);
}
