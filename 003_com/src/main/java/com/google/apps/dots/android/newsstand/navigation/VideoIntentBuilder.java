/*
 * Builds the intent for VideoActivity. The video is named either by a VideoItem or, when there is
 * none, by a required postId and an optional videoId. Both editions are always put, even when
 * null, and the autoStart and closeOnCompletion extras are added only when true.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.VideoItem;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.media.VideoActivity;

public final class VideoIntentBuilder extends AbstractNavigationIntentBuilder {
  /**
   * Created once in the constructor and filled by each build, so repeated builds return the same
   * object. Extras from an earlier build, such as postId, stay in place.
   */
  private final Intent intent;

  public VideoItem videoItem;
  public String postId;
  public String videoId;
  public Edition readingEdition;
  private boolean autoStart;
  public boolean closeOnCompletion;
  public Edition owningEdition;

  public VideoIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
    intent = new Intent(activity, VideoActivity.class);
  }

  @Override
  public final Intent build() {
    if (videoItem == null) {
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(postId);
      intent.putExtra("postId", postId);
      intent.putExtra("videoId", videoId);
    } else {
      intent.putExtra("videoItem", videoItem);
    }
    intent.putExtra("owningEdition", owningEdition);
    intent.putExtra("readingEdition", readingEdition);
    // Flags are only ever added, never removed, so a true value set by an earlier build stays on
    // the shared intent.
    if (autoStart) {
      intent.putExtra("autoStart", true);
    }
    if (closeOnCompletion) {
      intent.putExtra("closeOnCompletion", true);
    }
    return intent;
  }

  /**
   * autoStart can only be turned on; nothing here turns it off again.
   */
  public final void setAutoStart$ar$ds() {
    autoStart = true;
  }
}
