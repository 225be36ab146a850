/*
 * Forwards each ad event to a replaceable delegate and drops the event when no delegate is set.
 * Each callback and setDelegate hold the same lock, so a callback sees only one delegate, and a
 * swap waits for any callback that is running to finish.
 */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards ad events to a delegate and exposes a synchronized method to switch
 * the delegate.
 */
public class DelegatingAdListener extends AdListener {

  /**
   * Null until setDelegate is called; setting it back to null stops forwarding.
   */
  private AdListener delegate;
  private final Object lock = new Object();

  public DelegatingAdListener() {
  }

  @Override
  public void onAdClosed() {
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdClosed();
      }
    }
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdFailedToLoad(errorCode);
      }
    }
  }

  @Override
  public void onAdLeftApplication() {
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdLeftApplication();
      }
    }
  }

  @Override
  public void onAdLoaded() {
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdLoaded();
      }
    }
  }

  @Override
  public void onAdOpened() {
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdOpened();
      }
    }
  }

  public void setDelegate(AdListener adListener) {
    synchronized (lock) {
      delegate = adListener;
    }
  }

}
