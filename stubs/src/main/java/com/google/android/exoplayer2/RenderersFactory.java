// Stand-in for ExoPlayer 2's RenderersFactory: makes the renderers (video, audio, text) a player
// drives. The stand-in player renders nothing, so it only stands for the player's configuration.
package com.google.android.exoplayer2;

public interface RenderersFactory {}
