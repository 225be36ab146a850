// Stand-in for Guava's Ticker: a nanosecond time source.
package com.google.common.base;

public abstract class Ticker {
  protected Ticker() {}

  public abstract long read();

  private static final Ticker SYSTEM_TICKER = new Ticker() {
    @Override
    public long read() {
      return System.nanoTime();
    }
  };

  public static Ticker systemTicker() {
    return SYSTEM_TICKER;
  }
}
