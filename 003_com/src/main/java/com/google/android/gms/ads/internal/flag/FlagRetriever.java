package com.google.android.gms.ads.internal.flag;

/** Reads the Mobile Ads flags the ad service delivered, each with the default to use when it has none. */
public interface FlagRetriever {
  Long getLong(String key, Long defaultValue);

  Boolean getBoolean(String key, Boolean defaultValue);

  Double getDouble(String key, Double defaultValue);

  String get(String key, String defaultValue);
}
