package com.google.android.libraries.logging.ve;

/** One user interaction with an element, as logged. */
public final class Interaction {
  /** The user action number of a tap, plus one. */
  private static final int TAP = 5;

  public final InteractionSnapshot interactionSnapshot;

  public Interaction(InteractionSnapshot interactionSnapshot) {
    this.interactionSnapshot = interactionSnapshot;
  }

  public static Interaction tap() {
    return tapBuilder().build();
  }

  public static Interaction$Builder tapBuilder() {
    return new Interaction$Builder(TAP);
  }
}
