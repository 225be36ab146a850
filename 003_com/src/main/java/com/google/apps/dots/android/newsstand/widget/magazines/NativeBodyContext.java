package com.google.apps.dots.android.newsstand.widget.magazines;

import android.view.View;

import com.google.apps.dots.android.newsstand.async.AsyncToken;

/**
 * Interface which allows sub-components to play nicely with their container.
 */
public interface NativeBodyContext {
  AsyncToken getAsyncToken();

  EventDispatcher getEventDispatcher();

  /**
   * Both widget views call this when detached from their window.
   */
  void onDestroyed(View destroyedView);

  String getAppId();

  float getLetterboxScale();
}
