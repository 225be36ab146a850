package com.google.apps.dots.android.modules.pandemic;

import android.view.View;

import com.google.apps.dots.proto.CovidClient$ClientCovidData;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.apps.dots.proto.CovidRegion$Type;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The global data request's callback (the activity's first anonymous callback; renamed, since the
 * activity's own back-button listener takes the name PandemicActivity$1): keeps the data, hides the
 * loading view, draws the countries and selects the launch region (else the user's region).
 */
final class PandemicActivity$GlobalCovidDataCallback
    implements FutureCallback<CovidClient$ClientCovidData> {
  final PandemicActivity activity;

  public PandemicActivity$GlobalCovidDataCallback(PandemicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(CovidClient$ClientCovidData covidData) {
    activity.globalCovidData = covidData;
    activity.loadingView.setVisibility(View.GONE);
    activity.pandemicMap.setRegions(
        PandemicHelper.getCovidRegionsOfType(covidData.regions_, CovidRegion$Type.COUNTRY));
    CovidClient$ClientCovidRegion region =
        activity.initialSelectedRegionId == null
            ? null
            : PandemicHelper.getCovidRegionById(covidData.regions_, activity.initialSelectedRegionId);
    if (region == null) {
      region = PandemicHelper.getUserRegion(covidData);
    }
    // Selecting the region tells the map's listeners, which fill the bottom sheet.
    if (region != null) {
      activity.pandemicMap.selectRegion(region, false, false);
    }
  }

  /** Failure is only logged; the loading view stays shown. */
  @Override
  public final void onFailure(Throwable t) {
    activity.logger.atWarning().withCause(t).log("Global covid data request failed");
  }
}
