package com.google.apps.dots.android.modules.navigation.impl;

import android.content.Context;
import android.net.Uri;

/** Opens a page in the browser (the fallback when no Custom Tabs browser is installed). */
public final class BrowserIntentBuilder extends BaseViewActionIntentBuilder {
  public BrowserIntentBuilder(Context context) {
    super(context);
  }

  /** The page to open. */
  public final void setUri$ar$ds$7b46cf0b_0(Uri uri) {
    setUri$ar$ds$a32abb2a_0(uri);
  }

  public final BrowserIntentBuilder setUri(String uri) {
    setUri$ar$ds$7b46cf0b_0(android.net.Uri.parse(uri));
    return this;
  }
}
