// Stand-in for the YouTube player library's player states.
package com.google.android.youtube.player.internal;

public enum bc {
  a, b, c, d
}
