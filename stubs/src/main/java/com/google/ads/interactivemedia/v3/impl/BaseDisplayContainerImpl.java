// Stand-in for the IMA SDK's display container base (the SDK's engine is not in this program):
// holds the ad container view.
package com.google.ads.interactivemedia.v3.impl;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.BaseDisplayContainer;

public class BaseDisplayContainerImpl implements BaseDisplayContainer {
  private final ViewGroup adContainer;

  public BaseDisplayContainerImpl(ViewGroup adContainer) {
    this.adContainer = adContainer;
  }

  @Override
  public ViewGroup getAdContainer() {
    return adContainer;
  }
}
