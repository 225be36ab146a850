/*
 * Builds the intent that opens ImagePagerActivity on one image of an edition. Callers set the
 * public imageItem and edition fields and then call build(), which wraps the edition in an image
 * source and packs the image, the edition and the source into a single fragment-state extra.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.media.imagesource.EditionImageItemsSource;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ImageItem;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.media.ImagePagerActivity;
import com.google.apps.dots.android.newsstand.media.ImagePagerFragmentState;

public final class ImagePagerIntentBuilder extends AbstractNavigationIntentBuilder {
  public ImageItem imageItem;
  public Edition edition;

  public ImagePagerIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    // The edition must be a CollectionEdition, because the image source below is built from one;
    // any other edition, including null, fails this state check before an intent is made.
    Preconditions.checkState(edition instanceof CollectionEdition);
    Intent intent = makeIntent(ImagePagerActivity.class);

    EditionImageItemsSource imagePagerItemsSource =
        new EditionImageItemsSource((CollectionEdition) edition);
    ImagePagerFragmentState imagePagerFragmentState =
        new ImagePagerFragmentState(imageItem, edition, imagePagerItemsSource);
    intent.putExtra("ImagePagerFragment_state", imagePagerFragmentState);
    return intent;
  }
}
