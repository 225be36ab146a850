package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.modules.reading.customtabs.browser.CustomTabsBrowserSelector;

/** Picks the browser package that custom tabs open in (the default or the limited choice). */
public interface CctBrowserSelector extends CustomTabsBrowserSelector {

  /** An intent that every installed web browser resolves: a browsable view of an http URL. */
  static Intent getBrowserIntent() {
    return new Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        .addCategory(Intent.CATEGORY_BROWSABLE);
  }
}
