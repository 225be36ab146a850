package com.google.ads.interactivemedia.v3.api;

import android.view.View;

/**
 * A view over the ad that viewability measurement is told to disregard: the view, why it is
 * there, and a detailed reason.
 */
public interface FriendlyObstruction {
  View getView();

  FriendlyObstructionPurpose getPurpose();

  String getDetailedReason();
}
