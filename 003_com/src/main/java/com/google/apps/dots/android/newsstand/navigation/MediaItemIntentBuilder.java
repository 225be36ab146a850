/*
 * Picks the screen for a media item by its runtime type. Audio gives no intent at all. Video is
 * handed to a VideoIntentBuilder, which gets the item and both editions. Any other item goes to
 * the injected ImagePagerIntentFactory together with postId, restrictToSingleField and
 * readingEdition. startIfAvailable uses the same type split to choose how to launch.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.card.image.ImagePagerIntentFactory;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.MediaItem;
import com.google.apps.dots.android.modules.model.VideoItem;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

public final class MediaItemIntentBuilder extends AbstractNavigationIntentBuilder {
  public MediaItem mediaItem;
  public Edition owningEdition;
  public Edition readingEdition;
  public String postId;
  public boolean restrictToSingleField;

  public MediaItemIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(mediaItem);
    // Audio still needs both editions set, or these checks fail, even though the result is null.
    if (mediaItem instanceof AudioItem) {
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(readingEdition);
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(owningEdition);
      // Audio items have no intent.
      return null;
    }
    // postId is not passed on, because the VideoIntentBuilder takes its videoItem branch, which
    // does not need one.
    if (mediaItem instanceof VideoItem) {
      VideoIntentBuilder videoIntentBuilder = new VideoIntentBuilder(activity);
      videoIntentBuilder.videoItem = (VideoItem) mediaItem;
      videoIntentBuilder.readingEdition = readingEdition;
      videoIntentBuilder.owningEdition = owningEdition;
      return videoIntentBuilder.build();
    }
    // postId is required only for items that are neither audio nor video. owningEdition is not
    // used on this path.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(postId);
    return NSInject.get(ImagePagerIntentFactory.class)
        .getIntentForMediaItem(activity, mediaItem, restrictToSingleField, postId, readingEdition);
  }

  /**
   * Video items launch through startIfOnline$ar$ds and every other kind through start(false); for
   * audio, build yields null.
   */
  public final void startIfAvailable() {
    if (mediaItem instanceof VideoItem) {
      startIfOnline$ar$ds();
    } else {
      start(false);
    }
  }
}
