package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.media.imagesource.PostImageItemsSource;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.media.ImagePagerActivity;
import com.google.apps.dots.android.newsstand.media.ImagePagerFragmentState;

/**
 * Opens a post's media drawer: the image pager over the post's media list (PostImageItemsSource,
 * which builds the post's media drawer list), in the given edition, starting at its first item (no
 * item is given). The builder holds no field id, so restrictToSingleField has no field to keep to;
 * its callers set it false.
 */
public final class MediaDrawerIntentBuilder extends AbstractNavigationIntentBuilder {
  public String postId;
  public boolean restrictToSingleField;
  public Edition edition;

  public MediaDrawerIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(ImagePagerActivity.class);
    ImagePagerFragmentState state =
        new ImagePagerFragmentState(null, edition, new PostImageItemsSource(postId, null));
    intent.putExtra("ImagePagerFragment_state", state);
    return intent;
  }
}
