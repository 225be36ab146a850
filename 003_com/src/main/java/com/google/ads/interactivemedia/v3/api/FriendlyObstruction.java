package com.google.ads.interactivemedia.v3.api;

/** A view over the ad that viewability measurement is told to disregard. */
public interface FriendlyObstruction {
}
