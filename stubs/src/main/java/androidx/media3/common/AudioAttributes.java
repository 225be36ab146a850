// Stand-in for media3's AudioAttributes: what the audio is for.
package androidx.media3.common;

public final class AudioAttributes {
  public static final AudioAttributes DEFAULT = new AudioAttributes(0, 0);

  public final int contentType;
  public final int usage;

  AudioAttributes(int contentType, int usage) {
    this.contentType = contentType;
    this.usage = usage;
  }
}
