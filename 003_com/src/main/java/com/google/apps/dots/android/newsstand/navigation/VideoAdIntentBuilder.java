/*
 * Builds the Intent that opens VideoAdActivity from a parent activity. The chained setters store
 * an AdConfig and a reading edition, and build() copies the ad's type, Google ad unit, publisher
 * ad unit and publisher share into extras, along with the edition. build() must come after
 * setAdConfig, while the reading edition may stay unset and is then stored as null.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.newsstand.video.VideoAdActivity;
import com.google.apps.dots.proto.DotsShared$AdConfig;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

public class VideoAdIntentBuilder extends AbstractNavigationIntentBuilder {
  private final Intent intent;
  private DotsShared$AdConfig adConfig;
  private Edition readingEdition;

  public VideoAdIntentBuilder(Activity parentActivity) {
    super(parentActivity);
    // The Intent is created once per builder, so each build() call returns this same object with
    // its extras overwritten.
    intent = new Intent(parentActivity, VideoAdActivity.class);
  }

  public VideoAdIntentBuilder setAdConfig(DotsShared$AdConfig adConfig) {
    this.adConfig = adConfig;
    return this;
  }

  public VideoAdIntentBuilder setReadingEdition(Edition readingEdition) {
    this.readingEdition = readingEdition;
    return this;
  }

  @Override
  public Intent build() {
    // Fails with a NullPointerException when setAdConfig was never called.
    Preconditions.checkNotNull(adConfig, "AdConfig cannot be null.");
    intent.putExtra("adType", adConfig.getType());
    intent.putExtra("googleAdUnit", adConfig.getGoogleAdunit());
    intent.putExtra("publisherAdUnit", adConfig.getPublisherAdunit());
    intent.putExtra("publisherAdShare", adConfig.getPublisherShare());
    intent.putExtra("readingEdition", readingEdition);
    return intent;
  }
}
