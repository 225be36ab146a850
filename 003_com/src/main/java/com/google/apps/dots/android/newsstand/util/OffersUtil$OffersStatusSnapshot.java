package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.model.Edition;

import java.util.Set;

/**
 * The status of the user's offers at one point in time, held by a library snapshot: the editions
 * whose offers the user has accepted on this device (not yet reflected in the subscriptions). A
 * library snapshot counts such an edition as subscribed.
 */
public final class OffersUtil$OffersStatusSnapshot {

  private final Set<Edition> locallyAcceptedOfferEditions;

  public OffersUtil$OffersStatusSnapshot(Set<Edition> locallyAcceptedOfferEditions) {
    this.locallyAcceptedOfferEditions = locallyAcceptedOfferEditions;
  }

  public boolean isOfferLocallyAcceptedForEdition(Edition edition) {
    return locallyAcceptedOfferEditions.contains(edition);
  }
}
