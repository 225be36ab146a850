// Stand-in for Guava's Stopwatch: measures elapsed time on a Ticker.
package com.google.common.base;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
  private final Ticker ticker;
  private boolean isRunning;
  private long elapsedNanos;
  private long startTick;

  public Stopwatch() {
    this(Ticker.systemTicker());
  }

  public Stopwatch(Ticker ticker) {
    this.ticker = Preconditions.checkNotNull(ticker, "ticker");
  }

  public static Stopwatch createUnstarted() {
    return new Stopwatch();
  }

  public static Stopwatch createUnstarted(Ticker ticker) {
    return new Stopwatch(ticker);
  }

  public static Stopwatch createStarted() {
    return new Stopwatch().start();
  }

  public static Stopwatch createStarted(Ticker ticker) {
    return new Stopwatch(ticker).start();
  }

  public boolean isRunning() {
    return isRunning;
  }

  public Stopwatch start() {
    Preconditions.checkState(!isRunning, "This stopwatch is already running.");
    isRunning = true;
    startTick = ticker.read();
    return this;
  }

  public Stopwatch stop() {
    long tick = ticker.read();
    Preconditions.checkState(isRunning, "This stopwatch is already stopped.");
    isRunning = false;
    elapsedNanos += tick - startTick;
    return this;
  }

  public Stopwatch reset() {
    elapsedNanos = 0;
    isRunning = false;
    return this;
  }

  private long elapsedNanos() {
    return isRunning ? ticker.read() - startTick + elapsedNanos : elapsedNanos;
  }

  public long elapsed(TimeUnit desiredUnit) {
    return desiredUnit.convert(elapsedNanos(), TimeUnit.NANOSECONDS);
  }

  public Duration elapsed() {
    return Duration.ofNanos(elapsedNanos());
  }

  @Override
  public String toString() {
    // Always prints milliseconds as an unrounded double, such as 1.5 ms for 1,500,000 nanoseconds,
    // in this stub, unlike Guava, which picks the largest fitting unit and rounds to four
    // significant digits.
    return (elapsedNanos() / 1_000_000.0) + " ms";
  }

  /** The shrinker's name for start, whose result the caller drops. */
  public void start$ar$ds$db96ddcc_0() {
    start();
  }

  /** The shrinker's name for reset, whose result the caller drops. */
  public void reset$ar$ds$79f8b0b1_0() {
    reset();
  }
}
