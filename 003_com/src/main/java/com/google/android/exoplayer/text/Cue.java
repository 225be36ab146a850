package com.google.android.exoplayer.text;

/** Stand-in for ExoPlayer's Cue: one piece of subtitle text. */
public class Cue {
}
