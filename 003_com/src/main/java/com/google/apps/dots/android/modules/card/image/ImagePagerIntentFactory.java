package com.google.apps.dots.android.modules.card.image;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.MediaItem;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

/**
 * One method returns a navigation builder for further setup, and the other returns a finished
 * Intent.
 */
public interface ImagePagerIntentFactory {

  /**
   * Creates an intent builder for viewing the input {@code image}.
   */
  AbstractNavigationIntentBuilder getIntentForImage(
      Activity context, DotsShared$Item$Value$Image image, Edition edition);

  /**
   * Creates an intent for viewing the input {@code mediaItem}.
   */
  Intent getIntentForMediaItem(
      Activity context,
      MediaItem mediaItem,
      boolean fromFeed,
      String clusterPositionKey,
      Edition edition);
}
