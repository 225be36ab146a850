/*
 * Declares an empty type that embed error callbacks carry.
 */
package com.google.android.youtube.player;

public interface YouTubeEmbedError {}
