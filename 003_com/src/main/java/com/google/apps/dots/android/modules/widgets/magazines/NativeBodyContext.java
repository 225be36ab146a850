/*
 * Gives native widgets their app id, async token, event dispatcher and letterbox scale, and
 * receives each widget's destruction through onDestroyed.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncToken;

public interface NativeBodyContext {
  String getAppId();

  AsyncToken getAsyncToken();

  EventDispatcher getEventDispatcher();

  float getLetterboxScale();

  void onDestroyed(View nativeWidget);
}
