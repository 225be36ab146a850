package com.google.android.libraries.gcoreclient.panorama;

import android.net.Uri;

/**
 * Panorama detection. The result goes to the listener instead of being returned from the call.
 */
public interface GcorePanoramaClient {
  /**
   * Detects whether or not the provided Uri is a panorama.
   *
   * @param uri the uri to be tested
   * @param listener object to receive notification of a completed request
   */
  void detect(Uri uri, GcorePanoramaClientListener listener);
}
