package com.google.apps.dots.android.modules.provider;

import android.net.Uri;

/** The app's content authorities and its content root uri, made from the configured authority. */
public final class NSContentUris {
  public final String contentAuthority;
  public final String exportedContentAuthority;
  public final Uri contentUri;

  public NSContentUris(String contentAuthority) {
    this.contentAuthority = contentAuthority;
    this.exportedContentAuthority = contentAuthority + ".exported";
    this.contentUri = Uri.parse("content://" + contentAuthority);
  }
}
