package com.google.personalization.context.networkstate;

/**
 * The connection states a network-state fence waits for, as numbers 0 to 3 (the range the nano form
 * accepts). The program holds none of their names.
 */
public final class NetworkState$ConnectionState {
  private NetworkState$ConnectionState() {
  }

  /** The state for a wire number, as its number plus one; 0 for a number that is no state. */
  public static int forNumber$ar$edu$dec010ce_0(int number) {
    return number >= 0 && number <= 3 ? number + 1 : 0;
  }
}
