package com.google.personalization.context.networkstate;

/**
 * The connection states a network-state fence waits for, as numbers 0 to 3 (the range the nano form
 * accepts). No file gives their names, so each constant is named by its number.
 */
public enum NetworkState$ConnectionState {
  CONNECTION_STATE_0(0),
  CONNECTION_STATE_1(1),
  CONNECTION_STATE_2(2),
  CONNECTION_STATE_3(3);

  public final int value;

  NetworkState$ConnectionState(int value) {
    this.value = value;
  }

  /** The state for a wire number; null for a number that is no state. */
  public static NetworkState$ConnectionState forNumber(int number) {
    return number >= 0 && number <= 3 ? values()[number] : null;
  }

  /** The state for a wire number, as its number plus one; 0 for a number that is no state. */
  public static int forNumber$ar$edu$dec010ce_0(int number) {
    return number >= 0 && number <= 3 ? number + 1 : 0;
  }
}
