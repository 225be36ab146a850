package com.google.android.gms.tagmanager;

/**
 * Sends hits.
 */
interface HitSender {

  /**
   * Send a hit.
   * 
   * @param path the hit to send.
   */
  boolean sendHit(String path);
}
