/*
 * Handles the result of the COVID data request for a PandemicMapCard. On success it hides the
 * loading view and shows the stats banner. It then gives the country regions to the map,
 * preselects the user's region, adds one chip for each suggested region, and registers a layout
 * listener for those regions. On failure it only logs a warning and leaves the views unchanged.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.view.View;
import com.google.android.material.chip.Chip;
import com.google.apps.dots.proto.CovidClient$ClientCovidData;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.apps.dots.proto.CovidRegion$Type;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Iterator;
import java.util.List;

final class PandemicMapCard$3 implements FutureCallback<CovidClient$ClientCovidData> {
  final /* synthetic */ PandemicMapCard mapCard;

  public PandemicMapCard$3(PandemicMapCard mapCard) {
    this.mapCard = mapCard;
  }

  @Override // com.google.common.util.concurrent.FutureCallback
  public final void onSuccess(CovidClient$ClientCovidData clientCovidData) {
    this.mapCard.loadingView.setVisibility(View.GONE);
    this.mapCard.statsBanner.setVisibility(View.VISIBLE);
    // The map view may be null. In that case map updates are skipped, but the stats, region
    // selection and chips are still handled.
    if (this.mapCard.pandemicMapView != null) {
      this.mapCard.pandemicMapView.setRegions(
          PandemicHelper.getCovidRegionsOfType(
              clientCovidData.regions_, CovidRegion$Type.COUNTRY));
    }
    CovidClient$ClientCovidRegion userRegion = PandemicHelper.getUserRegion(clientCovidData);
    if (userRegion != null) {
      ((GoogleLogger$Api) PandemicMapCard.logger.atInfo()).withInjectedLogSite("com/google/apps/dots/android/modules/pandemic/PandemicMapCard$3", "onSuccess", 296, "PandemicMapCard.java").log("Selecting user region: %s", userRegion.name_);
      if (this.mapCard.pandemicMapView != null) {
        this.mapCard.pandemicMapView.selectRegion(userRegion, false, false);
      }
      // The card is told about the user region even when there is no map view to highlight it.
      this.mapCard.onSelectedRegionChanged(userRegion);
    }
    PandemicMapCard card = this.mapCard;
    // The chips come from the regions whose ids are listed in suggestionIds_, not from all
    // regions.
    List<CovidClient$ClientCovidRegion> covidRegionsById = PandemicHelper.getCovidRegionsById(clientCovidData.regions_, clientCovidData.suggestionIds_);
    // Single selection keeps at most one chip checked at a time.
    card.chipGroup.setSingleSelection(true);
    Iterator<CovidClient$ClientCovidRegion> it = covidRegionsById.iterator();
    while (it.hasNext()) {
      CovidClient$ClientCovidRegion region = it.next();
      Chip chip = card.getChip(region);
      card.chipGroup.addView(chip);
      // Chips are indexed by region id so later code can find a region's chip. A repeated id
      // replaces the earlier map entry, but both chips stay in the group.
      card.addedChipsMap.put(region.id_, chip);
    }
    // The listener gets the card and the same suggested-region list and runs on later layout
    // changes of the chip container.
    this.mapCard.chipContainer.addOnLayoutChangeListener(new PandemicMapCard$$ExternalSyntheticLambda2(this.mapCard, covidRegionsById));
  }

  @Override // com.google.common.util.concurrent.FutureCallback
  public final void onFailure(Throwable throwable) {
    ((GoogleLogger$Api) PandemicMapCard.logger.atWarning()).withCause(throwable).withInjectedLogSite("com/google/apps/dots/android/modules/pandemic/PandemicMapCard$3", "onFailure", '\u0135', "PandemicMapCard.java").log("CovidStats request failed");
  }
}
