package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent$AdErrorListener;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent$AdEventListener;
import com.google.ads.interactivemedia.v3.api.FriendlyObstruction;

/**
 * Manages OMID module integration.
 */
public interface OmidManager extends AdErrorEvent$AdErrorListener, AdEvent$AdEventListener,
    BaseDisplayContainerImpl$BaseDisplayContainerEventListener {

  /**
   * Sets the ad session ID.
   */
  void setSessionId(String sessionId);

  /**
   * Destroys the OMID manager.
   */
  void destroy();

  /**
   * Sets whether this is a DAI session.
   */
  void setDai(boolean isDai);

  /**
   * Called when the base manager is destroyed.
   */
  void onBaseManagerDestroyed();

  void setContentUrl(String contentUrl);

  /**
   * These overrides redeclare the listener methods of the extended interfaces, so their signatures
   * must keep matching them.
   */
  @Override
  void onAdError(AdErrorEvent adErrorEvent);

  @Override
  void onAdEvent(AdEvent adEvent);

  /**
   * Friendly obstruction callbacks come from
   * BaseDisplayContainerImpl$BaseDisplayContainerEventListener.
   */
  @Override
  void onRegisterFriendlyObstruction(FriendlyObstruction obstruction);

  @Override
  void onUnregisterAllFriendlyObstructions();
}
