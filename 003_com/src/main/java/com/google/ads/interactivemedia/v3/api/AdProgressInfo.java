package com.google.ads.interactivemedia.v3.api;

import java.util.List;

/** Provides ad progress data to provide to app for updating UI. */
public interface AdProgressInfo {

    /** Returns the duration of the current ad. */
    double getDuration();

    /** Returns the current point in the ad. */
    double getCurrentTime();

    /**
     * The duration of the ad or group of ads currently playing, regardless of the content break.
     *
     * <p>In a pod this value will be the sum of the durations of all ads in a pod.
     *
     * <p>When {@link AdPodInfo#getTimeOffset()} is -1, return the sum of all durations in each individual pod.
     *
     * <p>In sequential ads (non-podded), return the sum of all ad lengths in a content break (from the corresponding index in {@link #getAdsDurationsMs},
     * regardless of content breaks.
     */
    double getAdPeriodDuration();

    /**
     * The total duration of the ads or ad group (if this is an ad in a pod) playing in this content break. This value is
     * the duration of the list of ads as captured by {@link #getAdPosition} and {@link #getTotalAds}, including this ad.
     */
    double getAdBreakDuration();

    /**
     * The list of durations of the all the ads and ad pods.
     *
     * <p>If separate pods are defined, the duration will be list of total duration of each pod.
     *
     * <p>If no pods are present, the list durations of each individual ad.
     */
    List<Long> getAdsDurationsMs();

    /** The current ad's position in the pod (if this is a pod). */
    int getAdPosition();

    /**
     * The total number of ads in this ad's pod (if it is in a pod).
     */
    int getTotalAds();
}
