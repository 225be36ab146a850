package com.google.android.libraries.clock;

/** Stand-in for the clock library's listenable clock: a {@link Clock} bound under its own key. */
public interface ListenableClock extends Clock {
}
