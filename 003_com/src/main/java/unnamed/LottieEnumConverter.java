package unnamed;

/** Turns the animation message's repeat mode number into the view's repeat mode. */
public final class LottieEnumConverter {
  private LottieEnumConverter() {}

  /** The modes are numbered alike, so the number is kept; 0 means unset. */
  public static int repeatModeOf(int value) {
    return value;
  }
}
