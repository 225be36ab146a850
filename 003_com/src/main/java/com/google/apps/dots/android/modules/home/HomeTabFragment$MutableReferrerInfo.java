package com.google.apps.dots.android.modules.home;

/**
 * A home tab whose visual elements carry the client (and its metadata) that opened it, until it is
 * told to forget them.
 */
public interface HomeTabFragment$MutableReferrerInfo {

  void setOriginatingClient(Integer originatingClient);

  void setOriginatingClientMetadata(String originatingClientMetadata);

  void clearReferrerInfo();
}
