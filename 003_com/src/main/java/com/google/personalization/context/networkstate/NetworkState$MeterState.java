package com.google.personalization.context.networkstate;

/**
 * The metering states a network-state fence may also require. The program holds none of their
 * names and asks for none.
 */
public enum NetworkState$MeterState {
  ;

  public final int value;

  NetworkState$MeterState(int value) {
    this.value = value;
  }
}
