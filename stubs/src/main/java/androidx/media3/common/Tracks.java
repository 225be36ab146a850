// Stand-in for media3's Tracks: the tracks of what a player plays (none are known here).
package androidx.media3.common;

public final class Tracks {
  public static final Tracks EMPTY = new Tracks();

  Tracks() {}
}
