package com.google.apps.dots.android.modules.settings.contentedition;

import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocaleConfiguration;

/** Told the edition locales once they are loaded (the empty configuration when the load fails). */
public interface ContentEditionHelper$OnAvailableContentEditionsListener {
  void onAvailableContentEditionsLoaded(DotsContentLocale$ClientContentLocaleConfiguration configuration);
}
