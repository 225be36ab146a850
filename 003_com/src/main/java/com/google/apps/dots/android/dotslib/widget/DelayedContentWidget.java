package com.google.apps.dots.android.dotslib.widget;

import com.google.apps.dots.android.dotslib.widget.magazines.DelayedLoadState;

/** A page that loads its content only when asked, so pages off screen don't load. */
public interface DelayedContentWidget {
  /** Starts loading; the runnable (when given) runs once the content is shown. */
  void loadDelayedContents(Runnable onLoaded);

  DelayedLoadState getDelayedLoadingState();

  /** Told as the content loads and when the user pages past its ends. */
  void setStatusListener(DotsWidgetStatusListener statusListener);
}
