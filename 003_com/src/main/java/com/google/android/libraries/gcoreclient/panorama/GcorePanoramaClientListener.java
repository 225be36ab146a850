package com.google.android.libraries.gcoreclient.panorama;

/**
 * Listener passed to {@link GcorePanoramaClient#detect}.
 */
public interface GcorePanoramaClientListener {
}
