package com.google.apps.dots.android.dotslib.widget.magazines;

import android.view.View;

import com.google.apps.dots.android.dotslib.async.AsyncHelper;

/**
 * Interface which allows sub-components to play nicely with their container.
 */
public interface NativeBodyContext {
  AsyncHelper getAsyncHelper();

  EventDispatcher getEventDispatcher();

  /**
   * Widget views call this when detached from their window.
   */
  void onDestroyed(View destroyedView);

  String getAppId();

  float getLetterboxScale();
}
