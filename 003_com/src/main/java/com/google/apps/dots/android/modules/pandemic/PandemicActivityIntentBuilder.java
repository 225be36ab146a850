/*
 * Builds the Intent that opens the pandemic activity and adds the public cameraPosition and
 * selectedRegionId fields as extras when they are set, so callers assign those fields before
 * calling build.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.common.base.Platform;

public final class PandemicActivityIntentBuilder extends AbstractNavigationIntentBuilder {
  public CameraPosition cameraPosition;
  public String selectedRegionId;

  public PandemicActivityIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(ActivityClassName.PANDEMIC_ACTIVITY.className);
    CameraPosition cameraPosition = this.cameraPosition;
    // A null camera position adds no extra, so the key is simply absent from the intent.
    if (cameraPosition != null) {
      intent.putExtra("PandemicActivity_cameraPosition", cameraPosition);
    }
    // Both null and empty region ids are skipped, so an empty string never arrives as a selection.
    if (!Platform.stringIsNullOrEmpty(selectedRegionId)) {
      intent.putExtra("PandemicActivity_selectedRegionId", selectedRegionId);
    }
    return intent;
  }
}
