package com.google.android.libraries.social.photosphere;

/**
 * Receives the panorama type CachingPanoramaDetector found for an image (written here: the
 * first commit lacks it).
 */
public interface PanoramaDetectorListener {
  void onPanoramaTypeDetected(int panoramaType);
}
