package com.google.apps.dots.android.newsstand.service;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/**
 * {@link ResultCallback} implementation that disconnects the wrapper once a result arrives.
 */
public final class DisconnectResultCallback implements ResultCallback {
  private final AwarenessApiWrapper wrapper;

  /**
   * Disconnects whatever the result, success or failure.
   */
  @Override
  public final void onResult(Result result) {
    wrapper.disconnect();
  }

  public DisconnectResultCallback(AwarenessApiWrapper awarenessApiWrapper) {
    this.wrapper = awarenessApiWrapper;
  }
}
