package com.google.apps.dots.android.modules.provider;

import com.google.apps.dots.android.modules.store.Providelet;

/**
 * Serves the files of a post's inline frames to the web views that show them (the web data
 * provider hands its file requests to it).
 */
public interface WebDataProvidelet extends Providelet {
  /** The type the provider reports for the uris it serves. */
  String getContentType$ar$ds();
}
