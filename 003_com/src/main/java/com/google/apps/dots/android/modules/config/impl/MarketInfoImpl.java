package com.google.apps.dots.android.modules.config.impl;

import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.common.base.Platform;

/** Implementation of MarketInfo */
public final class MarketInfoImpl implements MarketInfo {

  private final Preferences prefs;

  public MarketInfoImpl(Preferences prefs) {
    this.prefs = prefs;
  }

  /**
   * Magazines are not offered: the client config carries no magazines flag, and the app clears
   * the old magazines data on upgrade.
   */
  @Override
  public boolean areMagazinesAvailable() {
    return false;
  }

  /**
   * Resolution order is the user's country override, then playCountry_, then serverCountry_. A
   * null clientConfig yields an empty string once the override is empty.
   */
  @Override
  public String getCountry(DotsShared$ClientConfig clientConfig) {
    String country = prefs.global().getCountryOverride();
    if (Platform.stringIsNullOrEmpty(country)) {
      country = clientConfig == null ? "" : clientConfig.playCountry_;
    }
    if (Platform.stringIsNullOrEmpty(country)) {
      country = clientConfig == null ? "" : clientConfig.serverCountry_;
    }
    return country;
  }
}
