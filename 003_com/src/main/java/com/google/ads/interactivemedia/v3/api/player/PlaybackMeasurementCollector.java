package com.google.ads.interactivemedia.v3.api.player;

public interface PlaybackMeasurementCollector {
}
