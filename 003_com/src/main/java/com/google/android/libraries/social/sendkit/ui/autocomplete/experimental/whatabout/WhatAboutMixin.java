/*
 * Declares how a what-about fragment is added, shown when appropriate, updated, hidden and reset.
 * It also declares setup calls and queries for the fragment's container height and visibility.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.experimental.whatabout;

public interface WhatAboutMixin {
  void addWhatAboutFragment$ar$ds();
  int getWhatAboutContainerHeight();
  int getWhatAboutVisibility();
  void hideWhatAboutFragment();
  void maybeShowWhatAboutFragment();
  void resetWhatAboutFragment();
  void setAutocompleteView$ar$ds();
  void setConfig$ar$ds$abbfff33_0();
  void setSelectionModel$ar$ds();
  void updateWhatAboutFragment();
}
