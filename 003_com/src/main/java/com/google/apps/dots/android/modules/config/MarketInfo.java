/*
 * Reports whether magazines are available and the country for a client config.
 */
package com.google.apps.dots.android.modules.config;

import com.google.apps.dots.proto.DotsShared$ClientConfig;

public interface MarketInfo {
  boolean areMagazinesAvailable();

  String getCountry(DotsShared$ClientConfig clientConfig);
}
