package com.google.personalization.context.networkstate;

/**
 * The metering states a network-state fence may also require, as numbers 0 to 2 (the range the
 * nano form accepts). No file gives their names, so each constant is named by its number.
 */
public enum NetworkState$MeterState {
  METER_STATE_0(0),
  METER_STATE_1(1),
  METER_STATE_2(2);

  public final int value;

  NetworkState$MeterState(int value) {
    this.value = value;
  }

  /** The state for a wire number; null for a number that is no state. */
  public static NetworkState$MeterState forNumber(int number) {
    return number >= 0 && number <= 2 ? values()[number] : null;
  }
}
