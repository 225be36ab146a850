package com.google.apps.dots.android.dotslib.provider;

import android.net.Uri;

/**
 * Serves the program's content to web views over HTTP on the device. Each binding holds the
 * service open and gives the base uris under which content, exported attachments and web data
 * are served, until unbound.
 */
public interface HttpContentService {
  /** A binding to the service. */
  interface Handle {
    /** The server's host and port. */
    String getAuthority();

    Uri getContentBaseUri();

    Uri getExportedContentBaseUri();

    Uri getWebDataBaseUri();

    void unbind();
  }

  /** Binds to the service; null when it can't serve. */
  Handle bind();
}
