package com.google.apps.dots.android.dotslib.widget;

/** Told by a page as its content loads and when the user pages past its ends. */
public interface DotsWidgetStatusListener {
  /** Loading started; the argument may name what loads. */
  void onLoadStart(Object what);

  void onLoadComplete();

  /** The user paged back past the page's start. */
  void navigateBackward();

  /** The user paged on past the page's end. */
  void navigateForward();
}
