package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

/**  Listener on whom |onUpdate| will be called periodically. */
interface ProgressUpdatePoller$ProgressUpdateListener {
    /**
     * Every listener in a round receives the same VideoProgressUpdate.
     */
    void onUpdate(VideoProgressUpdate videoProgressUpdate);
}
