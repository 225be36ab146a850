package com.google.apps.dots.android.modules.widgets.filterdialog;

/**
 * Registers and unregisters listeners for filter item selections.
 */
public interface OnFilterItemSelectedListenerManager {
  void addOnFilterItemSelectedListener(OnFilterItemSelectedListener listener);
  void removeOnFilterItemSelectedListener(OnFilterItemSelectedListener listener);
}
