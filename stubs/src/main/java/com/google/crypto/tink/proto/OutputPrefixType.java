// Stand-in for Tink's OutputPrefixType message enum: its values and numbers.
package com.google.crypto.tink.proto;

public enum OutputPrefixType {
  UNKNOWN_PREFIX(0), TINK(1), LEGACY(2), RAW(3), CRUNCHY(4);

  private final int number;

  OutputPrefixType(int number) {
    this.number = number;
  }

  public final int getNumber() {
    return number;
  }
}
