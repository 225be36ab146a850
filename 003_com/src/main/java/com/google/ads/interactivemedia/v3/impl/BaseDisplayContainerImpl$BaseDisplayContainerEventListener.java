package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.FriendlyObstruction;

/** Hears the friendly obstructions registered on a display container. */
public interface BaseDisplayContainerImpl$BaseDisplayContainerEventListener {
  void onRegisterFriendlyObstruction(FriendlyObstruction obstruction);

  void onUnregisterAllFriendlyObstructions();
}
