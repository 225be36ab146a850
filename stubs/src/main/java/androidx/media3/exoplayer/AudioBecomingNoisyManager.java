// Stand-in for media3's AudioBecomingNoisyManager: whether the player pauses when headphones are
// unplugged (no audio route changes here).
package androidx.media3.exoplayer;

public final class AudioBecomingNoisyManager {
  public boolean enabled;

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
