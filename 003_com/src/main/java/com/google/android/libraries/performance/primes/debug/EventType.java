package com.google.android.libraries.performance.primes.debug;

/**
 * Kind of a Primes event row; the PRIMES_EVENTS table stores its ordinal in the "type" column and
 * the event list's filter offers the values in this order. The order follows the numbers the local
 * database transmitter writes (its number less one is the ordinal); that transmitter never writes
 * the ninth value, whose name no file gives.
 */
enum EventType {
  UNKNOWN,
  MEMORY,
  TIMER,
  NETWORK,
  CRASH,
  JANK,
  BATTERY,
  PRIMES_INTERNAL,
  RESERVED,
  TRACE,
  CPU_PROFILING,
  STRICT_MODE
}
