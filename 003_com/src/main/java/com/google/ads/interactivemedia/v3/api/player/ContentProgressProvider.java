package com.google.ads.interactivemedia.v3.api.player;

/**
 * Stand-in for the IMA SDK's source of content progress (not in this program): the server-side
 * insertion player is one.
 */
public interface ContentProgressProvider {
}
