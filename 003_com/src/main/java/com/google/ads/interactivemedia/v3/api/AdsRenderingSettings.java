package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's rendering settings (not in this program): whether clicks open in Custom Tabs. */
public interface AdsRenderingSettings {
  boolean getEnableCustomTabs();
}
