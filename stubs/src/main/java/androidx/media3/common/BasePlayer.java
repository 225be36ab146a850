// Stand-in for media3's BasePlayer: a player's seek by item with the seek's origin.
package androidx.media3.common;

public abstract class BasePlayer implements Player {
  /** Seeks to a position in an item; isRepeatingCurrentItem plays no part here. */
  public void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
    seekTo(mediaItemIndex, positionMs);
  }
}
