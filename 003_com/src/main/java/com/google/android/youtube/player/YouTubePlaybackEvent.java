/*
 * Declares an empty type that playback event callbacks carry.
 */
package com.google.android.youtube.player;

public interface YouTubePlaybackEvent {}
