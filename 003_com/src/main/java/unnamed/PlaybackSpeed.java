package unnamed;

/** The audio player's speeds, slowest first: the speed the player plays at and its label. */
public enum PlaybackSpeed {
  THREE_FOURTHS_TIMES(0.75f, "0.75"),
  ONE_TIMES(1f, "1"),
  ONE_AND_ONE_FOURTH_TIMES(1.25f, "1.25"),
  ONE_AND_A_HALF_TIMES(1.5f, "1.5"),
  TWO_TIMES(2f, "2");

  public final float speed;
  private final String label;

  PlaybackSpeed(float speed, String label) {
    this.speed = speed;
    this.label = label;
  }

  public String label() {
    return label;
  }

  /** The speed the speed button moves to: the next faster one, after the fastest the slowest. */
  public PlaybackSpeed next() {
    PlaybackSpeed[] speeds = values();
    return speeds[(ordinal() + 1) % speeds.length];
  }
}
