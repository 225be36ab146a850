package com.google.android.gms.ads.internal.instream.client;

/** The options of an instream ad request: its ad tag URL and media aspect ratio. */
public final class InstreamAdConfiguration {
    private final String adTagUrl;
    private final int mediaAspectRatio;

    public InstreamAdConfiguration(String adTagUrl, int mediaAspectRatio) {
        this.adTagUrl = adTagUrl;
        this.mediaAspectRatio = mediaAspectRatio;
    }

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }
}
