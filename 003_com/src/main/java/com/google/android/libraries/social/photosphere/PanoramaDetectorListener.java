package com.google.android.libraries.social.photosphere;

/**
 * Receives the panorama type CachingPanoramaDetector found for an image (written by part H: the
 * first commit lacks it).
 */
public interface PanoramaDetectorListener {
  void onPanoramaTypeDetected(int panoramaType);
}
