package unnamed;

/**
 * Display style of the content edition picker card, read from the card info's card mode.
 * The card mode's verifier takes every number as in range and no file lists its values, so the
 * style is the card mode number itself.
 */
public final class DisplayStyles {
  private DisplayStyles() {
  }

  public static int of(int cardMode) {
    return cardMode;
  }
}
