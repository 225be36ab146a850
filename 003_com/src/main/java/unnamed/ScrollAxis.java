package unnamed;

/** The axis a card list scrolls along. */
public enum ScrollAxis {
  HORIZONTAL,
  VERTICAL
}
