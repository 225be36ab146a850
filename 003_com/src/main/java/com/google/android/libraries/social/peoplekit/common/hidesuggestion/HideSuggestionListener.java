package com.google.android.libraries.social.peoplekit.common.hidesuggestion;

/**
 * Listener for hide/unhide suggestion actions.
 *
 * <p>For updating UI when the state of a hidden suggestion is changed through user action.
 */
public interface HideSuggestionListener {
  /** Called when the user successfully hid a suggestion. */
  void onHideSuggestionSuccess();

  /** Called when the user successfully unhid a suggestion. */
  void onUnhideSuggestionSuccess();
}
