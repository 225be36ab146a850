package com.google.apps.dots.android.modules.interestpicker;

/**
 * Handles the interest picker card's click actions that the card hands off: the search tile's
 * click reports the search interaction. Instances come from the injector (NSInject).
 */
public interface InterestPickerClickActionController {
  /** The search tile of the interest picker card was clicked. */
  void handleCuicForSearch();
}
