package com.google.apps.dots.android.modules.settings.contentedition;

/**
 * What the app does once the user's content editions (primary and secondary) have been sent to
 * the server: refresh what depends on them.
 */
public interface ContentEditionPickerUtilShim {
  /** @param clearPreviousEdition whether the previous edition's content is dropped first */
  void onContentEditionSettingsChanged(boolean clearPreviousEdition);
}
