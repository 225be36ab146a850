/*
 * Click handler that opens an image pager for one image of an edition. On each click it looks up
 * an ImagePagerIntentFactory through NSInject, builds an intent for the stored image and edition,
 * and starts it from the activity passed in with the click.
 */
package com.google.apps.dots.android.modules.card.image;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

public final class ImageCardClickListener implements SafeOnClickListener$OnClickSafelyListener {
  private final DotsShared$Item$Value$Image image;

  public ImageCardClickListener(DotsShared$Item$Value$Image image, Edition edition) {
    this.image = image;
    this.edition = edition;
  }

  private final Edition edition;

  @Override
  public final void onClickSafely(View view, Activity activity) {
    ImagePagerIntentFactory intentFactory = NSInject.get(ImagePagerIntentFactory.class);
    intentFactory.getIntentForImage(activity, image, edition).start();
  }
}
