package com.google.ads.interactivemedia.v3.api;

import java.util.List;

/** Contains metadata associated with the current ad pod. */
public interface AdPodInfo {

  /**
   * Returns the index of the ad pod.
   */
  public int getPodIndex();

  /**
   * Returns the ad's time offset value or -1 if ad isn't a VMAP ad. If ad is a postroll, this value
   * will be the duration as indicated in the metadata or manifest. If the ad is a preroll, this
   * value will be 0.
   */
  public double getTimeOffset();

  /**
   * Returns the current ad's position in the pod.
   */
  public int getAdPosition();

  /**
   * Returns the total number of ads in this ad's pod.
   */
  public int getTotalAds();

  /**
   * Returns if this ad is a bumper ad. Returns true if this ad is an unskippable ad that is played
   * before or after the primary content. Returns false if it is not a bumper ad or if the ad
   * manifest did not explicitly indicate that it was a bumper ad (even if the ad happens to play
   * before/after the primary content). If it could not be determined if an ad IS a bumper ad, the
   * player attempts to infer if it is. If it cannot do so, it assumes it is not.
   */
  public boolean isBumper();

  /**
   * Returns the maximum possible duration of this ad.
   */
  public double getMaxDuration();

  /**
   * The list of durations for sequential (non-podded) ads.
   *
   * @return Returns a list of durations (in ms) for the sequence of ads before a content stream
   *     starts, between content streams, or after a content stream ends.
   */
  public List<Long> getAdsDurationsMs();
}
