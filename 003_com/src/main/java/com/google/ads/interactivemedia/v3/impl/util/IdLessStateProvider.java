package com.google.ads.interactivemedia.v3.impl.util;

import java.util.concurrent.Future;

/**
 * Provides current idLess state
 */
public interface IdLessStateProvider {

  /**
   * Returns the current idLess state.
   *
   * @return A future to lookup the current idLess state.
   */
  Future<Boolean> getIdLessState();
}
