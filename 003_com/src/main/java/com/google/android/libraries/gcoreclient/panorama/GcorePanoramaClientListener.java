package com.google.android.libraries.gcoreclient.panorama;

/**
 * Listener passed to {@link GcorePanoramaClient#detect}.
 */
public interface GcorePanoramaClientListener {
  /** Called with the panorama type detected for the requested Uri. */
  void onPanoramaTypeDetected(int panoramaType);
}
