package com.google.android.libraries.onegoogle.accountmenu.bento.modules.features;

import com.google.onegoogle.mobile.multiplatform.strings.PlatformResourceString;

/** The strings of the highlight feature, given by an app that highlights new items. */
public interface HighlightFeatureRetriever {
  PlatformResourceString highlightNew();
}
