// Stand-in for media3's AudioAttributes: what the audio is for.
package androidx.media3.common;

public final class AudioAttributes {
  /**
   * Usage is 0 in this DEFAULT; media3's default usage is C.USAGE_MEDIA, which is 1.
   */
  public static final AudioAttributes DEFAULT = new AudioAttributes(0, 0);

  public final int contentType;
  public final int usage;

  public final int flags;
  public final int allowedCapturePolicy;
  public final int spatializationBehavior;
  public final boolean isContentSpatialized;
  public final boolean hapticChannelsMuted;

  AudioAttributes(int contentType, int usage) {
    this(contentType, 0, usage, 1, 0, false, true);
  }

  public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy,
      int spatializationBehavior, boolean isContentSpatialized, boolean hapticChannelsMuted) {
    this.contentType = contentType;
    this.flags = flags;
    this.usage = usage;
    this.allowedCapturePolicy = allowedCapturePolicy;
    this.spatializationBehavior = spatializationBehavior;
    this.isContentSpatialized = isContentSpatialized;
    this.hapticChannelsMuted = hapticChannelsMuted;
  }
}
