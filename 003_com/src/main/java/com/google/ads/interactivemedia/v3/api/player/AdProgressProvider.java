package com.google.ads.interactivemedia.v3.api.player;

/** Reports how far the current ad has played. */
public interface AdProgressProvider {
    VideoProgressUpdate getAdProgress();
}
