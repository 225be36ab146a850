/*
 * Builds the Intent that opens LiveContentMapActivity for one geo location edition. Set the
 * edition with setSummary or setEdition before calling build, since whichever setter ran last
 * wins.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.GeoLocationEdition;
import com.google.apps.dots.android.newsstand.livecontentmap.LiveContentMapActivity;
import com.google.apps.dots.android.newsstand.livecontentmap.LiveContentMapState;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/**
 * Navigate to the {@link com.google.apps.dots.android.newsstand.livecontentmap.LiveContentMapActivity}.
 */
public class GeoLocationIntentBuilder extends AbstractNavigationIntentBuilder {
  private GeoLocationEdition edition;

  public GeoLocationIntentBuilder(Activity sourceActivity) {
    super(sourceActivity);
  }
  
  public GeoLocationIntentBuilder setSummary(NSClient.GeoLocationSummary summary) {
    // The edition is derived from the summary's map center and zoom level.
    this.edition = Edition.geoLocationEdition(summary.getCenter(), summary.getZoom());
    return this;
  }
  
  public GeoLocationIntentBuilder setEdition(GeoLocationEdition edition) {
    this.edition = edition;
    return this;
  }

  @Override
  public Intent build() {
    // build throws NullPointerException if no edition was set or setEdition was given null.
    Preconditions.checkNotNull(edition);
    Intent intent = makeIntent(LiveContentMapActivity.class);
    // The map opens with no highlighted post and both flags off; the reader must use the same
    // extra key string to find the state.
    intent.putExtra("LiveContentFragment_state", new LiveContentMapState(edition, null, false, false));
    return intent;
  }
}
